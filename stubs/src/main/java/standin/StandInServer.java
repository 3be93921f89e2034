// Stand-in server for the Bukkit server API, not a Minecraft server: it loads a plug-in jar the
// way a server does, ticks 20 times a second and plays the lines typed at its console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Builds a server from a plug-in's class loader and plays console lines against it: a line
 * starting with a slash runs as a console command, the words join, explode, weather, time, op,
 * perm and exp act directly, and any other line is taken as an online player's name followed by
 * that player's action or command. The constructor must finish before any line, since it declares
 * the commands and enables the plug-in. main then runs both the ticks and each typed line on one
 * thread, waiting for each line, so the two never overlap.
 */
public class StandInServer {

    private final Server server = new Server();
    private final World world = new World("world");

    /** An exploding entity that is not a player. */
    private final LivingEntity creeper = new LivingEntity() {
        public void sendMessage(String message) {
        }

        public String getName() {
            return "Creeper";
        }

        public boolean hasPermission(String name) {
            return false;
        }
    };

    /**
     * Reads plugin.yml from the loader, declares its commands and aliases, creates the class that
     * main: names with plugins/NAME as its data folder, and enables it.
     */
    @SuppressWarnings("unchecked")
    public StandInServer(ClassLoader loader, File plugins) throws Exception {
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        commands.forEach((name, options) -> {
            PluginCommand command = new PluginCommand(name);
            server.addPluginCommand(name, command);
            // Only a list of aliases is read; a single alias written as a plain string is ignored
            // here, unlike Bukkit, which accepts either form.
            if (options != null && options.get("aliases") instanceof List<?> aliases) {
                aliases.forEach(alias -> server.addPluginCommand(alias.toString(), command));
            }
        });
        String main = (String) description.get("main");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, (String) description.get("name")));
        plugin.onEnable();
    }

    /** Plays one console line; the README lists them. */
    public void line(String line) {
        line = line.trim();
        String[] words = line.split(" +");
        if (line.isEmpty()) {
            return;
        }
        if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
            return;
        }
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "explode" -> fire("explode", new EntityExplodeEvent(creeper));
            case "weather" -> fire("weather", new WeatherChangeEvent());
            case "time" -> world.setTime(Long.parseLong(words[1]));
            case "op", "perm", "exp" -> {
                Player player = online(words[1]);
                if (player != null && words[0].equals("op")) {
                    player.setOp(true);
                } else if (player != null && words[0].equals("perm")) {
                    player.addPermission(words[2]);
                } else if (player != null) {
                    player.giveExp(Integer.parseInt(words[2]));
                }
            }
            default -> act(online(words[0]), line);
        }
    }

    private void act(Player player, String line) {
        String action = line.substring(line.indexOf(' ') + 1).trim();
        if (player == null) {
            return;
        }
        if (action.startsWith("/")) {
            server.dispatchCommand(player, action.substring(1));
            return;
        }
        String what = player.getName() + " " + action;
        switch (action) {
            case "break" -> fire(what, new BlockBreakEvent(player));
            case "place" -> fire(what, new BlockPlaceEvent(player));
            case "drop" -> fire(what, new PlayerDropItemEvent(player));
            case "pickup" -> fire(what, new PlayerPickupItemEvent(player));
            case "hurt" -> {
                if (!fire(what, new EntityDamageEvent(player))) {
                    player.setHealth(Math.max(0, player.getHealth() - 4));
                }
            }
            case "hunger" -> {
                if (!fire(what, new FoodLevelChangeEvent(player))) {
                    player.setFoodLevel(Math.max(0, player.getFoodLevel() - 1));
                }
            }
            case "die" -> {
                PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
                server.getPluginManager().callEvent(event);
                if (event.getDeathMessage() != null) {
                    Bukkit.broadcastMessage(event.getDeathMessage());
                }
            }
            default -> System.out.println("[server] unknown line: " + line);
        }
    }

    private Player online(String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            System.out.println("[server] " + name + " is not online");
        }
        return player;
    }

    private void join(String name) {
        Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
        server.addPlayer(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
        server.getPluginManager().callEvent(event);
        if (event.getJoinMessage() != null) {
            Bukkit.broadcastMessage(event.getJoinMessage());
        }
    }

    /** Hands the event to the listeners and prints whether they cancelled it. */
    private boolean fire(String what, Event event) {
        server.getPluginManager().callEvent(event);
        System.out.println("[server] " + what + (event.isCancelled() ? " cancelled" : " went through"));
        return event.isCancelled();
    }

    /** Loads the plug-in jar named by the first argument and reads console lines until they end. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        StandInServer host = new StandInServer(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()), new File("plugins"));
        ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
        mainThread.scheduleAtFixedRate(host.server.getScheduler()::tick, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String typed = line;
            try {
                mainThread.submit(() -> host.line(typed)).get();
            } catch (ExecutionException e) {
                System.out.println("[server] " + e.getCause());
            }
        }
        mainThread.shutdownNow();
    }
}
