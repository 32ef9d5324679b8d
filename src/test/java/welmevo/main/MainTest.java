/*
 * Runs the plugin against the stub server: it enables the plugin on a temporary data folder,
 * checks which spawn reasons get cancelled in which world, then rewrites config.yml and reloads it
 * through the rl subcommand.
 */
package welmevo.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.junit.Test;

public class MainTest {

	@Test
	public void spawnRulesAndReload() throws Exception {
		Main main = new Main();
		main.dataFolder = Files.createTempDirectory("plugin").toFile();
		main.onEnable();
		Bukkit server = Bukkit.getServer();
		assertFalse(server.spawn("world", "NATURAL"));
		assertTrue(server.spawn("world", "SPAWNER"));
		assertTrue(server.spawn("world_nether", "NATURAL"));
		var event = new CreatureSpawnEvent("world_nether", CreatureSpawnEvent.SpawnReason.NATURAL);
		// A spawn that another handler has already cancelled must stay cancelled, even though the
		// nether allows natural spawns.
		event.setCancelled(true);
		main.onSpawn(event);
		assertTrue(event.cancelled);
		Files.writeString(main.dataFolder.toPath().resolve("config.yml"), "PluginEnabled: true\nSpawners: false\n");
		assertTrue(main.onCommand(new CommandSender() {}, new Command("nomobspawning"), "nomobspawning", new String[] {"rl"}));
		// After the reload, Spawners: false must now cancel the spawner spawn that passed before.
		assertFalse(server.spawn("world", "SPAWNER"));
	}
}
