package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

/*
 * 
 * 
 * This is the ItemPickup Event, aka if people are able to pickup items off the ground
 * 
 * 
 */
public class ItemPick implements Listener{
	private FileConfiguration config = Main.plugin.getConfig();
	@EventHandler
	public void itemPick(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		// Pickup is blocked while Hub.ItemPick is true, unless the player holds
		// essentials.hub.itempick.
		if(!p.hasPermission("essentials.hub.itempick")) {
			e.setCancelled(this.config.getBoolean("Hub.ItemPick"));
		}else {
			e.setCancelled(false);
		}
		
	}
}
