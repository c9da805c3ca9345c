/*
 * Supplies shared field-name strings; the fields are static but not final, so reassigning one
 * changes it for every later reader.
 */
package common.bean;

public class IndexField {
	public static String ITEM_ID = "PID";
	public static String REVIEW_ID = "RID";
	public static String DOMAIN = "DOMAIN";
	public static String BRAND = "BRAND";//the brand name of item;
	public static String MODEL = "MODEL";
	public static String LOCATION="LOCATION";
	public static String PHONE="PHONE";
	public static String ADV = "ADV";
	public static String DISADV = "DISADV";
	public static String OVERVEW = "OVERVIEW";
	/**
	 * Unlike the upper-case keys above, these two values are lower case.
	 */
	public static String DOCID = "id";
	public static String CONTENT = "content";
	public static String MERGED = "MERGED";
}
