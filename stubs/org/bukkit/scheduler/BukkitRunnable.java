// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskAsynchronously(JavaPlugin plugin) {
		// Ignores the plugin and starts a plain thread; Bukkit schedules the task and returns a
		// BukkitTask.
		new Thread(this).start();
	}
}
