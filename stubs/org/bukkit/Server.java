// Stand-in for the Minecraft server: starts the plugin in plugin.yml, then runs console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public World world = new World();
	public Player player = new Player();
	PluginManager pluginManager = new PluginManager();
	JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Server().run(new Scanner(System.in));
	}

	public void run(Scanner console) throws Exception {
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			if (words[0].equals("break")) {
				Block block = player.getTargetBlock(null, 200);
				pluginManager.callEvent(new BlockBreakEvent(block, player));
				// The block always becomes AIR after the event; this stub has no cancelling,
				// unlike Bukkit, where a cancelled BlockBreakEvent leaves the block.
				block.setType(Material.AIR);
			} else
				plugin.onCommand(words[0].startsWith("/") ? player : new CommandSender(), new Command(), words[0].replace("/", ""), Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
