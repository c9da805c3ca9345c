/*
 * Runs SplitServer.main in a background thread and checks that TCSplitSocket, connecting through
 * CONFIG._splitserver and CONFIG._splitPort, segments the same as TCSplit and gives empty results
 * when nothing listens.
 */
package common.util;

import static org.junit.Assert.*;

import common.config.CONFIG;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

import server.dispatch.SplitServer;

public class TCSplitSocketTest {

	@BeforeClass
	public static void startServer() throws Exception {
		Thread server = new Thread(() -> {
			try {
				SplitServer.main(new String[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// Daemon, so the endless accept loop does not keep the JVM running after the tests.
		server.setDaemon(true);
		server.start();
		// Tries up to 100 times, 100 ms apart, about 10 s; if the server never answers, setup
		// still returns and the tests fail instead.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket(CONFIG._splitserver, CONFIG._splitPort)) {
				return;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void segmentsThroughServer() throws Exception {
		TCSplitSocket splitter = new TCSplitSocket();
		assertEquals(new TCSplit().splitString("我们的好老师"), splitter.splitString("我们的好老师"));
		assertEquals("我们 的 好 老师", splitter.splitStringSimple("我们的好老师"));
		assertEquals("u", splitter.split("我们的好老师").get(1).pos);
		assertEquals("我们/r 的/u 好/a 老师/n", splitter.split2String("我们的好老师"));
	}

	@Test
	public void unreachableServerGivesEmptyResult() throws Exception {
		int port = CONFIG._splitPort;
		// Port 0 binds a free port, and closing it at once leaves nothing listening, so
		// connections are refused.
		try (ServerSocket free = new ServerSocket(0)) {
			CONFIG._splitPort = free.getLocalPort();
		}
		try {
			assertTrue(new TCSplitSocket().split("我们").isEmpty());
			assertEquals("", new TCSplitSocket().splitStringSimple("我们"));
		} finally {
			// Restores the shared static port so later tests reach the server.
			CONFIG._splitPort = port;
		}
	}
}
