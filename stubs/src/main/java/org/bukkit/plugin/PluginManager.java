// Stand-in for Bukkit's PluginManager: knows the other plug-ins the server runs.
package org.bukkit.plugin;

import java.util.List;

public class PluginManager {
	private final List<String> enabled;

	public PluginManager(List<String> enabled) {
		this.enabled = enabled;
	}

	public boolean isPluginEnabled(String name) {
		return enabled.contains(name);
	}
}
