/*
 * Picks a non-redundant top set of word-list fragments. selection orders fragments by score and
 * greedily keeps each one whose overlap with every fragment already kept stays at or below
 * REDUN_SIM, up to TOPN. similarity measures that overlap after clean drops punctuation and words
 * tagged u.
 */
package common.util;

import common.bean.MyDocument;
import common.bean.Word;

import java.util.ArrayList;
import java.util.Collections;

public class Utils {
	public static double REDUN_SIM = 0.5;
	public static int TOPN = 10;

	public ArrayList<ArrayList<Word>> selection(
			ArrayList<ArrayList<Word>> listDocs, ArrayList<Double> scores) {
		if (listDocs.size() == 0)
			return null;

		// 按分数排序
		ArrayList<MyDocument> mds = new ArrayList<MyDocument>();
		// Each MyDocument stores its fragment's position as _docid, so the sorted order maps back
		// into listDocs; scores needs at least as many entries as listDocs.
		for (int i = 0; i < listDocs.size(); i++) {
			MyDocument d = new MyDocument();
			d._docid = Integer.toString(i);
			d._score = scores.get(i);
			mds.add(d);
		}
		Collections.sort(mds);

		// 选取K个
		ArrayList<ArrayList<Word>> res = new ArrayList<ArrayList<Word>>();
		// The first fragment in sorted order is always kept.
		int index = Integer.parseInt(mds.get(0)._docid);
		res.add(listDocs.get(index));

		for (int i = 1; i < mds.size(); i++) {
			index = Integer.parseInt(mds.get(i)._docid);
			ArrayList<Word> di = listDocs.get(index);

			// 检查与已经选中的片段的相似性
			boolean add = true;
			for (int j = 0; j < res.size(); j++) {
				ArrayList<Word> dj = res.get(j);
				if (similarity(di, dj) > REDUN_SIM) {
					add = false;
					break;
				}
			}

			if (add) {
				res.add(di);
			}

			if (res.size() == TOPN)
				return res;
		}

		return res;
	}

	public ArrayList<Word> clean(ArrayList<Word> s) { // 去掉标点和词性为u的词汇
		ArrayList<Word> r = new ArrayList<Word>();
		for (Word w : s) {
			if (w.isPunc() || w.pos.equals("u"))
				continue;
			r.add(w);
		}
		return r;
	}

	public double similarity(ArrayList<Word> ws1, ArrayList<Word> ws2) {
		ArrayList<Word> s1 = clean(ws1);
		ArrayList<Word> s2 = clean(ws2);

		int m = 0;
		for (int i = 0; i < s1.size(); i++) {
			Word w = s1.get(i);
			for (int j = 0; j < s2.size(); j++) {
				Word v = s2.get(j);
				if (w.str.equals(v.str)) { // 没考虑POS，只是词面完全匹配
					m++;
					break;
				}
			}
		}
		// Counts the words of s1 with an exact match in s2 and divides by the shorter length, so
		// [a,b,c] against [a,c] gives 2/2 = 1.0. An empty cleaned list gives 0.0/0, which is NaN
		// and never exceeds REDUN_SIM.
		return m * 1.0 / Math.min(s1.size(), s2.size());
	}

	public void main(String[] args) {

	}

}
