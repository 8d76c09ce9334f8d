/*
 * Checks that the plugin leaves the stub server map empty when there is no "Vault" entry, and that
 * beside a stub Economy its command replies with a timing message.
 */
package com.allerio.vaultbenchmark;

import static org.junit.Assert.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin.Server;
import org.junit.Test;

public class VaultBenchmarkTest {
	Server server = new Server();

	VaultBenchmark plugin = new VaultBenchmark();

	@Test
	public void disablesItselfWithoutVault() {
		server.enablePlugin(plugin);
		assertTrue(server.isEmpty());
	}

	@Test(timeout = 9000)
	public void benchmarksBesideVault() throws Exception {
		server.put("Vault", new Economy());
		server.enablePlugin(plugin);
		Player player = new Player();
		plugin.onCommand(player, null, "vaultbenchmark", new String[] {"9"});
		// Polls because the reply may come later; the 9000 ms timeout fails the test if it never
		// arrives.
		while(player.message == null)
			Thread.sleep(9);
		assertTrue(player.message.matches("Task done in \\d+ ms \\(Economy\\)"));
	}
}
