/*
 * Checks how Word and its EnglishWord subclass classify a token from its text and POS tag, and how
 * WordContext counts the left and right neighbours of a head word and reports its top phrases.
 */
package common.bean;

import static org.junit.Assert.*;

import common.util.EnglishWord;

import org.junit.Test;

public class WordTest {

	/**
	 * Sets str and pos on the instance passed in and returns it, so one helper builds both Word
	 * and EnglishWord tokens.
	 */
	private static Word word(Word w, String str, String pos) {
		w.str = str;
		w.pos = pos;
		return w;
	}

	@Test
	public void classifiesChineseWords() {
		assertTrue(word(new Word(), "老师", "n").isRealMeaningWord());
		assertTrue(word(new Word(), "我们", "r").isStopWord());
		// Even with tag n, 我们 is not real-meaning, so the text counts as well as the tag.
		assertFalse(word(new Word(), "我们", "n").isRealMeaningWord());
		assertFalse(word(new Word(), "因为", "c").isRealMeaningWord());
		assertTrue(word(new Word(), "巴图", "nr").isNE());
		// isNE accepts nr but not nr1, while nr1 still counts as a people name, so isNE does not
		// match tags by prefix.
		assertFalse(word(new Word(), "巴图", "nr1").isNE());
		assertTrue(word(new Word(), "巴图", "nr1").isPeopleName());
		assertTrue(word(new Word(), "。", "w").isPeriod());
		// isPeriod needs both the full-stop text and the w tag; a comma or a noun tag fails.
		assertFalse(word(new Word(), "，", "w").isPeriod());
		assertFalse(word(new Word(), "。", "n").isPeriod());
		assertTrue(word(new Word(), "医院", "n").isChineseWord());
		assertFalse(word(new Word(), "医院19", "n").isChineseWord());
		assertTrue(word(new Word(), "x", "nx").isSimpleEnglish());
	}

	@Test
	public void classifiesEnglishWords() {
		assertTrue(word(new EnglishWord(), "runs", "VBZ").isRealMeaningWord());
		assertFalse(word(new EnglishWord(), "not", "RB").isRealMeaningWord());
		assertFalse(word(new EnglishWord(), "he", "PRP").isRealMeaningWord());
		assertTrue(word(new EnglishWord(), "Jackson", "NNP").isNE());
		// For EnglishWord, "?" tagged "." is punctuation but "," tagged "," is not.
		assertTrue(word(new EnglishWord(), "?", ".").isPunc());
		assertFalse(word(new EnglishWord(), ",", ",").isPunc());
		assertFalse(word(new EnglishWord(), "abc", "NN").isChineseWord());
	}

	@Test
	public void countsContexts() {
		WordContext context = new WordContext(word(new Word(), "老师", "n"));
		context.addContext(word(new Word(), "好", "a"), true);
		context.addContext(word(new Word(), "新", "a"), true);
		context.addContext(word(new Word(), "好", "a"), true);
		context.addContext(word(new Word(), "说", "v"), false);
		// Three left adds, two of them 好, and one right add: each add counts, duplicates included,
		// and topFrequency(false) is the top left count, 2, while a fresh context gives 0.
		assertEquals(3, context.leftTF());
		assertEquals(1, context.rightTF());
		assertEquals(2, context.topFrequency(false));
		assertEquals(0, new WordContext(context.head).topFrequency(true));
		assertEquals("[老师 好##2]", context.topPhrases(1, false).toString());
		// info shows the head as str/pos, a tab and 0, then each side's neighbours with their
		// counts.
		assertEquals("老师/n\t0\n<left> 好/a:2 新/a:1 \n<right> 说/v:1 \n", context.info());
	}
}
