/*
 * Static front end to one shared Split segmenter, picked on first use: TCSplitSocket when
 * CONFIG._OSVersion contains "windows", TCSplit otherwise. The synchronized methods delegate to it
 * under the class lock, and the remaining helpers convert between "word/pos" strings and Word
 * lists, building on each other; splitStringToText, for instance, parses a tagged string and glues
 * the words back together. mergePOSPattern and unifyPOS rewrite Word lists in place, and the two
 * sentence splitters work on tagged strings or on raw text.
 */
package common.util;

import common.bean.Word;
import common.config.CONFIG;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;

public class SplitUtil {
	
	static Split splitter = null;

	/**
	 * The null check under the lock means concurrent first calls create only one segmenter; a
	 * constructor exception is only printed.
	 */
	public synchronized static void init() {
		try {
			if (splitter == null) {
				if (CONFIG._OSVersion.contains("windows"))
					splitter = new TCSplitSocket();
				else
					splitter = new TCSplit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public synchronized static String splitString(String text) {
		if (splitter == null)
			init();
		
		return splitter.splitString(text);
	}
	
	public synchronized static String splitStringSimple(String text) {
		if (splitter == null)
			init();
		
		return splitter.splitStringSimple(text);
	}
	
	public synchronized static ArrayList<Word> split(String text) {
		if (splitter == null)
			init();
		
		return splitter.split(text);
	}
	
	/**
	 * Counts by surface text alone, so one string with different tags shares an entry; the first
	 * Word seen becomes the value with tf 1 and idf 1, and later copies only raise its tf, so "a a
	 * b" gives a→2 and b→1.
	 */
	public synchronized static HashMap<String, Word> splitToMap(String text) {
		ArrayList<Word> list = split(text);
		HashMap<String, Word> map = new HashMap<String, Word>();
		
		for (Word word : list) {
			String key = word.str;
			if (map.containsKey(key)) {
				map.get(key).tf++;
			}
			else {
				word.tf = 1;
				word.setIdf(1);
				map.put(key, word);
			}
		}
		
		return map;
	}
	
	/**
	 * 按照分词后的结果给出分词列表
	 * @param splitString 返回结果
	 * @return 分词列表
	 */
	public static ArrayList<Word> splitStringToWordList(String splitString) {
		if (splitter == null)
			init();

		return splitter.splitStringToWordList(splitString);
	}
	
	/**
	 * 按照TC分词的格式解释分词列表
	 * @param words 分词列表
	 * @return 结果列表，以空格为分隔符
	 */
	public static String wordListToSplitString(ArrayList<Word> words) {
		if (splitter == null)
			init();

		return splitter.wordListToSplitString(words);
	}
	
	
	/**
	 * 按照TC分词方式返回结果
	 * @param words 分词列表
	 * @return 不带词性的分词结果
	 */
	public static String wordListToSplitStringSimple(ArrayList<Word> words) {
		if (splitter == null)
			init();

		return splitter.wordListToSplitStringSimple(words);
	}
	
	
	/**
	 * 把分词列表还原为原句子的形式
	 * @param words 分词列表
	 * @return 原句
	 */
	public static String wordListToText(ArrayList<Word> words) {
		// Joins with no separator, which rebuilds Chinese text but runs English words together.
		StringBuilder sb = new StringBuilder();
		for (Word w : words)
			sb.append(w.str);
		
		return sb.toString();
	}
	
	
	/**
	 * 按照”词性模板“合并词
	 * @param words 需要合并的词列表
	 */
	public static void mergePOSPattern(ArrayList<Word> words) {
		// The index stays put after a merge so the new word can merge again: d+a+a collapses into
		// one "a" word holding all three strings. The merged Word takes the second word's tag and
		// copies only str and pos.
		for (int i = 0; i < words.size() - 1;) {
			Word wi = words.get(i);
			Word wi1 = words.get(i + 1);
			
			if ((wi.pos.equals("a") && wi1.pos.equals("a"))
					|| (wi.pos.equals("d") && wi1.pos.equals("a"))
					|| (wi.pos.equals("d") && wi1.pos.equals("v"))) {
				Word wd = new Word();
				wd.pos = wi1.pos;
				wd.str = wi.str + wi1.str;
				
				words.set(i, wd);
				words.remove(i + 1);
				continue;
			}
			i++;
		}
	}
	
	/**
	 * unify 词性
	 * ad -> d
	 * an -> n
	 * vn -> n
	 * vd -> d
	 * @param words
	 */
	public static void unifyPOS(ArrayList<Word> words) {
		// ad -> d
		// an -> n
		// vn -> n
		// vd -> d
		for (int i = 0; i < words.size(); i++) {
			Word wd = words.get(i);
			if (wd.pos.equals("ad"))
				wd.pos = "d";
			else if (wd.pos.equals("an"))
				wd.pos = "n";
			else if (wd.pos.equals("vn"))
				wd.pos = "n";
			else if (wd.pos.equals("vd"))
				wd.pos = "d";
			words.set(i, wd);
		}
	}
	
	/**
	 * TC分词结果（带词性的）转换为不带词性的分词结果
	 * @param splitString TC分词结果
	 * @return 不带词性的分词结果
	 */
	public static String splitStringToSplitStringSimple(String splitString) {
		ArrayList<Word> words = splitStringToWordList(splitString);
		return wordListToSplitStringSimple(words);
	}
	
	/**
	 * 分词结果转换为正常句子的形式
	 * @param splitString TC分词结果
	 * @return 原句
	 */
	public static String splitStringToText(String splitString) {
		ArrayList<Word> words = splitStringToWordList(splitString);
		return wordListToText(words);
	}

	/**
	 * 按句末标点把分词结果切分成句子
	 * @param splitted 分词结果，TC tagger风格
	 * @param normalize 是否normalize，=true，则连续的句末标点只保留第一个
	 * @return 句子列表，每句为带词性的分词结果
	 */
	public static ArrayList<String> getSentence4SplitString(String splitted, boolean normalize) {
		ArrayList<Word> words = splitStringToWordList(splitted);
		
		String sen = "";
		ArrayList<String> ret = new ArrayList<String>();
		
		// A period word closes the current sentence; the inner loop swallows the period words
		// right after it, keeping them only when normalize is false, so "好/a 。/w 。/w" with
		// normalize gives "好/a 。/w" if isPeriod holds for 。.
		for (int i = 0; i < words.size();) {
			Word w = words.get(i);
			
			if (w.isPeriod()) {
				sen += w.str + "/" + w.pos + " ";
				
				int j;
				for (j = i + 1; j < words.size(); j++) {
					if (words.get(j).isPeriod()) {
						if (normalize == false) sen += words.get(j).str + "/" + words.get(j).pos + " ";
					}
					else
						break;
				}
				i = j;
				
				ret.add(sen.trim());
				sen = "";
			}
			else {
				sen += w.str + "/" + w.pos + " ";
				i++;
			}
		}
		
		// Text after the last period becomes a final sentence, still ending in its trailing space.
		if (!sen.trim().isEmpty()) {
			ret.add(sen);
		}
		
		return ret;
	}
	
	/**
	 * Same boundary walk as EnglishPOSTagger.getSentenceList, but sentences keep their surrounding
	 * whitespace.
	 */
	public static ArrayList<String> getSentenceList(String passage) {
        ArrayList<String> sentences = new ArrayList<String>();
        BreakIterator bi = BreakIterator.getSentenceInstance();
        bi.setText(passage);
        int start = 0;
        for (int end = bi.first(); end != BreakIterator.DONE; start = end, end = bi.next()) {
            String sentence = passage.substring(start, end);
            if (sentence.trim().equals(""))
            	continue; 
            sentences.add(sentence);
        }
        return sentences;
    }
	
	/**
	 * Demo of getSentence4SplitString on a tagged sample with runs of period marks.
	 */
	public static void main(String[] args) {
		String text = "首先/c 价格/n 相对/d 于/p 374/m 降/v 了/u 500/m ，/w 苹果/n /w 难得/a 啊/y ./w ./w ./w /w win/nx 7/m 评分/vn 5.6/m 分/t ，/w 还/d 不错/a 。/w 高清/a Facetime/nx 。/w 。/w 。/w 很/d 给/p 力/n";
		ArrayList<String> s = getSentence4SplitString(text, false);
		for (String k : s)
			System.out.println(k);
	}
}
