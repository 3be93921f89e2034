// Stand-in for the Bukkit server API: only what this plug-in calls.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
