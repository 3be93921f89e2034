/*
 * Shows the sender a block of facts about the one online player named in the single argument:
 * mode, flight, health, food, potion effects, coordinates, world and held item. Each fact goes out
 * as its own chat line between two struck-through rules. Only players with essentials.playerinfo
 * may use it.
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

public class PlayerInfo implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.playerinfo")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("playerinfo")) {

            // args[0] is read only when present; with zero, or two or more, arguments nothing is
            // sent at all.
            Player target = args.length > 0 ? Bukkit.getServer().getPlayer(args[0]) : null;
            if(args.length == 1) {

                if (target == null) {
                    p.sendMessage(args[0]+ChatColor.RED+" is not online!");
                    return true;
                }

                // The collection's toString is shown as is; an empty collection prints as [],
                // which is swapped for None.
                String potionEffectDisplay = target.getActivePotionEffects().toString();
                if(potionEffectDisplay.equals("[]"))potionEffectDisplay = "None";
                // Calling toString on the first ChatColor makes the expression a String, because +
                // cannot join two ChatColor values directly.
                p.sendMessage(ChatColor.GRAY.toString()+ChatColor.STRIKETHROUGH+"----------------------");
                p.sendMessage(ChatColor.GOLD+"Informations about "+ChatColor.WHITE+target.getName());
                p.sendMessage(ChatColor.GOLD+"Gamemode: "+ChatColor.WHITE+target.getGameMode());
                p.sendMessage(ChatColor.GOLD+"Flying: "+ChatColor.WHITE+target.isFlying());
                // Both values are doubles, so a full-health player at the default maximum shows as
                // 20.0/20.0.
                p.sendMessage(ChatColor.GOLD+"Health: "+ChatColor.WHITE+target.getHealth()+ChatColor.GRAY+"/"+ChatColor.WHITE+target.getMaxHealth());
                // The food maximum is written as a fixed 20, the top of the hunger bar.
                p.sendMessage(ChatColor.GOLD +"Food: "+ChatColor.WHITE+target.getFoodLevel()+ChatColor.GRAY+"/"+ChatColor.WHITE+"20");
                p.sendMessage(ChatColor.GOLD+"Potion Effects: "+ChatColor.WHITE+potionEffectDisplay);
                // Coordinates are printed as raw doubles with every decimal, not rounded to
                // blocks.
                p.sendMessage(ChatColor.GOLD+"Position: "+ChatColor.GRAY+"X: "+ChatColor.WHITE + target.getLocation().getX()
                        +ChatColor.GRAY+" Y: "+ChatColor.WHITE+target.getLocation().getY()+ChatColor.GRAY+
                        " Z: "+ChatColor.WHITE+target.getLocation().getZ());
                p.sendMessage(ChatColor.GOLD+"World: "+ChatColor.WHITE+target.getWorld().getName());
                p.sendMessage(ChatColor.GOLD+"Item Holding: "+ChatColor.WHITE+target.getItemInHand().getType());
                p.sendMessage(ChatColor.GRAY.toString()+ChatColor.STRIKETHROUGH+"----------------------");

            }

        }


        return true;

    }
}
