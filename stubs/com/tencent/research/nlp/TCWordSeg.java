/*
 * Stand-in for the SWIG wrapper of the native TCWordSeg Chinese segmenter, which no registry
 * serves. It keeps only the calls common.util.TCSplit makes and hands the segmenting to HanLP,
 * reducing HanLP's tags to those this library reads. Text crosses it as NUL-terminated GBK bytes,
 * as it does the native library's boundary.
 */
package com.tencent.research.nlp;

import com.hankcs.hanlp.HanLP;
import com.hankcs.hanlp.seg.common.Term;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TCWordSeg {
	public static final int TC_GU = 1;
	public static final int TC_ENGU = 1 << 1;
	public static final int TC_LGU = 1 << 2;
	public static final int TC_POS = 1 << 3;
	public static final int TC_CN = 1 << 4;
	public static final int TC_TEXT = 1 << 5;
	public static final int TC_T2S = 1 << 6;
	public static final int TC_SECPOS = 1 << 7;

	private static final Charset GBK = Charset.forName("GBK");
	/** Two-letter tags kept whole; any other tag is cut to its first letter. */
	private static final List<String> KEPT = Arrays.asList("nr", "ns", "nt", "nz", "nx", "vn", "vd", "ad", "an");
	/** Tag ids handed out by WP.getPos, in the order the tags were first seen. */
	private static final List<String> TAGS = new ArrayList<String>();
	/** Set by TCInitSeg and cleared by TCUnInitSeg; segmenting finds nothing while it is unset. */
	private static volatile boolean initialized;

	public static boolean TCInitSeg(byte[] dataDir) {
		initialized = true;
		return true;
	}

	public static void TCUnInitSeg() {
		initialized = false;
	}

	public static SWIGTYPE_p_void TCCreateSegHandle(int mode) {
		return new SWIGTYPE_p_void(mode);
	}

	public static void TCCloseSegHandle(SWIGTYPE_p_void handle) {
		handle.result = new ArrayList<WP>();
	}

	public static void TCSegment(SWIGTYPE_p_void handle, byte[] text) {
		handle.result = new ArrayList<WP>();
		if (!initialized)
			return;
		String s = fromCstr(text);
		if ((handle.mode & TC_T2S) != 0)
			s = HanLP.convertToSimplifiedChinese(s);
		for (Term term : HanLP.segment(s))
			handle.result.add(new WP(term.word.getBytes(GBK), posId(tag(term))));
	}

	public static int TCGetResultCnt(SWIGTYPE_p_void handle) {
		return handle.result.size();
	}

	public static WP TCGetAt(SWIGTYPE_p_void handle, int index) {
		return handle.result.get(index);
	}

	/** Writes the tag of the id and a NUL into buf. */
	public static void TCPosId2Str(int posId, byte[] buf) {
		byte[] tag;
		synchronized (TAGS) {
			tag = TAGS.get(posId).getBytes(GBK);
		}
		System.arraycopy(tag, 0, buf, 0, tag.length);
		buf[tag.length] = 0;
	}

	private static String fromCstr(byte[] text) {
		int length = 0;
		while (length < text.length && text[length] != 0)
			length++;
		return new String(text, 0, length, GBK);
	}

	private static String tag(Term term) {
		if (term.word.codePoints().noneMatch(Character::isLetterOrDigit))
			return "w";
		String nature = term.nature.toString();
		if (nature.length() > 1 && KEPT.contains(nature.substring(0, 2)))
			return nature.substring(0, 2);
		return nature.substring(0, 1);
	}

	private static int posId(String tag) {
		synchronized (TAGS) {
			if (!TAGS.contains(tag))
				TAGS.add(tag);
			return TAGS.indexOf(tag);
		}
	}
}
