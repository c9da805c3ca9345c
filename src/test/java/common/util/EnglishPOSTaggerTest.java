/*
 * Checks that tagString writes word_TAG tokens and that split and taggedStringToWords build
 * EnglishWord objects.
 */
package common.util;

import static org.junit.Assert.*;

import common.bean.Word;

import java.util.ArrayList;

import org.junit.Test;

public class EnglishPOSTaggerTest {

	@Test
	public void tagsEnglish() {
		assertEquals("who_WP is_VBZ this_DT ??_.", EnglishPOSTagger.tagString("who is this ??").trim());
		// He, runs and the period take indices 0 to 2.
		ArrayList<Word> words = EnglishPOSTagger.split("He runs. <b>She</b> sleeps");
		assertEquals("runs", words.get(1).str);
		assertTrue(words.get(1).isRealMeaningWord());
		assertTrue(words.get(2).isPunc());
	}

	@Test
	public void cutsTokensAtLastSplitter() {
		// Each token is cut at its last '_', so Mach_eal keeps its inner underscore; a token with
		// no splitter gets an empty tag.
		ArrayList<Word> words = EnglishPOSTagger.taggedStringToWords("Mach_eal_NNP plain", '_');
		assertEquals("Mach_eal", words.get(0).str);
		assertEquals("NNP", words.get(0).pos);
		assertEquals("", words.get(1).pos);
		assertTrue(words.get(0) instanceof EnglishWord);
	}
}
