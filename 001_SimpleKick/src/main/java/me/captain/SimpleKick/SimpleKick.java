/*
 * Bukkit plugin handling the skick command: the console, or a player with the simplekick.use
 * permission, names an online player, who is disconnected with the remaining arguments as an
 * aqua-coloured reason. Enable and disable events are logged to the "Minecraft" logger.
 */
package me.captain.SimpleKick;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleKick extends JavaPlugin {

	/**
	 * Only players are checked here; onCommand lets non-player senders through without calling
	 * this.
	 */
	public boolean canUseKick(Player player) {
		if (player.hasPermission("simplekick.use")) {
			return true;
		}

		return false;
	}

	private static final Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		log.info("[SimpleKick] Has been enabled!");

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// null marks a non-player sender, such as the console.
		Player player = sender instanceof Player ? (Player) sender : null;

		if (commandLabel.equalsIgnoreCase("skick")) {
			if (player == null || canUseKick(player)) {
				if (args.length == 0) {
					// Returning false makes Bukkit show the command's usage text.
					return false;
				}
				String bad = args[0];
				Player badp = getServer().getPlayer(bad);
				if (badp == null) {
					sender.sendMessage(ChatColor.RED + "Player not found: " + bad);
					return true;
				}

				// Join every argument after the player name into the kick message
				int i = 0;
				StringBuilder builder = new StringBuilder();
				// Example: args ["Steve","spam","again"] give "spam again " with a trailing space;
				// a lone name gives an empty reason.
				for (String s : args) {
					if (i >= 1) {
						builder.append(s);
						builder.append(" ");
					}
					i++;
				}
				String km = builder.toString();

				badp.kickPlayer(ChatColor.AQUA + km);
				System.out.println("[SimpleKick] Kicking " + bad + " for " + km);
			} else {
				// player is non-null here, because a null player takes the first branch.
				player.sendMessage(ChatColor.RED + "You don't have permisson to: "
						+ ChatColor.AQUA + "Kick People");

			}

			return true;
		}

		return false;
	}

	@Override
	public void onDisable() {
		log.info("[SimpleKick] Has been disabled!");
	}

}
