/*
 * Blocks hunger changes while Hub.FoodLevel is true, for entities lacking
 * essentials.hub.foodlevel. Holders of that permission always have the change allowed, and because
 * the whole event is cancelled or allowed, hunger loss and food gains are treated alike.
 */
package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevel implements Listener{
private FileConfiguration config = Main.plugin.getConfig();
	@EventHandler
	public void onLevel(FoodLevelChangeEvent e) {
		LivingEntity le = e.getEntity();
		if(!le.hasPermission("essentials.hub.foodlevel")) {
			e.setCancelled(this.config.getBoolean("Hub.FoodLevel"));
		}else {
			e.setCancelled(false);
		}
		
		
	}

}
