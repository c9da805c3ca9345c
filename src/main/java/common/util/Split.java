package common.util;

import common.bean.Word;

import java.util.ArrayList;

/**
 * Segmenter contract. Tagged strings are space-separated "word/pos" tokens; "simple" variants drop
 * the pos.
 */
public interface Split {

	public String splitString(String input);
	
	public String splitStringSimple(String input);
	
	public ArrayList<Word> split(String input);
	
	/**
	 * 按照分词后的结果给出分词列表
	 * @param resultString 返回结果
	 * @return 分词列表
	 */
	public ArrayList<Word> splitStringToWordList(String resultString);
	

	/**
	 * 按照TC分词的格式解释分词列表
	 * @param words 分词列表
	 * @return 结果列表，以空格为分隔符
	 */
	public String wordListToSplitString(ArrayList<Word> words);
	
	
	/**
	 * 按照TC分词方式返回结果
	 * @param words 分词列表
	 * @return 不带词性的分词结果
	 */
	public String wordListToSplitStringSimple(ArrayList<Word> words);
}
