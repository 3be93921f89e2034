package me.anton.essentials.EventListeners;

import me.anton.essentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
  This is our MOTD message. It displays when a player joins. %player% and color codes can be used on each or every line.
 
*/
public class JoinMsg implements Listener {

	private FileConfiguration config = Main.plugin.getConfig();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Empty string hides the broadcast join line; each configured line goes only to the
		// joining player.
		e.setJoinMessage("");
		for(String msg : config.getStringList("JoinMOTD.Message")) {
			msg = msg.replace("%player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		}
	}
}
