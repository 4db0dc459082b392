// Stand-in for Bukkit's Location; the world is 9 by 9: stone at y 0 and 1, grass at y 2.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	/**
	 * Ints and no world; Bukkit uses doubles.
	 */
	int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(int x, int y, int z) {
		return new Location(this.x + x, this.y + y, this.z + z);
	}

	public Location subtract(int x, int y, int z) {
		return add(-x, -y, -z);
	}

	public Block getBlock() {
		Material m = x * x > 16 || z * z > 16 || y < 0 || y > 2 ? Material.AIR : y == 2 ? Material.GRASS : Material.STONE;
		return Bukkit.getServer().world.blocks.computeIfAbsent(toString(), k -> new Block(this, m));
	}

	public String toString() {
		return x + "," + y + "," + z;
	}
}
