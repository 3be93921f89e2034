/*
 * Fills the hunger bar of the sender or, when given a name, of another online player, and tells
 * each side. Only players with essentials.feed may use it.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.feed")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        // With no arguments the sender feeds themself; any argument moves on to the target lookup
        // below.
        if (cmd.getName().equalsIgnoreCase("feed") && args.length == 0) {

            // 20 is a full hunger bar; saturation is left as it is.
            p.setFoodLevel(20);
            p.sendMessage(config.getString("Messages.PlayerFeed").replaceAll("&", "§"));

            return true;

        }

        // getPlayer returns null when no online player matches the name, and the check below
        // reports that back to the sender.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        if (target == null) {
            p.sendMessage(args[0] + ChatColor.RED + " is not online!");
            return true;
        }

        // Exactly one argument feeds the target; with more, the lookup still runs but nothing else
        // happens.
        if (args.length == 1) {
            target.setFoodLevel(20);
            target.sendMessage(config.getString("Messages.PlayerFeed").replaceAll("&", "§"));
            sender.sendMessage(ChatColor.GRAY+"You have succesfully feeded "+ChatColor.RED+target.getName());

            return true;

        }

        return true;

    }
}
