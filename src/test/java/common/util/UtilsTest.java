/*
 * Checks Utils cleaning, word-list similarity and selection of top-scored documents that leaves
 * out redundant ones.
 */
package common.util;

import static org.junit.Assert.*;

import common.bean.Word;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void selectsTopDocumentsWithoutRedundancy() {
		ArrayList<Word> a = SplitUtil.splitStringToWordList("老师/n 很/d 好/a 。/w");
		ArrayList<Word> b = SplitUtil.splitStringToWordList("老师/n 的/u 很/d 好/a");
		ArrayList<Word> c = SplitUtil.splitStringToWordList("天气/n 不错/a");
		Utils utils = new Utils();
		// clean drops 的 from b, leaving three words.
		assertEquals(3, utils.clean(b).size());
		// a and b share every cleaned word and score 1.0; 天气 不错 against 天气 很 好 scores 0.5.
		assertEquals(1.0, utils.similarity(a, b), 1e-9);
		assertEquals(0.5, utils.similarity(c, SplitUtil.splitStringToWordList("天气/n 很/d 好/a")), 1e-9);
		ArrayList<ArrayList<Word>> docs = new ArrayList<ArrayList<Word>>(Arrays.asList(a, b, c));
		// a has the lowest score, 0.1, and a similarity of 1.0 to b, and it is left out; b and c
		// stay in score order, and an empty input gives null.
		assertEquals(Arrays.asList(b, c), utils.selection(docs, new ArrayList<Double>(Arrays.asList(0.1, 0.9, 0.5))));
		assertNull(utils.selection(new ArrayList<ArrayList<Word>>(), new ArrayList<Double>()));
	}
}
