// Stand-in for the Bukkit server API: every entity can be asked for a permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
}
