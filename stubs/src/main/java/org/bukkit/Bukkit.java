// Stand-in for the Bukkit server API: only what this plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    private static Server server = new Server();

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new Inventory(owner, type);
    }

    /** Sends the message to every online player and to the console; returns how many players got it. */
    public static int broadcastMessage(String message) {
        for (Player p : server.getOnlinePlayers()) {
            p.sendMessage(message);
        }
        server.getConsoleSender().sendMessage(message);
        return server.getOnlinePlayers().size();
    }
}
