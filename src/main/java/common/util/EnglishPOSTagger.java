/*
 * Tags English text with part-of-speech labels through one shared, lazily created MaxentTagger,
 * and turns the tagger's "word_TAG" output into EnglishWord objects. split breaks raw text into
 * lines, tags each line with tagString and parses the result with taggedStringToWords. The
 * stop-word list and getSentenceList stand apart from tagging, and EnglishWord uses isStopWord to
 * classify its words.
 */
package common.util;

import common.bean.Word;

import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

public class EnglishPOSTagger {

	public static final String[] STOPWORDS = {"a", "an", "and", "are", "as", "at",
			"be", "but", "by", "for", "if", "in", "into", "is", "it", "no",
			"not", "of", "on", "or", "such", "that", "the", "their", "then",
			"there", "these", "they", "this", "to", "was", "will", "with"};

	/**
	 * Case-insensitive linear scan, so "The" and "THE" both match; a null word matches nothing and
	 * gives false.
	 */
	public static boolean isStopWord(String word) {
		for (int i = 0; i < STOPWORDS.length; i++) {
			if (STOPWORDS[i].equalsIgnoreCase(word))
				return true;
		}
		return false;
	}

    private static MaxentTagger tagger = null;

    /**
     * The model path is relative to the working directory; a load failure is only reported on
     * stderr and leaves tagger null.
     */
    private static void initialize() {
    	try {
			tagger = new MaxentTagger("jar/stanfordPOS/left3words-wsj-0-18.tagger");
		} catch (Exception e) {
			System.err.println("POS Tagger ERROR!");
		}
    }
	
    /**
     * After a failed load the call below throws on the null tagger, the catch turns that into an
     * empty string, and the next call tries loading again.
     */
    public static String tagString(String toTag) {
    	if (tagger == null)
    		initialize();
    	
    	try {
			return tagger.tagString(toTag);
		} catch (Exception e) {
			System.err.println("POS Tagger ERROR!");
			return "";
		}
	}
    
    public static ArrayList<Word> split(String line) {
    	ArrayList<Word> ret = new ArrayList<Word>();
    	if (line == null)
    		return ret;
    	
    	// Markup-like spans <...> and carriage returns become line breaks, and each ". " ends a
    	// line, so "Hi.<b>Yes. No" is tagged as "Hi.", "Yes." and "No".
    	line = line.replaceAll("(<.*?>)|(\r)", "\n").replace(". ", ".\n");
    	String[] lines = line.split("\n");
        for (String l : lines) {
	        l = EnglishPOSTagger.tagString(l);
	        ret.addAll(taggedStringToWords(l, '_'));
        }
        
        return ret;
    }
    
    /**
     * Tokens are cut at the last splitter, so with '_' the token "big_dog_NN" yields word
     * "big_dog" and tag "NN"; a token without the splitter keeps its text and gets an empty tag.
     */
    public static ArrayList<Word> taggedStringToWords(String taggedString, char splitter) {
		ArrayList<Word> ret = new ArrayList<Word>();
		for (String token : taggedString.split("\\s+")) {
			Word word = new EnglishWord();
			int index = token.lastIndexOf(splitter);
			if (index != -1) {
				word.str = token.substring(0, index);
				word.pos = token.substring(index + 1);
			}
			else {
				word.str = token;
				word.pos = "";
			}
			ret.add(word);
		}
		
		return ret;
	}
    
    /**
     * start trails end through the BreakIterator boundaries; the first boundary is 0, so the first
     * slice is empty and is skipped like any whitespace-only slice, and kept sentences are
     * trimmed.
     */
    public static List<String> getSentenceList(String paragraph) {
        List<String> sentences = new ArrayList<String>();
        BreakIterator bi = BreakIterator.getSentenceInstance();
        bi.setText(paragraph);
        int start = 0;
        for (int end = bi.first(); end != BreakIterator.DONE; start = end, end = bi.next()) {
            String sentence = paragraph.substring(start, end);
    		if (sentence.trim().equals(""))
    			continue; 
	        sentences.add(sentence.trim());
        }
        return sentences;
    }

	/**
	 * Demo that prints the sentence split of a sample paragraph, then raw tagger output for a few
	 * queries with odd punctuation, an embedded underscore and a nonsense token.
	 */
	public static void main(String[] args) {
		List<String> sentences = getSentenceList("When you yawn, you take more oxygen" +
				" in the air.If the density of the oxygen in the air becomes" +
				" lower, other people (their bodies) can feel that and start" +
				" to yawn to get more oxygen.That's why yawns are contagious." +
				" Yawning is extremely contagious -- 55% of people who witness" +
				" someone yawn will yawn within five minutes. If a visually impaired person hears a tape of " +
				"someone yawning, he or she is likely to yawn as well. Face it, the likelihood of you making " +
				"it to the end of this answer without looking like one of these gaping maws is unlikely. " +
				"Although the contagious nature of yawning is well established, we know less about why this is so." +
				"Researchers are currently giving the topic some serious attention. One theory suggests it's a holdover" +
				" from a period in evolutionary history when yawning served to coordinate the social behavior of a group " +
				"of animals. A recent study postulates that contagious yawning could be part of the \"neural network " +
				"involved in empathy.\" \n");
		for (String s : sentences)
			System.out.println(s);
		
		System.out.println(EnglishPOSTagger.tagString("Who is Mach_eal Jackson??"));

		System.out.println(EnglishPOSTagger.tagString("who is this ??"));
		System.out.println(EnglishPOSTagger.tagString("Who is jackson ?"));
		System.out.println(EnglishPOSTagger.tagString("what is football...?"));
		System.out.println(EnglishPOSTagger.tagString("what is 123??"));
		System.out.println(EnglishPOSTagger.tagString("asdf;lkajsdaf"));
	}
}
