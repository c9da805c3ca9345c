package common.bean;

/**
 * A product record; _brand, _model, _location and _mergeTitles start as empty strings, while
 * _phone stays null.
 */
public class ItemDocument extends MyDocument{
	public String _brand;
	public String _model;
	public String _location;
	public String _phone;
	public double _longitude;
	public double _latitude;
	public String _domain = "";
	public int _totalRev;
	public String _mergeTitles;
	public ItemDocument()
	{
		_brand = "";
		_model = "";
		_location ="";
		_mergeTitles = "";
	}
	/**
	 * Lowercases, turns the listed brackets, hyphens and slashes into spaces, then splits letter
	 * and digit runs, e.g. "abc123x" becomes "abc 123 x".
	 */
	public static String normalize(String content)
	{
		String out = content.toLowerCase();
		out = out.replaceAll("（", " ");
		out = out.replaceAll("）", " ");
		out = out.replaceAll("【", " ");
		out = out.replaceAll("】", " ");
		out = out.replaceAll("-", " ");
		out = out.replaceAll("/", " ");
		
		String sz = "";
		// Stops one short so charAt(i+1) stays in range.
		for(int i=0;i<out.length()-1;i++)
		{	
			char c = out.charAt(i);
			char c1 = out.charAt(i+1);
			//a space goes after a letter or digit run that ends before another kind of character
			if(((c<='z'&&c>='a')&&(c1>'z'||c1<'a')&&c1!=' '&&c1!='.')||
					((c<='9'&&c>='0')&&(c1>'9'||c1<'0')&&c1!=' '&&c1!='.'))
			{
				sz = sz + c;
				sz = sz + " ";
			}
			else
			{
				sz = sz + c;
			}
		}
		// The last character has no successor, so it is appended unchanged.
		if(!out.isEmpty())
			sz = sz +out.charAt(out.length()-1);
		return sz;
	}
}
