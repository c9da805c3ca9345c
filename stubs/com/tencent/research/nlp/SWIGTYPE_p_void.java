/*
 * Stand-in for the SWIG handle of the native TCWordSeg segmenter (see TCWordSeg in this folder):
 * it keeps the handle's mode and the result of its last TCSegment.
 */
package com.tencent.research.nlp;

import java.util.ArrayList;
import java.util.List;

public class SWIGTYPE_p_void {
	final int mode;
	List<WP> result = new ArrayList<WP>();

	SWIGTYPE_p_void(int mode) {
		this.mode = mode;
	}
}
