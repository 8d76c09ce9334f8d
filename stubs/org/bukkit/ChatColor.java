// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * A plain string here; Bukkit's ChatColor is an enum.
	 */
	public static final String DARK_RED = "§4";
}
