/*
 * Runs the stub server twice with the same players, once told that PermissionsEx is enabled and
 * once not, and checks which permission source decides who may kick.
 */
package me.captain.SimpleKick;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleKickTest {
	/**
	 * The plugin argument becomes the server's whole enabled-plugin list, so "" names no plugin
	 * and PermissionsEx counts as absent.
	 */
	static String run(String input, String plugin) throws Exception {
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.Server", plugin).redirectErrorStream(true).start();
		server.getOutputStream().write(input.getBytes(UTF_8));
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), UTF_8);
	}

	@Test
	public void nodeHolderKicksWithPermissionsExElseOperator() throws Exception {
		String players = "join Alice simplekick.use\njoin Olga op\njoin Bob\n";
		// With PermissionsEx only the simplekick.use node is expected to count: operator Olga is
		// refused and Alice kicks.
		String out = run(players + "Olga /skick Bob\nAlice /skick Bob spam\n", "PermissionsEx");
		assertTrue(out.contains("PermissionsEx system detected!"));
		assertTrue(out.contains("[Olga] \u00a7cYou don't"));
		assertTrue(out.contains("Bob was kicked: \u00a7bspam \n"));
		// Without it operator status is expected to decide: Alice's node alone is refused and Olga
		// kicks.
		out = run(players + "Alice /skick Bob\nOlga /skick Bob spam\n", "");
		assertTrue(out.contains("PermissionsEx system not detected, defualting to OP"));
		assertTrue(out.contains("[Alice] \u00a7cYou don't"));
		assertTrue(out.contains("Bob was kicked: \u00a7bspam \n"));
	}

	@Test
	public void usageNotFoundEnableAndDisable() throws Exception {
		String out = run("join Olga op\nOlga /skick\nconsole /skick Nobody\n", "");
		assertTrue(out.contains("[SimpleKick] Has been enabled!"));
		assertTrue(out.contains("[Olga] /skick <player> [reason]"));
		assertTrue(out.contains("\n\u00a7cPlayer not found: Nobody"));
		assertTrue(out.contains("[SimpleKick] Has been disabled!"));
	}
}
