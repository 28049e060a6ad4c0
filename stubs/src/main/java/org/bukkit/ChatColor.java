// Stand-in for Bukkit's ChatColor: the chat colours that SimpleKick uses.
package org.bukkit;

public class ChatColor {
	public static final String RED = "\u00a7c";
	public static final String AQUA = "\u00a7b";
}
