/*
 * Cancels every block break while Hub.BlockBreak is true, with no permission bypass; the flag is
 * read again on each event.
 */
package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {
	
	private FileConfiguration config = Main.plugin.getConfig();

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(this.config.getBoolean("Hub.BlockBreak"));
	}
	

}
