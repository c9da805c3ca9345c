/*
 * Checks that ItemDocument.normalize lower-cases Latin letters, turns brackets and hyphens into
 * spaces and splits letter runs from digit runs, and that MyDocument sorting puts the highest
 * score first.
 */
package common.bean;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class DocumentTest {

	@Test
	public void normalizesItemText() {
		assertEquals("华硕 asus a 40 ei 48 jv sl 14.0 英寸", ItemDocument.normalize("华硕（ASUS）A40EI48JV-SL 14.0英寸"));
		assertEquals("", ItemDocument.normalize(""));
	}

	@Test
	public void ordersByDescendingScore() {
		ArrayList<MyDocument> docs = new ArrayList<MyDocument>();
		for (double score : new double[] { 0.2, 0.9, 0.5 }) {
			MyDocument d = new MyDocument(Double.toString(score), "");
			d._score = score;
			docs.add(d);
		}
		// Scores 0.2, 0.9 and 0.5 sort to 0.9, 0.5, 0.2; the docid is the score text, so it labels
		// each position.
		Collections.sort(docs);
		assertEquals("0.9", docs.get(0)._docid);
		assertEquals("0.2", docs.get(2)._docid);
	}
}
