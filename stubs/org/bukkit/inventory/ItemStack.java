// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	Material type;

	public ItemStack(int id) {
		for (Material m : Material.values())
			if (m.getId() == id)
				type = m;
		if (type == null)
			throw new IllegalArgumentException();
	}

	public Material getType() {
		return type;
	}
}
