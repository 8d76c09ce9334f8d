/*
 * Checks for Vault on enable and looks up its Economy service into a static field, disabling
 * itself when Vault is absent. The vaultbenchmark command then starts an asynchronous task that
 * times repeated deposit/withdraw pairs of 1.0 on the sender's account. The task sends back the
 * elapsed milliseconds and the provider's name.
 */
package com.allerio.vaultbenchmark;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class VaultBenchmark extends JavaPlugin {
	
	Logger log = Logger.getLogger("Minecraft");
	String prefix = "[VaultBenchmark] ";
	
	
	/**
	 * Static and written only by setupEconomy; the async benchmark task reads it later.
	 */
	public static Economy economy = null;
	
	public void onEnable() {
		if(getServer().getPluginManager().getPlugin("Vault") != null) {
			setupEconomy();
			
			log.info(prefix + "Hello world");
		} else {
			log.info(prefix + "Le plugin Vault n'a pas été trouvé");
			log.info(prefix + "Désactivation");
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	public void onDisable() {
		
		log.info(prefix + "Goodbye world");
	}
	
	/**
	 * Returns true once a provider is held; with no registration the field keeps its previous
	 * value.
	 */
	public boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider =
				getServer().getServicesManager().getRegistration(
						Economy.class);
		if(economyProvider != null) {
			economy = economyProvider.getProvider();
		}
		return (economy != null);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		// Matches the label the player typed, so an alias would not match here.
		if(commandLabel.equalsIgnoreCase("vaultbenchmark")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "Player required.");
				return true;
			}
			if(!sender.hasPermission("vaultbenchmark")) {
				sender.sendMessage(ChatColor.DARK_RED + "Permission refusée.");
				return true;
			}
			
			// Returning false makes Bukkit show the command's usage message.
			if(args.length != 1)
				return false;
			
			// A non-numeric argument makes parseInt throw NumberFormatException.
			int times = Integer.parseInt(args[0]);
			
			new DoBenchmark(sender, times).runTaskAsynchronously(this);
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Each pass deposits then withdraws 1.0, leaving the balance unchanged, so times = 100 makes
	 * 200 economy calls; zero or negative times skips the loop.
	 */
	public long benchmark(CommandSender sender, int times) {
		long start = System.currentTimeMillis();
		
		for(int i = 0; i < times; i++) {
			economy.depositPlayer(sender.getName(), 1.0D);
			economy.withdrawPlayer(sender.getName(), 1.0D);
		}
		
		return System.currentTimeMillis() - start;
	}
	
	// Runs the benchmark off the main thread and reports the elapsed time to the sender
	class DoBenchmark extends BukkitRunnable {
		CommandSender sender;
		int times;
		
		public DoBenchmark(CommandSender sender, int times) {
			this.sender = sender;
			this.times = times;
		}
		
		/**
		 * Runs off the main thread, so both the economy calls and sendMessage happen there.
		 */
		public void run() {
			sender.sendMessage("Task done in " + benchmark(sender,times) + " ms"
					+ " (" + economy.getName() + ")");
		}
	}

}
