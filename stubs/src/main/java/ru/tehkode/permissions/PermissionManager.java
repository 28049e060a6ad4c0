// Stand-in for PermissionsEx's PermissionManager: a player has only the nodes of their join line.
package ru.tehkode.permissions;

import org.bukkit.entity.Player;

public class PermissionManager {
	public boolean has(Player player, String permission) {
		return player.isPermissionSet(permission);
	}
}
