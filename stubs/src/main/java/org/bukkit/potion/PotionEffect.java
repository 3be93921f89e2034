// Stand-in for the Bukkit server API: only what this plug-in calls.
package org.bukkit.potion;

public class PotionEffect {
}
