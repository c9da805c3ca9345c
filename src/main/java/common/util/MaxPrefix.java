/*
 * Finds the words a set of strings share: each string is segmented with
 * SplitUtil.splitStringSimple, the one with the most words becomes the reference, and its words
 * that occur, ignoring case, in every other string are joined with spaces in the reference's
 * order.
 */
package common.util;

import java.util.ArrayList;

public class MaxPrefix {
	
	public static String prefix(String[] list) {
		// A single string comes back unchanged, without segmentation.
		if (list.length == 1)
			return list[0];
		
		ArrayList<String[]> arr = new ArrayList<String[]>();
		
		int i = 0;
		int ml = 0;
		
		for (int k = 0; k < list.length; k++) {
			String split = SplitUtil.splitStringSimple(list[k]);
			System.out.println(split);
			String[] words = split.split("\\s+");
			
			// Strict > keeps the first string on ties; for {"a b c", "b c"} the reference is the
			// first string and the result is "b c".
			if (words.length > ml) {
				i = k;
				ml = words.length;
			}
			
			arr.add(words);
		}
		
		String ret = "";
		
		String[] longest = arr.get(i);
		
		for (int k = 0; k < longest.length; k++) {
			String word = longest[k];
			// 查看其他的字符串中是否有这个单词
			
			boolean inAll = true;
			
			for (int j = 0; j < arr.size(); j++) {
				if (j != i) { // 不是最长的那个字符串
					boolean inOne = false;
					
					for (int l = 0; l < arr.get(j).length; l++) {
						if (word.toLowerCase().equals(arr.get(j)[l].toLowerCase())) {
							inOne = true;
							break;
						}
					}
					
					if (!inOne) {
						inAll = false;
						break;
					}
				}
			}
			
			if (inAll) {
				ret += word + " ";
			}
		}
		
		return ret.trim();
	}
	
	public static void main(String[] args) {
		String[] input = {
				"华硕（ASUS）A40EI48JV-SL 14.0 英寸笔记本电脑（i5-480M 2G 320G GT335M 1G独显 DVDRW DOS 红色）",
				"华硕（ASUS）A40EI48JV-SL 14.0 英寸笔记本电脑（i5-480M 2G 320G GT335M 1G独显 DVDRW DOS 黑色）",
				"华硕（ASUS）A40EI48JV-SL 14.0 英寸笔记本电脑（i5-480M 2G 320G GT335M 1G独显 DVDRW DOS 白色）",
				"华硕A40EI48Jv-SL"};
		
		System.out.println(prefix(input));
	}

}
