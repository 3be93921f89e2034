/*
 * Cancels every weather change in every world while Hub.WeatherChange is true; when the flag is
 * false it uncancels outright, with no permission check.
 */
package me.anton.essentials.Hub;

import me.anton.essentials.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Weather implements Listener{
private FileConfiguration config = Main.plugin.getConfig();
	
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		
		e.setCancelled(this.config.getBoolean("Hub.WeatherChange"));
		
	}

}
