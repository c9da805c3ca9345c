/*
 * Wraps a remote word-segmentation service behind the Split interface: the splitting methods send
 * the input to SplitClient with the host and port from CONFIG, and get back text of the form
 * word1/POS1 word2/POS2. The remaining methods convert between that text, a list of Word objects
 * and a POS-free form. When CONFIG._removeStopwords is set, the list-to-text conversions drop stop
 * words. The splitting methods are synchronized on the instance, so one instance sends one request
 * at a time.
 */
package common.util;

import common.bean.Word;
import common.config.CONFIG;

import java.util.ArrayList;

import server.dispatch.SplitClient;

public class TCSplitSocket implements Split {

	public TCSplitSocket() throws Exception {
	}

	@Override
	protected void finalize() {
	}

	/**
	 * split Chinese string
	 * @param input
	 * @return split result in the form word1/POS1 word2/POS2...
	 */
	@Override
	public synchronized String splitString(String input) {
		return SplitClient.splitString(input, CONFIG._splitserver,
				CONFIG._splitPort);
	}

	/**
	 * split Chinese string
	 * 
	 * @param input
	 * @return words separated by spaces, without POS
	 */
	@Override
	public synchronized String splitStringSimple(String input) {
		String parsed = SplitClient.splitString(input, CONFIG._splitserver,
				CONFIG._splitPort);
		String[] words = parsed.split("\\s+");

		String ret = "";

		for (int i = 0; i < words.length; i++) {
			String item = words[i];
			// 只保留最后一个'/'之前的词，去掉POS信息
			int index = item.lastIndexOf('/');
			// A token with no '/' is dropped entirely, and one with nothing before its last '/' is
			// skipped, so "cat/n dog/v x" gives "cat dog".
			if (index != -1) {
				if (item.substring(0, index).isEmpty())
					continue;
				ret += item.substring(0, index) + " ";
			}
		}

		return ret.trim();
	}

	/**
	 * Goes through split and rebuilds word/POS text from the Word fields, with one space between
	 * words and no trailing space.
	 */
	public synchronized String split2String(String input) {
		ArrayList<Word> words = split(input);

		String parsed = "";
		for (Word w : words) {
			parsed += (w.str + "/" + w.pos + " ");
		}

		return parsed.trim();
	}

	@Override
	public synchronized ArrayList<Word> split(String input) {
		return splitStringToWordList(SplitClient.splitString(input,
				CONFIG._splitserver, CONFIG._splitPort));
	}

	/**
	 * 返回格式是一个个<word,POS>的序列
	 */
	@Override
	public ArrayList<Word> splitStringToWordList(String resultString) {
		ArrayList<Word> words = new ArrayList<Word>();
		Word word;

		int resultStringLength = resultString.length();
		if (resultStringLength > 0) {
			int begin = 0;
			// The variable end is the next space after begin, or the string length for the last
			// segment, and begin then jumps past that space. For "a/n b/v" the segments are "a/n"
			// (0..3) and "b/v" (4..7).
			for (int end = 0; begin >= 0 && begin < resultStringLength; begin = end + 1) {
				end = resultString.indexOf(' ', begin + 1); // 词格式是
															// word1/POS1
															// word2/POS2...
				if (end < 0)
					end = resultString.length();

				String seg = resultString.substring(begin, end);
				word = new Word();

				// Only the last '/' separates word from POS, so a word containing '/' keeps it,
				// and a segment without '/' gets an empty POS; every Word starts with tf 1.
				int index = seg.lastIndexOf('/');
				if (index != -1) {
					word.str = seg.substring(0, index);
					word.pos = seg.substring(index + 1);
					word.tf = 1;
				} else {
					word.str = seg;
					word.pos = "";
					word.tf = 1;
				}

				words.add(word);
			}

		}
		return words;
	}

	@Override
	public String wordListToSplitString(ArrayList<Word> words) {
		if (words == null) {
			return null;
		} else {
			StringBuilder result = new StringBuilder();
			int size = words.size();
			for (int i = 0; i < size; i++) {
				Word word = words.get(i);
				// A skipped stop word still adds its separating space, so each input word keeps a
				// slot in the output, and the POS is appended only when it is non-empty.
				if (!CONFIG._removeStopwords || !word.isStopWord()) {
					result.append(word.str);
					if (word.pos != null && !word.pos.isEmpty()) {
						result.append('/');
						result.append(word.pos);
					}
				}
				if (i != size - 1)
					result.append(' ');
			}
			return result.toString();
		}
	}

	/**
	 * 把词列表拼成以空格分隔的字符串，不带POS
	 */
	@Override
	public String wordListToSplitStringSimple(ArrayList<Word> words) {
		if (words == null) {
			return null;
		} else {
			StringBuilder result = new StringBuilder();
			int size = words.size();
			for (int i = 0; i < size; i++) {
				Word word = words.get(i);
				// Unlike wordListToSplitString, the space is added only after a kept word, so
				// dropped stop words leave no gap.
				if (!CONFIG._removeStopwords || !word.isStopWord()) {
					result.append(word.str);
					if (i != size - 1)
						result.append(' ');
				}
			}

			return result.toString();
		}
	}

	/**
	 * Demo that segments a sentence through the service, then parses a hand-written word/POS
	 * string locally and prints it without POS.
	 */
	public static void main(String[] args) {
		try {
			TCSplitSocket splitter = new TCSplitSocket();
			String s = "中國民間運動回歸人類政治進步的常識、良知和智慧！\u30002011-06-10 内蒙古牧民巴图被运煤车轧死事件.";
			ArrayList<Word> words = splitter.split(s);
			for (Word w : words) {
				System.out.print(w.str + "/" + w.pos + " ");
			}
			System.out.println();
			String ss = "this is a test. 我们/n 是/v haoren/nx";
			words = splitter.splitStringToWordList(ss);
			System.out.println(splitter.wordListToSplitStringSimple(words));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
