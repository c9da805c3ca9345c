package server.dispatch;

import common.config.CONFIG;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

/**
 * Client of the split server: sends the text and a CONFIG.EOF line, and reads the "word/POS
 * word/POS ..." answer up to the server's CONFIG.EOF line.
 */
public class SplitClient {

	/**
	 * Returns "" when the server cannot be reached; the error is printed.
	 */
	public static String splitString(String input, String server, int port) {
		try (Socket socket = new Socket(server, port)) {
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					socket.getOutputStream(), StandardCharsets.UTF_8), CONFIG._socketBufSize);
			writer.write(input);
			// The newline puts CONFIG.EOF on a line of its own, since the end marker is matched as
			// a whole line.
			writer.newLine();
			writer.write(CONFIG.EOF);
			writer.newLine();
			// Without this flush the request stays buffered while this side waits for the answer.
			writer.flush();

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					socket.getInputStream(), StandardCharsets.UTF_8), CONFIG._socketBufSize);
			// Stops at the first line equal to CONFIG.EOF, or at end of stream if that line never
			// comes, and rejoins the lines with "\n", dropping the last newline.
			return reader.lines().takeWhile(l -> !l.equals(CONFIG.EOF))
					.collect(Collectors.joining("\n"));
		} catch (IOException | UncheckedIOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
