// Stand-in for the Minecraft server: runs the plug-in of plugin.yml on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private PluginManager pluginManager;

	/**
	 * Exact, case-sensitive lookup here; Bukkit's getPlayer also accepts a case-insensitive name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		Server server = new Server();
		server.pluginManager = new PluginManager(Arrays.asList(args));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? System.out::println : server.getPlayer(words[0]);
			if (words.length < 2) {
				continue;
			} else if (words[0].equals("join")) {
				boolean op = words.length > 2 && words[2].equals("op");
				List<String> nodes = Arrays.asList(words).subList(op ? 3 : 2, words.length);
				server.players.put(words[1], new Player(server.players, words[1], op, nodes));
			} else if (sender != null) {
				String label = words[1].replaceFirst("^/", "");
				Map<String, String> command = commands.get(label);
				if (command == null) {
					sender.sendMessage("Unknown command");
				} else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(command.get("usage").replace("<command>", label));
				}
			}
		}
		plugin.onDisable();
	}
}
