// Stand-in for the Bukkit server API: a player that keeps its own state and prints what reaches it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player implements LivingEntity, InventoryHolder {

    private final String name;
    private final Location location;
    private final ItemStack itemInHand = new ItemStack(Material.AIR);
    private final Collection<PotionEffect> potionEffects = new ArrayList<>();
    private final Set<String> permissions = new HashSet<>();
    private final Inventory enderChest = new Inventory(this, InventoryType.ENDER_CHEST);
    private boolean op;
    private double health = 20.0;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private int level;
    private int exp;
    private int totalExperience;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void openInventory(Inventory inventory) {
        String owner = inventory.getHolder() instanceof Player holder ? " of " + holder.getName() : "";
        System.out.println("[" + name + "] opened " + inventory.getType() + owner);
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /** Prints the time of day the player now sees; a relative time is added to the world's. */
    public void setPlayerTime(long time, boolean relative) {
        // Only prints the clock; Bukkit instead stores the time on the player, who then sees it in
        // game.
        long clock = (relative ? getWorld().getTime() + time : time) % 24000;
        System.out.println("[" + name + "] clock at " + clock + (relative ? ", moving with the world" : ""));
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // No range check here, unlike Bukkit, which throws IllegalArgumentException for health
        // below zero or above the maximum.
        this.health = health;
    }

    public double getMaxHealth() {
        // A fixed 20 in this stub, unlike Bukkit, where it follows the player's max-health
        // attribute.
        return 20.0;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        System.out.println("[" + name + "] game mode " + gameMode);
    }

    /** No player flies in the stand-in. */
    public boolean isFlying() {
        return false;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return potionEffects;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public int getLevel() {
        return level;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    /** Points needed to go from the current level to the next. */
    public int getExpToLevel() {
        if (level < 16) {
            return 2 * level + 7;
        }
        return level < 31 ? 5 * level - 38 : 9 * level - 158;
    }

    public void giveExp(int amount) {
        totalExperience += amount;
        exp += amount;
        while (exp >= getExpToLevel()) {
            exp -= getExpToLevel();
            level++;
        }
    }
}
