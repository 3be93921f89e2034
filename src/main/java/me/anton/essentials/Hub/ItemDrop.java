package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

/*
 * 
 * This is the ItemDrop Event aka when they drop an item; it is enabled or disabled by Hub.ItemDrop in config.yml
 * 
 * 
 */
public class ItemDrop implements Listener{

	
	private FileConfiguration config = Main.plugin.getConfig();
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();

		if(!p.hasPermission("essentials.hub.itemdrop")) {
			e.setCancelled(this.config.getBoolean("Hub.ItemDrop")); // if they don't have permission it reads the boolean in the config to decide whether dropping is cancelled
		}else {
			// Holders of essentials.hub.itemdrop can always drop, even when Hub.ItemDrop is true;
			// explicit false also clears a cancel set earlier.
			e.setCancelled(false);
		}
	}
	
	
}
