/*
 * Adds three player-only commands to a Bukkit server, each gated by its own permission and
 * requiring exactly one argument: an explosion at the player's position, a per-player toggle that
 * makes pickaxe block breaks explode, and a flood fill starting from the block the player is
 * looking at. The map of enabled players is the shared state: the command writes or removes
 * entries, and the block-break listener reads them. The listener only receives events after
 * onEnable has registered it.
 */
package SolbeDex;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Maps a player name to an explosion power. A key being present means the explosive pickaxe is
	 * on for that player.
	 */
	HashMap<String,Float> explosivep = new HashMap<String,Float>();

	public void onEnable() {
		// Registering this instance is what routes BlockBreakEvent to onBlockBreak.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Dispatch compares the label the player typed, so both "explosivepickaxe" and
		// "explosivepick" reach the same branch.
		if (label.equalsIgnoreCase("explode")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("This command is for players only!");
				return true;
			}
			if (!sender.hasPermission("solbedex.explode")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do this!");
				return true;
			}

			if (args.length != 1) {
				sender.sendMessage(ChatColor.RED + "Usage: /explode [power]");
				return true;
			}

			Player p = (Player) sender;
			float fl = 0;
			try {
				// For example, "4" becomes 4.0 and "2.5" becomes 2.5. Text that does not parse
				// ends in the catch, which returns before any explosion.
				fl = Float.parseFloat(args[0]);
			} catch (Exception e) {
				p.sendMessage(ChatColor.RED + "Invalid power given!");
				return true;
			}
			p.getWorld().createExplosion(p.getLocation(), fl);

			p.sendMessage(ChatColor.GREEN + "Successfully created an explosion with this power: " + fl);

		} else if (label.equalsIgnoreCase("explosivepickaxe") || label.equalsIgnoreCase("explosivepick")) {

			if (!(sender instanceof Player)) {
				sender.sendMessage("This command is for players only!");
				return true;
			}

			if (!sender.hasPermission("solbedex.explosivepick")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do this!");
				return true;
			}

			if (args.length != 1) {
				sender.sendMessage(ChatColor.RED + "Usage: /explosivepick [power]");
				return true;
			}

			Player p = (Player) sender;

			// "off" is checked before parsing, because parseFloat would reject it as an invalid
			// power.
			if (args[0].equalsIgnoreCase("off")) {
				if (explosivep.containsKey(p.getName())) {
					explosivep.remove(p.getName());
					p.sendMessage(ChatColor.GREEN + "Explosivepickaxe turned off!");
					return true;
				} else {
					p.sendMessage(ChatColor.RED + "You haven't the explosivepickaxe on.");
					return true;
				}
			}

			float f = 0;

			try {
				f = Float.parseFloat(args[0]);
			} catch (Exception e) {
				p.sendMessage(ChatColor.RED + "Invalid power given!");
				return true;
			}

			// put overwrites any earlier power, so running the command again changes the power
			// without turning the pickaxe off first.
			explosivep.put(p.getName(), f);
			p.sendMessage(ChatColor.RED + "Explosivepickaxe turned on with this power: " + f
					+ "! Toggle it with /explosivepickaxe off");
		} else if (label.equalsIgnoreCase("fill")) {

			if (!(sender instanceof Player)) {
				sender.sendMessage("This command is for players only!");
				return true;
			}

			if (!sender.hasPermission("solbedex.fill")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do this!");
				return true;
			}

			if (args.length != 1) {
				sender.sendMessage(ChatColor.RED + "Usage: /fill [type]");
				return true;
			}

			Player p = (Player) sender;

			Material type = null;

			try {
				// valueOf matches the exact enum constant name, so "STONE" works but "stone"
				// throws and falls through to the numeric-id attempt.
				type = Material.valueOf(args[0]);
			} catch (Exception e) {
				// Fall back to a numeric item id
				try {
					int id = 0;
					try {
						id = Integer.parseInt(args[0]);
					} catch (Exception exc) {
						p.sendMessage(ChatColor.RED + "Wrong item type given!");
						return true;
					}

					// Any exception from building the stack out of the id is caught by the
					// surrounding catch and reported as a wrong type.
					type = new ItemStack(id).getType();
				} catch (Exception ex) {
					p.sendMessage(ChatColor.RED + "Wrong item type given!");
					return true;
				}
			}

			// The fill starts from the first block in the line of sight, searching up to 200
			// blocks away.
			fill(p.getTargetBlock(null, 200), type);

			p.sendMessage(ChatColor.GREEN + "The blocks is now being filled!");

		}

		// Every branch returns true, so Bukkit never prints the command's usage text.
		return true;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// Only the five pickaxe types get past this check. Holding any other item ends the
		// handler.
		if (e.getPlayer().getItemInHand().getType() != Material.DIAMOND_PICKAXE
				&& e.getPlayer().getItemInHand().getType() != Material.GOLD_PICKAXE
				&& e.getPlayer().getItemInHand().getType() != Material.WOOD_PICKAXE
				&& e.getPlayer().getItemInHand().getType() != Material.IRON_PICKAXE
				&& e.getPlayer().getItemInHand().getType() != Material.STONE_PICKAXE)
			return;
		if (explosivep.containsKey(e.getPlayer().getName())) {
			// The explosion is centred on the broken block and uses the stored power. The event is
			// not cancelled, so the break itself still happens.
			e.getPlayer().getWorld().createExplosion(e.getBlock().getLocation(),
					explosivep.get(e.getPlayer().getName()));
		}
	}

	/**
	 * This is a recursive flood fill across the six face neighbours. Each block is converted
	 * before its neighbours are visited, and the equality check stops the recursion on blocks
	 * already converted. If the start block already has the new type, nothing changes. For
	 * example, with stone as the start block and glass as the new type, the start block becomes
	 * glass, then each adjacent stone block is filled in the same way.
	 */
	public void fill(Block b, Material newM) {
		Material oldM = b.getType();
		if (oldM == newM)
			return;
		b.setType(newM);
		Location l1 = b.getLocation().add(0, 1, 0);
		Location l2 = b.getLocation().add(1, 0, 0);
		Location l3 = b.getLocation().add(0, 0, 1);
		Location l4 = b.getLocation().subtract(0, 1, 0);
		Location l5 = b.getLocation().subtract(1, 0, 0);
		Location l6 = b.getLocation().subtract(0, 0, 1);
		Block b1 = l1.getBlock();
		Block b2 = l2.getBlock();
		Block b3 = l3.getBlock();
		Block b4 = l4.getBlock();
		Block b5 = l5.getBlock();
		Block b6 = l6.getBlock();
		// Neighbours are matched against the original type by numeric id, so only blocks of the
		// starting type spread the fill.
		if (oldM.getId() == b1.getType().getId()) {
			fill(b1, newM);
		}
		if (oldM.getId() == b2.getType().getId()) {
			fill(b2, newM);
		}
		if (oldM.getId() == b3.getType().getId()) {
			fill(b3, newM);
		}
		if (oldM.getId() == b4.getType().getId()) {
			fill(b4, newM);
		}
		if (oldM.getId() == b5.getType().getId()) {
			fill(b5, newM);
		}
		if (oldM.getId() == b6.getType().getId()) {
			fill(b6, newM);
		}
	}
}
