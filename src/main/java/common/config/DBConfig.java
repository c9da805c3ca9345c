/*
 * Holds a domain type, IP, port and number for one database entry, each set through a plain
 * setter.
 */
package common.config;

public class DBConfig {
	public int domainType;
	public String ip;
	public int port;
	public int _NO;
	public void SetDomainType(int domaintype)
	{
		domainType = domaintype;
	}
	public void SetIp(String ip)
	{
		this.ip = ip;
	}
	public void SetPort(int port)
	{
		this.port = port;
	}
	public void SetNO(int no)
	{
		_NO = no;
	}
}
