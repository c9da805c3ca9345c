/*
 * Adds a model id and three text fields, each empty by default, to the base document.
 */
package common.bean;

public class ReviewDocument extends MyDocument{
	public String _modelID;
	public String _adv ="";
	public String _disadv = "";
	public String _overview="";
	
	public ReviewDocument()
	{
		
	}
	
}
