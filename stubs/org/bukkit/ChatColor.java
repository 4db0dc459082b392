// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours; Bukkit has more.
	 */
	RED, GREEN;

	public String toString() {
		return "\u00a7" + "ca".charAt(ordinal());
	}
}
