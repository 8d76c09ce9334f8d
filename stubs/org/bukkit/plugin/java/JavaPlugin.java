// Bukkit stand-in, with a Minecraft server.
package org.bukkit.plugin.java;

import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public abstract class JavaPlugin {
	Server server;

	public Server getServer() {
		return server;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public static class Server extends HashMap<String, Object> {
		public Server getPluginManager() {
			return this;
		}

		public Server getServicesManager() {
			return this;
		}

		public Object getPlugin(String name) {
			return get(name);
		}

		public void enablePlugin(JavaPlugin plugin) {
			put(plugin.getClass().getSimpleName(), plugin);
			plugin.server = this;
			plugin.onEnable();
		}

		public void disablePlugin(JavaPlugin plugin) {
			values().remove(plugin);
			plugin.onDisable();
		}

		public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
			// Ignores which service is asked for and always wraps the "Vault" entry, even when it
			// is null; Bukkit returns null when no provider is registered.
			return new RegisteredServiceProvider<>(service.cast(get("Vault")));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.put("Vault", new Economy());
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		server.enablePlugin(plugin);
		plugin.onCommand(new Player(), new Command(), args[1], java.util.Arrays.copyOfRange(args, 2, args.length));
	}
}
