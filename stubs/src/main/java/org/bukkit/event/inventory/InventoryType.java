// Stand-in for the Bukkit server API: only what this plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    ANVIL, ENCHANTING, ENDER_CHEST, FURNACE
}
