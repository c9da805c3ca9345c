/*
 * Segments and tags text through the native TCWordSeg library. The static block loads the library
 * and initializes it once with ./tcsegdata, and each instance owns a segmentation handle created
 * with SEG_MODE plus a 30-byte tag buffer. Each segmenting method encodes the input as
 * null-terminated GBK, runs TCSegment on the handle and reads the results back by index, so the
 * methods are synchronized to keep one call's result from being overwritten before it is read. The
 * other methods parse and build "word/pos" strings without the library.
 */
package common.util;

import com.tencent.research.nlp.SWIGTYPE_p_void;
import com.tencent.research.nlp.TCWordSeg;
import com.tencent.research.nlp.WP;

import common.bean.Word;
import common.config.CONFIG;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class TCSplit implements Split {

	private static String dataDir = "./tcsegdata";

	/**
	 * The bits are ORed together and passed once, when the handle is created, so they shape every
	 * result of this instance.
	 */
	private int SEG_MODE = TCWordSeg.TC_GU | TCWordSeg.TC_ENGU | TCWordSeg.TC_LGU
			| TCWordSeg.TC_POS | TCWordSeg.TC_CN | TCWordSeg.TC_TEXT | TCWordSeg.TC_T2S
			| TCWordSeg.TC_SECPOS;

	private SWIGTYPE_p_void seghandle;
	private byte[] posbytes;

	static {
		// If initialization throws IOException, the library is uninitialized again and the error
		// only printed; class loading still completes.
		System.loadLibrary("TCWordSeg");
		try {
			TCWordSeg.TCInitSeg(toCstrBytes(dataDir));
		} catch (IOException e) {
			System.out.println("Can't init TCWordSeg!");
			TCWordSeg.TCUnInitSeg();
		}
	}

	public TCSplit() throws Exception {
		initTCWordSeg();
		posbytes = new byte[30];
	}

	/**
	 * The native handle is released only when the garbage collector finalizes the object.
	 */
	@Override
	protected void finalize() {
		TCWordSeg.TCCloseSegHandle(seghandle);
	}

	/**
	 * The trailing '\0' ends the C string the native side reads; characters GBK cannot encode
	 * become the charset's replacement bytes.
	 */
	private static byte[] toCstrBytes(String str) throws IOException {
		String s = str + '\0';
		return s.getBytes("GBK");
	}

	private String getWord(WP wp) throws UnsupportedEncodingException {
		return new String(wp.getWord(), "GBK");
	}

	/**
	 * The native call writes a NUL-terminated tag into the reused posbytes buffer, so the text is
	 * cut at the first NUL and bytes left from earlier, longer tags are ignored.
	 */
	private String getPos(WP wp) throws UnsupportedEncodingException {
		TCWordSeg.TCPosId2Str(wp.getPos(), posbytes);
		String pos = new String(posbytes, "GBK");
		return pos.substring(0, pos.indexOf(0));
	}

	private synchronized void initTCWordSeg() throws Exception {
		seghandle = TCWordSeg.TCCreateSegHandle(SEG_MODE);
	}

	/**
	 * Produces "w1/p1 w2/p2" with single spaces between tokens; returns null on an encoding
	 * failure.
	 */
	public synchronized String splitString(String input) {
		try {
			TCWordSeg.TCSegment(seghandle, toCstrBytes(input));
			int count = TCWordSeg.TCGetResultCnt(seghandle);
			StringBuilder result = new StringBuilder();
			for (int i = 0; i < count; i++) {
				WP wp = TCWordSeg.TCGetAt(seghandle, i);
				if (i != 0)
					result.append(' ');
				result.append(getWord(wp));
				result.append('/');
				result.append(getPos(wp));
			}
			return result.toString();
		} catch (IOException e) {
			System.out.println("Exception in string split.");
			e.printStackTrace();
			return null;
		}
	}

	public synchronized String splitStringSimple(String input) {
		try {
			TCWordSeg.TCSegment(seghandle, toCstrBytes(input));
			int count = TCWordSeg.TCGetResultCnt(seghandle);
			StringBuilder result = new StringBuilder();
			for (int i = 0; i < count; i++) {
				WP wp = TCWordSeg.TCGetAt(seghandle, i);
				if (i != 0)
					result.append(' ');
				result.append(getWord(wp));
			}
			return result.toString();
		} catch (IOException e) {
			System.out.println("Exception in string split.");
			e.printStackTrace();
			return null;
		}
	}

	public synchronized String split2String(String input) {
		ArrayList<Word> words = split(input);
		
		String parsed = "";
		for (Word w : words)
			parsed += w.str + "/" + w.pos + " ";
		
		return parsed.trim();
	}
	
	/**
	 * Each Word starts with tf 1; returns null on an encoding failure.
	 */
	public synchronized ArrayList<Word> split(String input) {
		try {
			TCWordSeg.TCSegment(seghandle, toCstrBytes(input));
			int count = TCWordSeg.TCGetResultCnt(seghandle);

			ArrayList<Word> words = new ArrayList<Word>();

			for (int i = 0; i < count; i++) {
				WP wp = TCWordSeg.TCGetAt(seghandle, i);
				
				Word word = new Word();
				word.str = getWord(wp);
				word.pos = getPos(wp);
				word.tf = 1; // term frequency
				words.add(word);
			}

			return words;
		} catch (IOException e) {
			System.out.println("Exception in string split.");
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public ArrayList<Word> splitStringToWordList(String resultString) {

		ArrayList<Word> words = new ArrayList<Word>();
		int resultStringLength = resultString.length();
		// Each space ends a token, but the search starts one past begin, so a token that is itself
		// a space survives: "a/n  /w b/v" yields "a/n", " /w" and "b/v".
		for (int begin = 0, end = 0; end >= 0 && begin < resultStringLength; begin = end + 1) {
			end = resultString.indexOf(' ', begin + 1);
			if (end < 0) {
				end = resultString.length();
			}

			String seg = resultString.substring(begin, end);

			Word word = new Word();
			// The last slash separates word from tag, so "1/2/m" gives word "1/2" and tag "m"; a
			// token without a slash gets an empty tag.
			int index = seg.lastIndexOf('/');
			if (index != -1) {
				word.str = seg.substring(0, index);
				word.pos = seg.substring(index + 1);
				word.tf = 1;
			}
			else {
				word.str = seg;
				word.pos = "";
				word.tf = 1;
			}
			words.add(word);
		}
		return words;
	}

	
	@Override
	public String wordListToSplitString(ArrayList<Word> words) {
		if (words == null) {
			return null;
		}

		StringBuilder result = new StringBuilder();
		int size = words.size();
		for (int i = 0; i < size; i++) {
			Word word = words.get(i);
			// With CONFIG._removeStopwords on, a stop word is left out, but the separator after
			// its slot is still written.
			if (CONFIG._removeStopwords && word.isStopWord()) {

			} else {
				result.append(word.str);
				// Words with no tag are written without the slash.
				if (word.pos != null && !word.pos.isEmpty()) {
					result.append('/');
					result.append(word.pos);
				}
			}
			if (i != size - 1) {
				result.append(' ');
			}
		}

		return result.toString();
	}
		
	
	@Override
	public String wordListToSplitStringSimple(ArrayList<Word> words) {
		if (words == null) {
			return null;
		}

		StringBuilder result = new StringBuilder();
		int size = words.size();
		for (int i = 0; i < size; i++) {
			Word word = words.get(i);
			if (CONFIG._removeStopwords && word.isStopWord()) {

			}
			else {
				result.append(word.str);
				if (i != size - 1) {
					result.append(' ');
				}
			}
		}

		return result.toString();
	}

	
	public static void main1(String[] args) {
		try {
			TCSplit splitter = new TCSplit();

			String s = "苍井空老师是我们的好老师";
			System.out.print(splitter.splitString(s));
			System.out.println();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Batch tool: segments each non-empty, lowercased line of every GBK file in directory args[0]
	 * and writes the tagged lines to a file of the same name in args[1], using the platform's
	 * default charset for output.
	 */
	public static void main(String[] args) {
		try {
			TCSplit splitter = new TCSplit();

			File f = new File(args[0]);
			File[] files = f.listFiles();
			
			File target = new File(args[1]);

			int i = 0;
			System.out.println(files.length + " files");
			
			if (target.exists() == false)
				target.mkdir();
			
			for (File t : files) {
				if (i++ % 1000 == 0)
					System.out.println(i);
				BufferedReader bfReader = new BufferedReader(new InputStreamReader(new FileInputStream(t), Charset.forName("GBK")));
				BufferedWriter bfWriter = new BufferedWriter(new FileWriter(args[1] + File.separator + t.getName()));
				String l = null;
				while ((l = bfReader.readLine()) != null) {
					if (l.isEmpty()) continue;
					l = l.toLowerCase();
					bfWriter.write(splitter.splitString(l));
					bfWriter.newLine();
				}
				bfWriter.close();
				bfReader.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
