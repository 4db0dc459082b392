// Stand-in for Bukkit's World: explosions break nothing.
package org.bukkit;

import java.util.HashMap;
import org.bukkit.block.Block;

public class World {

	HashMap<String, Block> blocks = new HashMap<>();

	public void createExplosion(Location l, float power) {
		System.out.println("Explosion at " + l + " with power " + power);
	}
}
