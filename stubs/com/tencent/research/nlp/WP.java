/*
 * Stand-in for the native TCWordSeg segmenter's word/POS pair (see TCWordSeg in this folder): the
 * word as GBK bytes and a tag id that TCWordSeg.TCPosId2Str turns back into the tag.
 */
package com.tencent.research.nlp;

public class WP {
	private final byte[] word;
	private final int pos;

	WP(byte[] word, int pos) {
		this.word = word;
		this.pos = pos;
	}

	public byte[] getWord() {
		return word;
	}

	public int getPos() {
		return pos;
	}
}
