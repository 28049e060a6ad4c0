// Stand-in for Bukkit's Player: a player on the stand-in server.
package org.bukkit.entity;

import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Map<String, Player> online;
	private final String name;
	private final boolean op;
	private final List<String> nodes;

	public Player(Map<String, Player> online, String name, boolean op, List<String> nodes) {
		this.online = online;
		this.name = name;
		this.op = op;
		this.nodes = nodes;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isPermissionSet(String node) {
		return nodes.contains(node);
	}

	public boolean hasPermission(String node) {
		return op || isPermissionSet(node);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only removes the player from the name map and prints; unlike Bukkit, nothing is
	 * disconnected.
	 */
	public void kickPlayer(String message) {
		online.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
