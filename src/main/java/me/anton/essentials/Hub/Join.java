/*
 * Sets the join message to null so no join broadcast appears for arriving players.
 */
package me.anton.essentials.Hub;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		e.setJoinMessage(null);
				
	}
}
