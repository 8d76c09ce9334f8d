// Vault stand-in.
package net.milkbowl.vault.economy;

import java.util.Hashtable;

public class Economy extends Hashtable<String, Double> {
	public void depositPlayer(String name, double amount) {
		merge(name, amount, Double::sum);
	}

	public void withdrawPlayer(String name, double amount) {
		depositPlayer(name, -amount);
	}

	/**
	 * Gives the fixed class name "Economy"; in Vault, getName returns the name of the registered
	 * economy provider.
	 */
	public String getName() {
		return getClass().getSimpleName();
	}
}
