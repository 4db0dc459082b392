// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

	Location location;
	Material type;

	public Block(Location location, Material type) {
		this.location = location;
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		// Unlike Bukkit's Block, setType also prints the change.
		System.out.println("Block at " + location + ": " + this.type + " -> " + type);
		this.type = type;
	}
}
