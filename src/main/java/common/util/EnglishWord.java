/*
 * An English Word whose classification tests read the tags set by EnglishPOSTagger and its
 * stop-word list; stemming returns the text unchanged.
 */
package common.util;

import common.bean.Word;

public class EnglishWord extends Word {

	@Override
	public String getStemmedString() {
		// TODO 做英语词干提取
		return str;
	}

	@Override
	public boolean isRealMeaningWord() {
		if (EnglishPOSTagger.isStopWord(this.str))
			return false;
		// These are prefix tests, so NNS, VBD or RBR pass too; stop words are rejected first even
		// when they carry such a tag.
		if (pos.startsWith("N") || pos.startsWith("V")
				|| pos.startsWith("CD") || pos.startsWith("FW")
				|| pos.startsWith("JJ") || pos.startsWith("R"))
			return true;
		return false;
	}

	@Override
	public boolean isNE() {
		if (pos.startsWith("NNP"))
			return true;
		return false;
	}

	public boolean isNewWord() {
		return false;
	}

	@Override
	public boolean isPunc() {
		// Only the "." and ":" tags count, so a comma tagged "," is not punctuation.
		if (".".equals(pos) || ":".equals(pos))
			return true;
		return false;
	}

	@Override
	public boolean isStopWord() {
		return EnglishPOSTagger.isStopWord(str);
	}

	@Override
	public boolean isChineseWord() {
		return false;
	}

	@Override
	public boolean isConnective() {
		return "CC".equals(pos);
	}

	public boolean isEnglish() {
		return true;
	}

	@Override
	public boolean isNumber() {
		return "CD".equals(pos);
	}
}
