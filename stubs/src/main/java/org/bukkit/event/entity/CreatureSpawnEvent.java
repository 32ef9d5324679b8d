// A stand-in for Bukkit's CreatureSpawnEvent, not the real one.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {

	public enum SpawnReason { NATURAL, SPAWNER, SPAWNER_EGG, CUSTOM }

	public record Location(World getWorld) {
	}

	public record World(String getName) {
	}

	private final Location location;
	private final SpawnReason reason;
	public boolean cancelled;

	/**
	 * Takes a world name, unlike Bukkit, whose constructor takes the spawned entity.
	 */
	public CreatureSpawnEvent(String world, SpawnReason reason) {
		this.location = new Location(new World(world));
		this.reason = reason;
	}

	public Location getLocation() {
		return location;
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
