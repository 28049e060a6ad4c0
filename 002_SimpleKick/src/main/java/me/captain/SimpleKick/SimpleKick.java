/*
 * Kicks a named online player through the "skick" command, with any further arguments used as the
 * kick message. When the plugin is enabled it checks whether PermissionsEx is running. If it is,
 * the command needs the "simplekick.use" node; if not, only operators may use it. The console and
 * other non-player senders skip the check.
 */
package me.captain.SimpleKick;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class SimpleKick extends JavaPlugin {

	/**
	 * Set by setupPermissions and decides which check canUseKick applies.
	 */
	private boolean UsePermissions; 
	
	/**
	 * Assigned only when PermissionsEx is enabled, so it stays null otherwise.
	 */
	public static PermissionManager Permissions;
	   
	
    private void setupPermissions() 
    {
        if (getServer().getPluginManager().isPluginEnabled("PermissionsEx"))
        {
            Permissions = PermissionsEx.getPermissionManager();
            log.info("[SimpleGod] PermissionsEx system detected!");
            UsePermissions = true;
        }
        else
        {
            UsePermissions = false;
            log.info("PermissionsEx system not detected, defualting to OP");
        }
    }
    
    /**
     * Relies on setupPermissions having run first, since it reads UsePermissions and Permissions.
     */
    public boolean canUseKick(Player p) 
    {
        if (UsePermissions)
        {
        	return Permissions.has(p, "simplekick.use");
        }
        return p.isOp();
    }
	private final static Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable() { 
		// Must come before any command is handled so the permission mode is known.
		setupPermissions();
        
		log.info("[SimpleKick] Has been enabled!");
		   
	}

        
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	         Player player = sender instanceof Player ? (Player)sender : null;

	        if (commandLabel.equalsIgnoreCase("skick")){
	            // A null player means the sender is not a player, and such senders always pass.
	            if (player == null || canUseKick(player)){
	                // If they can.
	                if (args.length == 0) {
	                    // Returning false with no arguments lets Bukkit show the command's usage
	                    // text.
	                    return false;
	                }
	                String bad = args[0];
	                Player p = this.getServer().getPlayer(bad);
	                if (p == null) {
	                    sender.sendMessage(ChatColor.RED + "Player not found: " + bad);
	                    return true;
	                }
	                int i = 0;
	                
	                // Every argument after the player name forms the kick message
	                StringBuilder builder=new StringBuilder();
	                // Skips args[0], the target name; "skick Steve spam links" gives "spam links "
	                // with a trailing space.
	                for(String s:args) {
	                	if (i >= 1){
	                    builder.append(s);
	                    builder.append(" ");
	                    
	                  }
	                  i++;
	               }
	                String km = builder.toString();
	                p.kickPlayer(ChatColor.AQUA + km);
	                System.out.println("[SimpleKick] Kicking " + bad + " for " + km);
	                return true;
            }
         else {
                // They can't.
				player.sendMessage(ChatColor.RED + "You don't have permisson to: " + ChatColor.AQUA + "Kick People");
                    return true;
             }
        }
        // Any other label is left unhandled.
        return false;
}
	
	public void onDisable() {
		log.info("[SimpleKick] Has been disabled!");
	}
	
}
