/*
 * Drives the whole plug-in through StandInServer. Each test feeds lines to server.line and
 * captures what players, console and server print to System.out, then compares that text with the
 * plug-in's configured messages. start redirects System.out and joins Alex, made op, and Bob
 * before every test, and stop restores it. run clears the buffer first, so each call returns only
 * the output of its own lines. Tests that rewrite config.yml build a fresh server so the plug-in
 * reads the changed file.
 */
package me.anton.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import me.anton.essentials.Utils.Lag;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Loads the plug-in as the stand-in server does, with Alex an op and Bob not, and reads what the
 * console lines print.
 */
class MainTest {

	/**
	 * Every name Main binds, including the four shortcuts and gm; the refusal test walks this
	 * list, so a command left out here is never checked for console or permission refusal.
	 */
	private static final String[] COMMANDS = {"anvil", "broadcast", "clearchat", "day", "night", "enchantmenttable",
			"enderchest", "feed", "heal", "furnace", "gms", "gmc", "gma", "gmsp", "gm", "playerinfo", "serverinfo", "xp"};

	/**
	 * JUnit gives each test its own empty folder, so a config.yml rewritten by one test never
	 * reaches another.
	 */
	@TempDir
	File plugins;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so stop can put the real System.out back; otherwise later tests and JUnit's own output
	 * would land in the buffer.
	 */
	private final PrintStream console = System.out;
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// UTF-8 on both the PrintStream and out.toString keeps the § colour sign intact when the
		// text is read back.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new StandInServer(getClass().getClassLoader(), plugins);
		// Alex, as op, passes every hasPermission check; Bob holds no permissions, which the
		// refusal and hub tests depend on.
		run("join Alex", "op Alex", "join Bob");
	}

	@AfterEach
	void stop() {
		System.setOut(console);
	}

	private String run(String... lines) {
		out.reset();
		for(String line : lines) {
			server.line(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String msg(String key) {
		// Turns every & into §, so expected text carries colour codes as printed; a key missing
		// from config.yml makes getString give null and this throws NullPointerException.
		return Main.plugin.getConfig().getString(key).replaceAll("&", "§");
	}

	private static Player player(String name) {
		return Bukkit.getServer().getPlayer(name);
	}

	@Test
	void screensOpenForTheSender() {
		// Only the ender chest names an owner, because openInventory adds "of" just for an
		// inventory held by a player, here the sender himself.
		assertEquals("[Alex] opened ANVIL\n[Alex] opened ENCHANTING\n[Alex] opened ENDER_CHEST of Alex\n[Alex] opened FURNACE\n",
				run("Alex /anvil", "Alex /enchantmenttable", "Alex /enderchest", "Alex /furnace"));
	}

	@Test
	void broadcastReachesEveryoneOrGivesItsUsage() {
		String line = msg("Messages.BroadcastPrefix") + " Hi §aall ";
		// The arguments "Hi" and "&aall" come back as "Hi §aall " with a trailing space; the order
		// Alex, Bob, console follows join order in the player map, then the console.
		assertEquals("[Alex] " + line + "\n[Bob] " + line + "\n[console] " + line + "\n", run("Alex /broadcast Hi &aall"));
		assertEquals("[Alex] /broadcast <message>\n", run("Alex /broadcast"));
	}

	@Test
	void clearchatPushesBlankLinesThenNamesTheSender() {
		String printed = run("Alex /clearchat");
		String cleared = msg("Messages.ClearChat").replace("%sender%", "Alex");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
		// every blank line Bob got: exactly 250.
		assertEquals(250, printed.split("\\[Bob\\] \n", -1).length - 1);
		assertTrue(printed.endsWith("[Bob] " + cleared + "\n[console] " + cleared + "\n"));
	}

	@Test
	void dayAndNightSetTheSendersOwnClock() {
		// The clocks are absolute: 1000 and 13000 print without "moving with the world", whatever
		// the world time was set to first.
		assertTrue(run("time 18000", "Alex /day").startsWith("[Alex] clock at 1000\n[Alex] §7Your time has been changed to §cday"));
		assertTrue(run("time 6000", "Alex /night").startsWith("[Alex] clock at 13000\n[Alex] §7Your time has been changed to §cnight"));
	}

	@Test
	void feedFillsTheSenderOrANamedPlayer() {
		player("Alex").setFoodLevel(3);
		assertEquals("[Alex] " + msg("Messages.PlayerFeed") + "\n", run("Alex /feed"));
		assertEquals(20, player("Alex").getFoodLevel());
		player("Bob").setFoodLevel(3);
		// The target's own message is printed before the sender's confirmation.
		assertEquals("[Bob] " + msg("Messages.PlayerFeed") + "\n[Alex] §7You have succesfully feeded §cBob\n", run("Alex /feed Bob"));
		assertEquals(20, player("Bob").getFoodLevel());
		// Zed never joined, so getPlayer gives null and the sender gets the offline message.
		assertEquals("[Alex] Zed§c is not online!\n", run("Alex /feed Zed"));
	}

	@Test
	void healFillsTheSenderOrANamedPlayer() {
		player("Alex").setHealth(3);
		assertEquals("[Alex] " + msg("Messages.PlayerHeal") + "\n", run("Alex /heal"));
		assertEquals(20.0, player("Alex").getHealth());
		player("Bob").setHealth(3);
		assertEquals("[Bob] " + msg("Messages.PlayerHeal") + "\n[Alex] §7You have succesfully healed §cBob\n", run("Alex /heal Bob"));
		assertEquals(20.0, player("Bob").getHealth());
		assertEquals("[Alex] Zed§c is not online!\n", run("Alex /heal Zed"));
	}

	@Test
	void gameModesChangeTheSenderOrANamedPlayer() {
		String changed = msg("Messages.Gamemode");
		String[] shortcuts = {"gms", "gmc", "gma", "gmsp"};
		for(GameMode mode : GameMode.values()) {
			// values() runs SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR, matching the shortcuts by
			// ordinal; ordinal 2, for example, picks gma for ADVENTURE.
			String shortcut = shortcuts[mode.ordinal()];
			assertEquals("[Alex] game mode " + mode + "\n[Alex] " + changed + "\n", run("Alex /" + shortcut));
			assertEquals("[Bob] game mode " + mode + "\n[Bob] " + changed + "\n[Alex] §7You have succesfully changed the gamemode of §cBob\n",
					run("Alex /" + shortcut + " Bob"));
			// Resets both players to survival so the next two commands must change the mode again
			// for the checks below to pass.
			run("Alex /gms", "Bob /gms");
			// /gm takes the ordinal, such as "/gm 3" for SPECTATOR; "gamemode" is not a name Main
			// binds, so it reaches an executor only as an alias of one of them.
			run("Alex /gm " + mode.ordinal(), "Alex /gamemode " + mode.name().toLowerCase() + " Bob");
			assertEquals(mode, player("Alex").getGameMode());
			assertEquals(mode, player("Bob").getGameMode());
		}
		assertEquals("[Alex] Zed§c is not online!\n", run("Alex /gmc Zed"));
		assertEquals("[Alex] /gamemode <number>\n", run("Alex /gm"));
		// 5 is past the last ordinal, 3, so the two-argument usage comes back.
		assertEquals("[Alex] /gamemode <gamemode> <target>\n", run("Alex /gm 5"));
	}

	@Test
	void playerinfoSummarisesAnOnlinePlayer() {
		player("Bob").setHealth(7);
		String info = run("Alex /playerinfo Bob");
		// Health prints as a double against the maximum of 20.0, and only Alex, the sender, sees
		// any of it.
		assertTrue(info.contains("[Alex] §6Informations about §fBob\n[Alex] §6Gamemode: §fSURVIVAL\n"));
		assertTrue(info.contains("[Alex] §6Health: §f7.0§7/§f20.0\n"));
		assertTrue(info.contains("[Alex] §6Potion Effects: §fNone\n"));
		assertFalse(info.contains("[Bob]"));
		assertEquals("[Alex] Zed§c is not online!\n", run("Alex /playerinfo Zed"));
	}

	@Test
	void serverinfoShowsWorldMemoryTpsUptimeAndPlayers() {
		for(int tick = 0; tick < 5; tick++) {
			Bukkit.getServer().getScheduler().tick();
		}
		assertFalse(run("Alex /serverinfo").contains("Days"));
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, one day, hour, minute and second, so
		// every unit reads 1.
		Main.serverStart = System.currentTimeMillis() - 90061000L;
		String info = run("Alex /serverinfo");
		assertTrue(info.contains("[Alex] §6World: §fworld\n"));
		assertTrue(info.matches("(?s).*Memory usage: §f\\d+§7/§f\\d+ MB\n.*"));
		// getTPS is read after the command and no tick runs in between, so the printed value must
		// match it exactly.
		assertTrue(info.contains("[Alex] §6TPS: §f" + Lag.getTPS() + "\n"));
		assertTrue(info.contains("[Alex] §6Uptime: §f1 Days 1 Hours 1 Minutes 1 Seconds \n"));
		// Two players are online out of getMaxPlayers, which gives 20.
		assertTrue(info.contains("[Alex] §6Players Online: §f2§7/§f20\n"));
	}

	@Test
	void xpTellsExperienceLevelAndWhatTheNextLevelNeeds() {
		run("exp Alex 30");
		// Through giveExp, 30 points pay 7, 9 and 11 for levels 1 to 3 and leave 3 over; at level
		// 3 getExpToLevel gives 2*3+7 = 13.
		assertEquals("[Alex] §e§l(!) §6Alex§e has §630§e experience (level §63§e) and needs §613§e more exp to level up!\n", run("Alex /xp"));
		// With only essentials.xp Bob gets his own figures; without it he gets the Messages.XP
		// text instead.
		assertTrue(run("perm Bob essentials.xp", "Bob /xp").startsWith("[Bob] §e§l(!) §6Bob§e has"));
	}

	@Test
	void joiningShowsTheMotdToThatPlayerAlone() {
		// The join output goes to Carl only: no line reaches Alex, Bob or the console.
		assertEquals("[Carl] §6Welcome to the hub, §fCarl§6!\n[Carl] §7Have fun!\n", run("join Carl"));
	}

	@Test
	void hubCancelsWhatItsKeysSayUnlessThePlayerMayAndHidesDeaths() {
		String[] actions = {"break", "place", "drop", "pickup", "hunger", "hurt"};
		for(String action : actions) {
			assertEquals("[server] Bob " + action + " cancelled\n", run("Bob " + action));
			// Breaking stays cancelled even for an op, while the other five actions go through for
			// him.
			String op = action.equals("break") ? " cancelled\n" : " went through\n";
			assertEquals("[server] Alex " + action + op, run("Alex " + action));
		}
		// Bob's cancelled hunger and hurt leave his food and health at their full 20.
		assertEquals(20, player("Bob").getFoodLevel());
		assertEquals(20.0, player("Bob").getHealth());
		assertEquals("[server] explode cancelled\n[server] weather cancelled\n", run("explode", "weather"));
		// A death prints nothing at all, not even a server line.
		assertEquals("", run("Bob die"));
	}

	@Test
	void hubLetsEverythingThroughWithItsKeysFalse() throws Exception {
		Path config = plugins.toPath().resolve("essentials/config.yml");
		// Only ItemDrop is turned off, so dropping goes through while explosions stay cancelled.
		Files.writeString(config, Files.readString(config).replace("ItemDrop: true", "ItemDrop: false"));
		server = new StandInServer(getClass().getClassLoader(), plugins);
		run("join Bob");
		assertEquals("[server] Bob drop went through\n[server] explode cancelled\n", run("Bob drop", "explode"));
		// Replacing every "true" in the file turns off each hub key at once.
		Files.writeString(config, Files.readString(config).replace("true", "false"));
		server = new StandInServer(getClass().getClassLoader(), plugins);
		run("join Bob");
		String printed = run("Bob break", "Bob place", "Bob drop", "Bob pickup", "Bob hunger", "Bob hurt", "explode", "weather");
		assertEquals(8, printed.split(" went through\n", -1).length - 1);
		// Hunger, no longer cancelled, lowers Bob's food from 20 to 19.
		assertEquals(19, player("Bob").getFoodLevel());
	}

	@Test
	void consoleMustBeAPlayerAndOthersNeedThePermission() {
		for(String command : COMMANDS) {
			assertEquals("[console] " + msg("Messages.MustBePlayer") + "\n", run("/" + command));
			// /xp refuses with its own Messages.XP text; each other command uses
			// Messages.NoAllowed.
			String denied = msg(command.equals("xp") ? "Messages.XP" : "Messages.NoAllowed");
			assertEquals("[Bob] " + denied + "\n", run("Bob /" + command));
		}
	}

	@Test
	void lagNeverReportsMoreThanTwentyTicksPerSecond() {
		Lag lag = new Lag();
		// Back-to-back runs fill the 100-slot ring twice, far faster than 50 ms a tick, so the raw
		// rate is huge and the cap at 20 keeps it in range.
		for(int tick = 0; tick < 200; tick++) {
			lag.run();
		}
		assertTrue(Lag.getTPS() > 0 && Lag.getTPS() <= 20.0);
	}
}
