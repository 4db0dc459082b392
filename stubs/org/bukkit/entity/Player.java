// Stand-in for Bukkit's Player: one op at 0,4,0, looking down, with a diamond pickaxe.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	public boolean op = true;
	public ItemStack hand = new ItemStack(278);

	public boolean hasPermission(String name) {
		return op;
	}

	public String getName() {
		return "player";
	}

	public World getWorld() {
		return Bukkit.getServer().world;
	}

	public Location getLocation() {
		return new Location(0, 4, 0);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	/**
	 * Ignores the transparent set and scans only straight down, unlike Bukkit, which follows the
	 * view direction.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int distance) {
		Location l = getLocation().subtract(0, 1, 0);
		for (int i = 1; i < distance && l.getBlock().getType() == Material.AIR; i++)
			l = l.subtract(0, 1, 0);
		return l.getBlock();
	}
}
