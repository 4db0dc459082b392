/*
 * Runs the plugin named in plugin.yml inside the stub Server and checks what it prints. Each test
 * sends console lines: a leading slash sends the command as the op player, no slash sends it as
 * the console, and "break" breaks the first solid block below the player at 0,4,0.
 */
package SolbeDex;

import static org.junit.Assert.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {

	/**
	 * Sends System.out to a UTF-8 buffer so the printed messages can be compared, then strips each
	 * section sign and the colour character after it.
	 */
	String run(Server s, String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		s.run(new Scanner(lines));
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void explode() throws Exception {
		Server s = new Server();
		// "explode 2" has no slash, so it comes from the console sender and gets the players-only
		// reply.
		assertEquals("Explosion at 0,4,0 with power 3.0\nSuccessfully created an explosion with this power: 3.0\nInvalid power given!\nThis command is for players only!\n", run(s, "/explode 3\n/explode big\nexplode 2"));
		// Player.hasPermission returns this flag for every permission name.
		s.player.op = false;
		assertEquals("You don't have permission to do this!\n", run(s, "/explode 3"));
	}

	@Test
	public void explosivePickaxe() throws Exception {
		Server s = new Server();
		assertEquals("Explosivepickaxe turned on with this power: 4.0! Toggle it with /explosivepickaxe off\n"
				+ "Explosion at 0,2,0 with power 4.0\nBlock at 0,2,0: GRASS -> AIR\nExplosivepickaxe turned off!\n"
				+ "Block at 0,1,0: STONE -> AIR\n", run(s, "/explosivepick 4\nbreak\n/explosivepickaxe off\nbreak"));
		s.player.hand = new ItemStack(0);
		// Id 0 is AIR, so with an empty hand the pickaxe mode must not explode.
		assertFalse(run(s, "/explosivepick 4\nbreak").contains("Explosion"));
	}

	@Test
	public void fill() throws Exception {
		String out = run(new Server(), "break\n/fill GLASS\n/fill 1\n/fill 1\n/fill nothing\n/fill 999");
		// The split gives 163 pieces for 162 matches: two 9 by 9 stone layers, 2 × 81.
		assertEquals(163, out.split("STONE -> GLASS").length);
		assertEquals(163, out.split("GLASS -> STONE").length);
		// Both "nothing" and 999 are rejected.
		assertTrue(out.endsWith("filled!\nWrong item type given!\nWrong item type given!\n"));
	}
}
