/*
 * Gathers the distinct neighbor words seen to the left and right of a head word, counting repeats
 * in each neighbor's tf, and reports the most frequent ones. Several readers sort the side lists
 * in place by descending tf, changing their order.
 */
package common.bean;

import java.util.ArrayList;
import java.util.Collections;

public class WordContext{
	public Word head;
	public ArrayList<Word> left;
	public ArrayList<Word> right;
	public WordContext(Word wd)
	{
		// Copies the fields into a fresh Word so later changes to wd do not alter the head.
		head = new Word();
		head.pos = wd.pos;
		head.str = wd.str;
		head.tf = wd.tf;
		head.idf = wd.idf;
		left = new ArrayList<Word>();
		right = new ArrayList<Word>();
	}
	public int leftTF()
	{
		int c=0;
		for(Word word:this.left)
		{
			c+=word.tf;
		}
		return c;
	}
	public int rightTF()
	{
		int c=0;
		for(Word word:this.right)
		{
			c+=word.tf;
		}
		return c;
	}
	public ArrayList<String> topPhrases(int top,boolean isRight)
	{
		ArrayList<Word> obj = right;
		if(!isRight) obj = left;
		Collections.sort(obj);
		int c=0;
		ArrayList<String> out = new ArrayList<String>();
		for(Word wd:obj)
		{
			if(c++<top)
			{
				// Each entry reads as head, space, neighbor, "##", count, e.g. "good price##3".
				out.add(head.str+" "+wd.str+"##"+wd.tf);
			}
		}
		return out;
	}
	public int topFrequency(boolean isRight)
	{
		ArrayList<Word> obj = right;
		if(!isRight) obj = left;
		if(obj.size()==0) return 0;
		Collections.sort(obj);
		return obj.get(0).tf;
	}
	/**
	 * Matches neighbors by str alone; a new word is stored as the given object with its tf reset
	 * to 1.
	 */
	public void addContext(Word wd,boolean isleft)
	{
		ArrayList<Word> con = left;
		if(!isleft) con = right;
		boolean exist = false;
		for(int i=0;i<con.size();i++)
		{
			Word w = con.get(i);
			if(w.str.equals(wd.str))
			{
				w.tf = w.tf+1;
				con.set(i, w);
				exist = true;
				break;
			}
		}
		if(!exist)
		{
			wd.tf = 1;
			con.add(wd);
		}
	}
	
	public String info()
	{
		Collections.sort(left);
		Collections.sort(right);
		String ret = head.str+"/"+head.pos+"\t"+head.tf;
		ret = ret+"\n";
		ret = ret +"<left> ";
		for(int i=0;i<left.size();i++)
		{	
			ret = ret + left.get(i).str+"/"+left.get(i).pos+
					":"+left.get(i).tf;
			ret = ret + " ";
		}
		ret = ret + "\n";
		ret = ret +"<right> ";
		for(int i=0;i<right.size();i++)
		{	
			ret = ret + right.get(i).str+"/"+right.get(i).pos+
					":"+right.get(i).tf;
			ret = ret + " ";
		}
		ret = ret + "\n";
		return ret;
	}
}
