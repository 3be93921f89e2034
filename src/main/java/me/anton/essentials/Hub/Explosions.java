/*
 * Gates entity explosions through the Hub.Explosions config flag, checking the permission on the
 * exploding entity itself rather than on a player.
 */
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
		
		// Explosion cancelling follows Hub.Explosions; an exploding entity with
		// essentials.hub.explosions is never cancelled.
		if(!e.getEntity().hasPermission("essentials.hub.explosions")) {
			// When the flag is true, the whole explosion event is cancelled, block damage
			// included.
			e.setCancelled(config.getBoolean("Hub.Explosions"));
		} else {
			e.setCancelled(false);
		}
	}
}
