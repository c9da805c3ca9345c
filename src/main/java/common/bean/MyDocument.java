/*
 * Carries a document id, text, language tag and score, and ranks documents by score from highest
 * to lowest.
 */
package common.bean;

public class MyDocument implements Comparable<MyDocument>{
	public String _docid;
	public String _content;
	public String _language ="CHN";
	public double _score;
	static public String TEXT_ENG = "EN";
	static public String TEXT_CHN = "CHN";
	public MyDocument()
	{
		
	}
	public MyDocument(String sid,String con)
	{
		_docid = sid;
		_content = con;
	}
	/**
	 * Scores 0.9 and 0.4 sort with 0.9 first, since a larger score returns -1.
	 */
	public int compareTo(MyDocument other) {
		if(_score>other._score) return -1;
		else if(_score<other._score) return 1;
		return 0;
	}
	public static String normalize(String content)
	{
		String out = content.toLowerCase();
		return out;
	}
	
}
