// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender {
	public volatile String message;

	public void sendMessage(String message) {
		System.out.println(message);
		this.message = message;
	}

	/**
	 * Grants every permission, unlike Bukkit, which checks the sender's permissions.
	 */
	public boolean hasPermission(String permission) {
		return true;
	}

	public String getName() {
		return getClass().getSimpleName();
	}
}
