package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class Explosions implements Listener{
	
	private FileConfiguration config = Main.plugin.getConfig();
	
	@EventHandler
	public void onExplosion(EntityExplodeEvent e) {
		
		// Explosion cancelling follows Hub.ItemDrop; an exploding entity with essentials.itemdrop
		// is never cancelled.
		if(!e.getEntity().hasPermission("essentials.itemdrop")) {
			e.setCancelled(config.getBoolean("Hub.ItemDrop"));
		} else {
			e.setCancelled(false);
		}
	}
}
