/*
 * Starts the stub server as a separate JVM on the test class path, pipes it a script of join and
 * command lines, and checks the combined output for SimpleKick's messages, kicks and lifecycle
 * logs.
 */
package me.captain.SimpleKick;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleKickTest {
	static String run(String input) throws Exception {
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.Server").redirectErrorStream(true).start();
		server.getOutputStream().write(input.getBytes(UTF_8));
		// Closing stdin ends the server's read loop, so it calls onDisable and exits; without it
		// readAllBytes would wait forever.
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), UTF_8);
	}

	@Test
	public void holderOfNodeKicksWithReasonOthersAreRefused() throws Exception {
		String out = run("join Alice simplekick.use\njoin Carol\njoin Bob\nCarol /skick Bob\nAlice /skick Bob spam ads\n");
		assertTrue(out.contains("[SimpleKick] Has been enabled!"));
		assertTrue(out.contains("[Carol] \u00a7cYou don't have permisson to: \u00a7bKick People"));
		assertTrue(out.contains("Bob was kicked: \u00a7bspam ads \n"));
		assertTrue(out.contains("[SimpleKick] Kicking Bob for spam ads \n"));
		assertTrue(out.contains("[SimpleKick] Has been disabled!"));
	}

	@Test
	public void noNameShowsUsageAbsentNameIsNotFound() throws Exception {
		// Alice joins as an operator with no nodes; console lines need no slash and print with no
		// name prefix, hence the leading newline in the not-found check.
		String out = run("join Alice op\nAlice /skick\nconsole skick Nobody\n");
		assertTrue(out.contains("[Alice] /skick <player> [reason]"));
		assertTrue(out.contains("\n\u00a7cPlayer not found: Nobody"));
	}
}
