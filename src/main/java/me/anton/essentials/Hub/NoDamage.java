/*
 * While Hub.NoDamage is true, blocks damage to any entity, not only players, unless the damaged
 * entity has essentials.hub.damage. Damage to an entity with that permission always goes through
 * uncancelled.
 */
package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoDamage implements Listener{
private FileConfiguration config = Main.plugin.getConfig();
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		Entity le = e.getEntity();
		if(!le.hasPermission("essentials.hub.damage")) {
			e.setCancelled(this.config.getBoolean("Hub.NoDamage"));
		}else {
			e.setCancelled(false);
		}
		
		
	}
}
