/*
 * Stand-in for the split server, a separate service that is not in these files. It listens on
 * CONFIG._splitPort on this machine and answers each request, read up to its CONFIG.EOF line, with
 * TCSplit.splitString of the text and a CONFIG.EOF line.
 */
package server.dispatch;

import common.config.CONFIG;
import common.util.TCSplit;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

public class SplitServer {

	public static void main(String[] args) throws Exception {
		TCSplit splitter = new TCSplit();
		try (ServerSocket server = new ServerSocket(CONFIG._splitPort, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("split server on port " + CONFIG._splitPort);
			while (true) {
				try (Socket socket = server.accept()) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							socket.getInputStream(), StandardCharsets.UTF_8), CONFIG._socketBufSize);
					String text = reader.lines().takeWhile(l -> !l.equals(CONFIG.EOF))
							.collect(Collectors.joining("\n"));
					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
							socket.getOutputStream(), StandardCharsets.UTF_8), CONFIG._socketBufSize);
					writer.write(splitter.splitString(text));
					writer.newLine();
					writer.write(CONFIG.EOF);
					writer.newLine();
					writer.flush();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
