/*
 * Cancels creature spawns by spawn reason and world, driven by config.yml, and offers a command
 * that reloads that config. The plugin registers itself as the listener for spawn events. Each
 * event rereads the config, so a reload takes effect on the next spawn without a restart.
 */
package welmevo.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener{

	@Override
	public void onEnable() {
		// The plugin object is also the listener, so it is passed as both arguments.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml to the data folder only when no file exists there yet.
		this.saveDefaultConfig();
	}
	

	@EventHandler
	public void onSpawn(CreatureSpawnEvent e) {
		
		boolean enable;
		
		enable = getConfig().getBoolean("PluginEnabled");
		
		if (enable == false) {
			return;
		}
		
		boolean SpawnerBoolean;
		boolean SpawnEggBoolean;
		boolean OtherPluginBoolean;
		
		List<String> disabledworlds = this.getConfig().getStringList("DisabledWorlds");
		
		SpawnerBoolean = getConfig().getBoolean("Spawners");
		SpawnEggBoolean = getConfig().getBoolean("SpawnEggs");
		OtherPluginBoolean = getConfig().getBoolean("OtherPlugins");
		String worldEventOccured = e.getLocation().getWorld().getName();
			boolean findWorldInList = false;
			
			
			
			// Exact, case-sensitive name match. The loop stops at the first hit.
			for (String disabledWorld: disabledworlds) {
				if (worldEventOccured.equals(disabledWorld)) {
					findWorldInList = true;
					break;
				}
			}

		
		// In a listed world no spawn is cancelled, whatever the other flags say.
		if (findWorldInList == true) {
			return;
		}
		
		// For example, with Spawners false a SPAWNER spawn is cancelled here; with Spawners true
		// it falls through and the final check lets it pass.
		if (SpawnerBoolean == false) {
			if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER) {
				e.setCancelled(true);
				return;
			}
		}
		if (SpawnEggBoolean == false) {
			if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER_EGG) {
				e.setCancelled(true);
				return;
			}
		}
		
		if (OtherPluginBoolean == false) {
			if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CUSTOM) {
				e.setCancelled(true);
				return;
			}
		}
		// Every other spawn reason (natural spawning etc.) is always blocked
		if (!(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER_EGG || e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER ||  e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CUSTOM)) {
			e.setCancelled(true);
			return;
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Permission is checked before the command name, so a sender without it gets the denial
		// message.
		if (sender.hasPermission("nomobspawning.use")) {
			if (cmd.getName().equalsIgnoreCase("nomobspawning")) {
				if (args.length == 0) {
					sender.sendMessage("§f/nomobspawning reload §8| §6Reload Config");
				} else if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
					this.reloadConfig();
					sender.sendMessage("§8[§cNo§c§mMob§cSpawning§8] §aNoMobSpawning Reloaded!");
				} else {
					sender.sendMessage("§f/nomobspawning reload §8| §6Reload Config");
				}
			}
		} else {
			sender.sendMessage("§8[§cNo§c§mMob§cSpawning§8] §cYou don't have permission to use that command!");
		}
		// Returning true stops Bukkit from printing its own usage text.
		return true;
	}
	
}
