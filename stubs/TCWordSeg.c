/* Stand-in for the native TCWordSeg library: empty, so that System.loadLibrary("TCWordSeg")
   finds a real shared library; the segmenting is done by the Java stand-in beside it. */
