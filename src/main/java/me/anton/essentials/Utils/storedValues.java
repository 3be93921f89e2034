/*
 * Builds the no-permission and must-be-player messages, with & turned into §, once at
 * construction, so later config edits don't change them.
 */
package me.anton.essentials.Utils;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class storedValues {
	private FileConfiguration config = Main.plugin.getConfig();
	public final String noAllowed = this.config.getString("Messages.NoAllowed").replaceAll("&", "§");
	public final String noPlayer = this.config.getString("Messages.MustBePlayer").replaceAll("&", "§");
	
}
