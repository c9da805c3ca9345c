/*
 * Checks values CONFIG reads from its system configuration and how readArgs pairs flags with
 * values.
 */
package common.config;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

public class CONFIGTest {

	@Test
	public void readsSystemConf() {
		assertEquals("localhost", CONFIG._splitserver);
		assertTrue(CONFIG._splitPort > 0);
		assertEquals("linux", CONFIG._OSVersion);
	}

	@Test
	public void pairsArguments() {
		// The leading dash is dropped, the repeated key keeps its last value c, and the trailing
		// -odd with no value is left out, giving two entries.
		HashMap<String, String> args = CONFIG.readArgs(new String[] { "-in", "a", "out", "b", "-in", "c", "-odd" });
		assertEquals("c", args.get("in"));
		assertEquals("b", args.get("out"));
		assertEquals(2, args.size());
	}
}
