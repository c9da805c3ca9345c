/*
 * Wraps one token with its part-of-speech tag, term frequency and idf, and answers tag-based
 * questions through prefix, exact or regex tests on pos. Most tests read pos directly, so a null
 * pos throws NullPointerException. Sorting a list of words puts the highest tf first.
 */
package common.bean;

import common.util.StopwordUtil;

public class Word implements Comparable<Word>
{
	 public String str;
	 public String pos;
	 public int tf;
	 public double idf = -1;
	 
	 /**
	  * Rejects stop words first, then keeps only tags whose first letter is v, n, a, t, s, f, m, q
	  * or d; for example "vn" passes and "w" fails. An empty pos throws at charAt(0).
	  */
	 public boolean isRealMeaningWord()
	 {
		 char ch = pos.toLowerCase().charAt(0);
		 
		 if(isStopWord()) return false;
		 if(ch!='v'&&ch!='n'&&ch!='a'&&ch!='t'&&ch!='s'&&ch!='f'&&ch!='m'&&ch!='q'&&ch!='d')
			return false;
		 return true;
	 }
	 public boolean isNE()
	 {
		 // matches needs the whole tag to equal one alternative and is case sensitive, so "nr"
		 // passes but "nrx" and "NR" do not.
		 if(pos.matches("nrg|nrf|nr|ns|nt|nz"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isPeopleName()
	 {
		 if(pos.toLowerCase().startsWith("nr"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isOrganization()
	 {
		 if(pos.equalsIgnoreCase("nt"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isLocation()
	 {
		 if(pos.equalsIgnoreCase("ns"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isURL()
	 {
		 if(pos.equalsIgnoreCase("www"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isTelNumber()
	 {
		 if(pos.equalsIgnoreCase("tele"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isEmail()
	 {
		 if(pos.equalsIgnoreCase("email"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isAdjective()
	 {
		 if(pos.toLowerCase().startsWith("a"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isVerb()
	 {
		 if(pos.toLowerCase().startsWith("v"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isNoun()
	 {
		 if(pos.toLowerCase().startsWith("n"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isPeriod()
	 {
		 // Each mark is matched whole, between "#" separators.
		 String punc = "。#.#？#?#!#！#；#;#~#";
		 // Only a token tagged w can count, whatever its text.
		 if(isPunc()&&("#"+punc).contains("#"+str+"#"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isPunc()
	 {
		 if(pos.equalsIgnoreCase("w"))
		 {
			 return true;
		 }
		 return false;
	 }
	 public boolean isStopWord()
	 {
		 if(StopwordUtil.isStopword(str)) return true;
		return false;
	 }
	 /**
	  * Counts characters below 256 and calls the word non-Chinese once they reach half the length,
	  * using integer division: "中文字a" has 1, under 4/2, so true; "中文ab" has 2, so false.
	  */
	 public boolean isChineseWord()
	 {
		 int length = this.str.length();
		 int echar=0;
		 for (int i = 0; i <length; i++)
		 {
			 if(str.charAt(i)<256) 
			{
				 echar++;
			}
		 }
		 if(echar>=length/2) return false;
		 return true;
	 }
	 public void setIdf(double idf)
	 {
		 this.idf = idf;
	 }  
	 public boolean isConnective()
	 {
		 return pos.equalsIgnoreCase("c");
	 }
	 public boolean isNotChineseWord()
	 {
		 return pos.equalsIgnoreCase("nx");
	 }
	  
	 public boolean isSimpleEnglish()
	 {
		 if(str.length()==1)
		{
			 char ch = str.charAt(0);
			 if(ch>='A'&&ch<='Z'||ch>='a'&&ch<='z') return true;
		}
		 return false;
	 }
	 public boolean isNumber()
	 {
		 return pos.equalsIgnoreCase("m");
	 }
	 public boolean isTime()
	 {
		 return pos.equalsIgnoreCase("t");
	 }
	 public boolean isName()
	 {
		 return pos.equalsIgnoreCase("nr");
	 }
	 
	 public String getStemmedString()
	 {
		return str;
	 }
	 /**
	  * Higher tf comes first; equal tf compares as 0.
	  */
	 public int compareTo(Word o)
	 {
		 if(tf>o.tf) return -1;
		 else if(tf<o.tf) return 1;
		 else return 0;
	 }
	 public static void main(String args[])
	 {
		 Word word = new Word();
		 word.str = "医院1999 sdasd";
	 }
}
