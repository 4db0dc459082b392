// Stand-in for Bukkit's Material, with its ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), GLASS(20), IRON_PICKAXE(257), WOOD_PICKAXE(270), STONE_PICKAXE(274), DIAMOND_PICKAXE(278), GOLD_PICKAXE(285);

	int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
