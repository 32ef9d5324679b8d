// A stand-in for Bukkit's Command, not the real one.
package org.bukkit.command;

public record Command(String getName) {
}
