// Stand-in for the Bukkit server API: only what this plug-in and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final InventoryHolder holder;
    private final InventoryType type;

    public Inventory(InventoryHolder holder, InventoryType type) {
        this.holder = holder;
        this.type = type;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public InventoryType getType() {
        return type;
    }
}
