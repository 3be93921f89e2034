/*
 * For players without essentials.hub.blockplace, placement is cancelled according to
 * Hub.BlockPlace. Players with the permission always get the event uncancelled, which overrides a
 * cancel set by an earlier listener.
 */
package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener{

	private FileConfiguration config = Main.plugin.getConfig();
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("essentials.hub.blockplace")) {
			e.setCancelled(config.getBoolean("Hub.BlockPlace"));
		} else {
			e.setCancelled(false);
		}
		
	}
}
