/*
 * Exercises Chinese segmentation through SplitUtil and TCSplit, segmentation of a folder of GBK
 * files, conversion between word/POS strings and Word lists, sentence splitting, POS merging and
 * the common words of titles. One test changes the static CONFIG._removeStopwords and restores it.
 */
package common.util;

import static org.junit.Assert.*;

import common.bean.Word;
import common.config.CONFIG;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SplitUtilTest {
	/**
	 * Gives each test a fresh folder that is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void segmentsChineseWithTags() throws Exception {
		List<String> pairs = Arrays.asList(SplitUtil.splitString("苍井空老师是我们的好老师").split(" "));
		assertTrue(pairs.containsAll(Arrays.asList("老师/n", "是/v", "的/u")));
		assertEquals("苍井空 老师 是 我们 的 好 老师", SplitUtil.splitStringSimple("苍井空老师是我们的好老师"));
		// splitToMap counts occurrences; 老师 appears twice in the sentence, so its tf is 2.
		assertEquals(2, SplitUtil.splitToMap("苍井空老师是我们的好老师").get("老师").tf);
		assertEquals("，/w", SplitUtil.splitString("好，").split(" ")[1]);
		TCSplit tc = new TCSplit();
		assertEquals(tc.splitString("我们的好老师"), tc.split2String("我们的好老师"));
		// After finalize on this separate TCSplit, SplitUtil must still segment, as the next line
		// checks.
		tc.finalize();
		assertEquals("我们/r 的/u", SplitUtil.splitString("我们的"));
	}

	@Test
	public void segmentsFolderOfGbkFiles() throws Exception {
		File in = tmp.newFolder("in");
		Charset gbk = Charset.forName("GBK");
		// The input is GBK; in the output the blank line is gone, hello is lower-cased and the
		// space after it is tagged w, giving two lines.
		Files.write(new File(in, "a.txt").toPath(), "我们的好老师\n\nHello 老师\n".getBytes(gbk));
		Files.write(new File(in, "b.txt").toPath(), "内蒙古牧民\n".getBytes(gbk));
		String out = new File(tmp.getRoot(), "out").getPath();
		// Takes an input folder and an output folder and writes one segmented file of the same
		// name per input file.
		TCSplit.main(new String[] { in.getPath(), out });
		List<String> a = Files.readAllLines(new File(out, "a.txt").toPath());
		assertEquals(Arrays.asList("我们/r 的/u 好/a 老师/n", "hello/nx  /w 老师/n"), a);
		assertEquals(1, Files.readAllLines(new File(out, "b.txt").toPath()).size());
	}

	@Test
	public void convertsTaggedStrings() {
		String tagged = "我们/r 的/u 老师/n 1/2/m";
		ArrayList<Word> words = SplitUtil.splitStringToWordList(tagged);
		// Tokens are cut at the last slash, so 1/2/m gives text 1/2 and tag m.
		assertEquals("1/2", words.get(3).str);
		assertEquals("m", words.get(3).pos);
		assertEquals(tagged, SplitUtil.wordListToSplitString(words));
		assertEquals("我们的老师1/2", SplitUtil.splitStringToText(tagged));
		assertEquals("我们 的 老师 1/2", SplitUtil.splitStringToSplitStringSimple(tagged));
		CONFIG._removeStopwords = true;
		try {
			// With stop-word removal on, 我们 and 的 are written as empty strings, leaving two
			// leading spaces, while the simple form drops them.
			assertEquals("  老师/n 1/2/m", SplitUtil.wordListToSplitString(words));
			assertEquals("老师 1/2", SplitUtil.wordListToSplitStringSimple(words));
		} finally {
			// Restored in finally because CONFIG is static state shared with other tests.
			CONFIG._removeStopwords = false;
		}
	}

	@Test
	public void splitsSentences() {
		String text = "好/a 。/w 。/w 很/d 给/p 力/n";
		// With true, the repeated full stop collapses into one and the last sentence keeps a
		// trailing space; with false the second 。 stays in the first sentence.
		assertEquals(Arrays.asList("好/a 。/w", "很/d 给/p 力/n "), SplitUtil.getSentence4SplitString(text, true));
		assertEquals("好/a 。/w 。/w", SplitUtil.getSentence4SplitString(text, false).get(0));
		// SplitUtil keeps the space after each sentence end, while EnglishPOSTagger trims it.
		assertEquals(Arrays.asList("One. ", "Two?"), SplitUtil.getSentenceList("One. Two?"));
		assertEquals(Arrays.asList("One.", "Two?"), EnglishPOSTagger.getSentenceList("One. Two?"));
	}

	@Test
	public void cleansPos() {
		ArrayList<Word> words = SplitUtil.splitStringToWordList("很/d 好/a 美/a 走/v 快/ad 研究/vn");
		// mergePOSPattern joins 很 and the following adjectives into one a word; unifyPOS then maps
		// ad to d and vn to n.
		SplitUtil.mergePOSPattern(words);
		assertEquals("很好美/a 走/v 快/ad 研究/vn", SplitUtil.wordListToSplitString(words));
		SplitUtil.unifyPOS(words);
		assertEquals("很好美/a 走/v 快/d 研究/n", SplitUtil.wordListToSplitString(words));
	}

	@Test
	public void findsCommonWordsOfTitles() {
		String[] titles = { "华硕（ASUS）笔记本电脑 红色", "华硕（ASUS）笔记本电脑 黑色", "华硕笔记本" };
		// The result holds the words common to all titles, space-separated, and a single title
		// comes back unchanged.
		assertEquals("华硕 笔记本", MaxPrefix.prefix(titles));
		assertEquals("华硕笔记本", MaxPrefix.prefix(new String[] { "华硕笔记本" }));
	}
}
