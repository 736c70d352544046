/*
 * Bukkit plugin entry point that keeps the moderation state in public static collections and flags
 * shared by commands, listeners and DataManager. onEnable reads config values into static fields
 * and loads data.yml plus the report, history and notes stores. It then constructs the command
 * objects, attaches one TabCompletion to each command in the plugin description and registers the
 * listeners. Three repeating tasks follow: cuff enforcement every tick, mute expiry every second
 * and an autosave every five minutes. onDisable hands staff-mode inventories back to online
 * players, then saves each store; the tasks use runTaskTimer, so they run on the server's main
 * thread.
 */
package me.Ixlania.moderationplusplus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.Ixlania.moderationplusplus.commands.AltsCommand;
import me.Ixlania.moderationplusplus.commands.BanCommand;
import me.Ixlania.moderationplusplus.commands.BanIpCommand;
import me.Ixlania.moderationplusplus.commands.BroadcastCommand;
import me.Ixlania.moderationplusplus.commands.ChatlogCommand;
import me.Ixlania.moderationplusplus.commands.CheckCommand;
import me.Ixlania.moderationplusplus.commands.ClearChatCommand;
import me.Ixlania.moderationplusplus.commands.CommandSpyCommand;
import me.Ixlania.moderationplusplus.commands.CommandlogCommand;
import me.Ixlania.moderationplusplus.commands.CuffCommand;
import me.Ixlania.moderationplusplus.commands.EnderseeCommand;
import me.Ixlania.moderationplusplus.commands.FlagCommand;
import me.Ixlania.moderationplusplus.commands.FlyCommand;
import me.Ixlania.moderationplusplus.commands.FreezeAllCommand;
import me.Ixlania.moderationplusplus.commands.FreezeCommand;
import me.Ixlania.moderationplusplus.commands.GamemodeCommand;
import me.Ixlania.moderationplusplus.commands.GlowCommand;
import me.Ixlania.moderationplusplus.commands.GodCommand;
import me.Ixlania.moderationplusplus.commands.HelpCommand;
import me.Ixlania.moderationplusplus.commands.HistoryCommand;
import me.Ixlania.moderationplusplus.commands.InvSeeCommand;
import me.Ixlania.moderationplusplus.commands.KickCommand;
import me.Ixlania.moderationplusplus.commands.LockdownCommand;
import me.Ixlania.moderationplusplus.commands.MaintenanceCommand;
import me.Ixlania.moderationplusplus.commands.MuteChatCommand;
import me.Ixlania.moderationplusplus.commands.MuteCommand;
import me.Ixlania.moderationplusplus.commands.NearCommand;
import me.Ixlania.moderationplusplus.commands.NoteCommand;
import me.Ixlania.moderationplusplus.commands.NotesCommand;
import me.Ixlania.moderationplusplus.commands.OntimeCommand;
import me.Ixlania.moderationplusplus.commands.OpAdminCommand;
import me.Ixlania.moderationplusplus.commands.PanelCommand;
import me.Ixlania.moderationplusplus.commands.PanicCommand;
import me.Ixlania.moderationplusplus.commands.PlayersCommand;
import me.Ixlania.moderationplusplus.commands.PunishCommand;
import me.Ixlania.moderationplusplus.commands.ReportCommand;
import me.Ixlania.moderationplusplus.commands.SeenCommand;
import me.Ixlania.moderationplusplus.commands.SlowChatCommand;
import me.Ixlania.moderationplusplus.commands.SocialSpyCommand;
import me.Ixlania.moderationplusplus.commands.SpeedCommand;
import me.Ixlania.moderationplusplus.commands.StaffChatCommand;
import me.Ixlania.moderationplusplus.commands.StaffCommand;
import me.Ixlania.moderationplusplus.commands.StaffModeCommand;
import me.Ixlania.moderationplusplus.commands.SudoCommand;
import me.Ixlania.moderationplusplus.commands.SusCommand;
import me.Ixlania.moderationplusplus.commands.TempBanCommand;
import me.Ixlania.moderationplusplus.commands.TempMuteCommand;
import me.Ixlania.moderationplusplus.commands.TpmeCommand;
import me.Ixlania.moderationplusplus.commands.TpposCommand;
import me.Ixlania.moderationplusplus.commands.TptoCommand;
import me.Ixlania.moderationplusplus.commands.UnbanCommand;
import me.Ixlania.moderationplusplus.commands.UnfreezeCommand;
import me.Ixlania.moderationplusplus.commands.UnmuteCommand;
import me.Ixlania.moderationplusplus.commands.VanishCommand;
import me.Ixlania.moderationplusplus.commands.WarnCommand;
import me.Ixlania.moderationplusplus.commands.WarningsCommand;
import me.Ixlania.moderationplusplus.commands.WhoisCommand;
import me.Ixlania.moderationplusplus.commands.WipeCommand;
import me.Ixlania.moderationplusplus.listeners.ChatControlListener;
import me.Ixlania.moderationplusplus.listeners.ConnectionListener;
import me.Ixlania.moderationplusplus.listeners.CuffListener;
import me.Ixlania.moderationplusplus.listeners.FreezeListener;
import me.Ixlania.moderationplusplus.listeners.GodListener;
import me.Ixlania.moderationplusplus.listeners.MenuListener;
import me.Ixlania.moderationplusplus.listeners.MuteListener;
import me.Ixlania.moderationplusplus.listeners.SpyListener;
import me.Ixlania.moderationplusplus.listeners.StaffChatListener;
import me.Ixlania.moderationplusplus.listeners.StaffModeListener;
import me.Ixlania.moderationplusplus.listeners.SusListener;
import me.Ixlania.moderationplusplus.listeners.VanishJoinListener;
import me.Ixlania.moderationplusplus.reports.ReportManager;
import me.Ixlania.moderationplusplus.util.RecordManager;
import me.Ixlania.moderationplusplus.util.TabCompletion;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin {

    /**
     * opAdmins, godPlayers, frozenPlayers, mutedPlayers and vanishedPlayers are written to
     * data.yml by DataManager; cuffedPlayers below is not, so cuffs are not restored by
     * DataManager.load.
     */
    public static HashSet<UUID> opAdmins = new HashSet<>();
    public static HashSet<UUID> godPlayers = new HashSet<>();
    public static HashSet<UUID> frozenPlayers = new HashSet<>();
    public static HashSet<UUID> mutedPlayers = new HashSet<>();
    public static HashSet<UUID> vanishedPlayers = new HashSet<>();
    /** cuffed -> cuffer */
    public static HashMap<UUID, UUID> cuffedPlayers = new HashMap<>();

    /** muted -> unmute time (millis). Timed mute only! */
    public static HashMap<UUID, Long> muteExpiry = new HashMap<>();
    /** uuid -> list; reasons... */
    public static HashMap<UUID, List<String>> warnings = new HashMap<>();
    /**
     * socialSpy, commandSpy, chatMuted and slowChatSeconds are among the values DataManager saves
     * and loads.
     */
    public static HashSet<UUID> socialSpy = new HashSet<>();
    public static HashSet<UUID> commandSpy = new HashSet<>();
    public static boolean chatMuted = false;
    public static int slowChatSeconds = 0;
    /** uuid -> last known ip */
    public static HashMap<UUID, String> playerIps = new HashMap<>();
    /** uuid -> last known name */
    public static HashMap<UUID, String> playerNames = new HashMap<>();
    /**
     * checkedPlayers, staffMode and staffModeInventories are not written to data.yml, so
     * DataManager.load restores none of them.
     */
    public static HashSet<UUID> checkedPlayers = new HashSet<>();
    public static HashSet<UUID> staffMode = new HashSet<>();
    /** Saved inventories while in staff mode. */
    public static HashMap<UUID, ItemStack[]> staffModeInventories = new HashMap<>();
    /**
     * staffChat and flagged are persisted by DataManager alongside the other UUID sets.
     */
    public static HashSet<UUID> staffChat = new HashSet<>();
    public static HashSet<UUID> flagged = new HashSet<>();
    /**
     * These four switches are not written to data.yml, so they start from these values when the
     * class is loaded.
     */
    public static boolean freezeAll = false;
    public static boolean lockdown = false;
    public static boolean maintenance = false;
    public static boolean panic = false;
    /**
     * Fallbacks used until loadSettings overwrites them from config.yml: 86400000 ms is 24 hours,
     * 30000 ms is 30 seconds, and 4 * 60 * 60 * 1000 is 14,400,000 ms, or four hours.
     */
    public static int maxWarnings = 5;
    public static long warnTempbanMillis = 86400000L;
    public static long reportCooldownMs = 30000L;
    public static long checkBanMillis = 4 * 60 * 60 * 1000L;
    /**
     * These use section-sign colour codes directly; loadSettings replaces them with config text
     * after translating its & codes.
     */
    public static String maintenanceMotd = "§cUnder Maintenance";
    public static String maintenanceKick = "§cThe server is under maintenance. Check back soon!";

    public static NamespacedKey handcuffKey;

    private DataManager dataManager;
    /**
     * reports, history and notes are static so other classes can reach them through Main, while
     * dataManager is only used inside this class.
     */
    public static ReportManager reports;
    public static RecordManager history;
    public static RecordManager notes;

    @Override
    public void onEnable() {
        System.out.println("Moderation++ v" + getDescription().getVersion() + " Enabled! ("
                + getDescription().getCommands().size() + " commands)");

        // Set before any command or listener below is constructed.
        handcuffKey = new NamespacedKey(this, "handcuffs");

        // Settings load first so the static limits hold config values before the stores, commands
        // and listeners are created.
        loadSettings();

        // Load saved data
        dataManager = new DataManager(this);
        // Every store is loaded before commands and listeners are registered, so the first command
        // or event already sees persisted state.
        dataManager.load();
        reports = new ReportManager(this);
        reports.load();
        history = new RecordManager(this, "history.yml", "history");
        history.load();
        notes = new RecordManager(this, "notes.yml", "notes");
        notes.load();

        // Commands
        new OpAdminCommand(this);
        new GodCommand(this);
        new FreezeCommand(this);
        new UnfreezeCommand(this);
        new FlyCommand(this);
        new VanishCommand(this);
        new MuteCommand(this);
        new UnmuteCommand(this);
        new SpeedCommand(this);
        new InvSeeCommand(this);
        new CuffCommand(this);
        new PanelCommand(this);
        new BanCommand(this);
        new TempBanCommand(this);
        new UnbanCommand(this);
        new WarnCommand(this);
        new WarningsCommand(this);
        new TempMuteCommand(this);
        new TpposCommand(this);
        new TpmeCommand(this);
        new TptoCommand(this);
        new EnderseeCommand(this);
        new WhoisCommand(this);
        new SocialSpyCommand(this);
        new CommandSpyCommand(this);
        new ClearChatCommand(this);
        new MuteChatCommand(this);
        new SlowChatCommand(this);
        new BroadcastCommand(this);
        new GamemodeCommand(this);
        new ReportCommand(this);
        new SusCommand(this);
        new AltsCommand(this);
        new CheckCommand(this);
        new SeenCommand(this);
        new StaffCommand(this);
        new NearCommand(this);
        new StaffModeCommand(this);
        new StaffChatCommand(this);
        new HistoryCommand(this);
        new NoteCommand(this);
        new NotesCommand(this);
        new BanIpCommand(this);
        new WipeCommand(this);
        new HelpCommand(this);
        new PunishCommand(this);
        new KickCommand(this);
        new FlagCommand(this);
        new OntimeCommand(this);
        new FreezeAllCommand(this);
        new LockdownCommand(this);
        new SudoCommand(this);
        new PlayersCommand(this);
        new ChatlogCommand(this);
        new CommandlogCommand(this);
        new GlowCommand(this);
        new PanicCommand(this);
        new MaintenanceCommand(this);

        // Tab completion for every command we own
        TabCompletion tabCompletion = new TabCompletion();
        // Only commands declared in the plugin description are visited; getCommand returns null
        // for a name it cannot resolve, and that name is skipped.
        for (String cmdName : getDescription().getCommands().keySet()) {
            PluginCommand pc = getCommand(cmdName);
            if (pc != null) pc.setTabCompleter(tabCompletion);
        }

        // Listeners
        getServer().getPluginManager().registerEvents(new GodListener(), this);
        getServer().getPluginManager().registerEvents(new FreezeListener(), this);
        getServer().getPluginManager().registerEvents(new VanishJoinListener(), this);
        getServer().getPluginManager().registerEvents(new MuteListener(), this);
        getServer().getPluginManager().registerEvents(new CuffListener(), this);
        getServer().getPluginManager().registerEvents(new MenuListener(this), this);
        getServer().getPluginManager().registerEvents(new SpyListener(), this);
        getServer().getPluginManager().registerEvents(new ChatControlListener(), this);
        getServer().getPluginManager().registerEvents(new SusListener(this), this);
        getServer().getPluginManager().registerEvents(new ConnectionListener(), this);
        getServer().getPluginManager().registerEvents(new StaffModeListener(), this);
        getServer().getPluginManager().registerEvents(new StaffChatListener(), this);

        // The cuff task runs every tick and the mute expiry task every 20 ticks, which is once a
        // second.
        startCuffTask();
        startMuteExpiryTask();

        // Autosave every 5 minutes
        new BukkitRunnable() {
            // 6000 ticks at 20 ticks per second is 300 seconds; the first save also waits that
            // long after enable.
            @Override
            public void run() {
                dataManager.save();
            }
        }.runTaskTimer(this, 6000L, 6000L);
    }

    /**
     * Every tick, each online cuffed player gets a 40-tick blindness that is renewed while the
     * entry stays. If the cuffer is online, the cuffed player is also pulled to a point 1.5 blocks
     * in front of them.
     */
    private void startCuffTask() {
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Map.Entry<UUID, UUID> entry : cuffedPlayers.entrySet()) {
                    Player cuffed = Bukkit.getPlayer(entry.getKey());
                    Player cuffer = Bukkit.getPlayer(entry.getValue());

                    // An offline cuffed player is skipped but the entry stays, so enforcement
                    // resumes once they are online again.
                    if (cuffed == null) continue;

                    cuffed.addPotionEffect(new PotionEffect(
                            PotionEffectType.BLINDNESS, 40, 0, false, false));

                    // With the cuffer offline, the cuffed player is still blinded but not moved.
                    if (cuffer == null) continue;

                    Location loc = cuffer.getLocation();
                    // Zeroing Y keeps the target level with the cuffer; looking straight up or
                    // down leaves a zero vector that cannot be normalized, so that tick is
                    // skipped.
                    Vector dir = loc.getDirection().setY(0);
                    if (dir.lengthSquared() == 0) continue;
                    dir.normalize();

                    // Example: a cuffer at (0, 64, 0) facing +X gives a front point of (1.5, 64,
                    // 0) with the cuffer's yaw and a level pitch.
                    Location front = loc.clone().add(dir.multiply(1.5));
                    front.setYaw(loc.getYaw());
                    front.setPitch(0);

                    // Only pull the cuffed player when they are in another world
                    // or have strayed too far from the spot in front of the cuffer.
                    if (!cuffed.getWorld().equals(front.getWorld())
                            || cuffed.getLocation().distanceSquared(front) > 2.25) {
                        // 2.25 is 1.5 squared, so a player within 1.5 blocks of the front point in
                        // the same world is left alone rather than teleported every tick.
                        cuffed.teleport(front);
                    }
                }
            }
        }.runTaskTimer(this, 0L, 1L);
    }

    // ==========================================
    // CONFIG (warnings + report cooldown)
    // ==========================================
    private void loadSettings() {
        // addDefault with copyDefaults(true) and saveConfig writes any missing keys into
        // config.yml, so getInt and getLong below find a value even on first start.
        FileConfiguration cfg = getConfig();
        cfg.addDefault("warnings.max", 5);
        cfg.addDefault("warnings.tempban", "1d");
        cfg.addDefault("report.cooldown-seconds", 30);
        cfg.addDefault("check.ban-duration", "4h");
        cfg.addDefault("maintenance.motd", "&cUnder Maintenance");
        cfg.addDefault("maintenance.kick-message", "&cThe server is under maintenance. Check back soon!");
        cfg.options().copyDefaults(true);
        saveConfig();

        maxWarnings = cfg.getInt("warnings.max");
        // A parse result of zero or less falls back to 24 hours here, and to four hours for
        // check.ban-duration below.
        long parsed = TimeUtil.parse(cfg.getString("warnings.tempban", "1d"));
        warnTempbanMillis = parsed > 0 ? parsed : 86400000L;
        // The config holds the cooldown in seconds, so a value of 30 becomes 30000 ms.
        reportCooldownMs = cfg.getLong("report.cooldown-seconds") * 1000L;
        long checkBan = TimeUtil.parse(cfg.getString("check.ban-duration", "4h"));
        checkBanMillis = checkBan > 0 ? checkBan : 4 * 60 * 60 * 1000L;
        // translateAlternateColorCodes turns &c into the section-sign code that the static
        // defaults already use.
        maintenanceMotd = ChatColor.translateAlternateColorCodes('&',
                cfg.getString("maintenance.motd", "&cUnder Maintenance"));
        maintenanceKick = ChatColor.translateAlternateColorCodes('&',
                cfg.getString("maintenance.kick-message", "&cThe server is under maintenance."));
    }

    // ==========================================
    // TIMED MUTE EXPIRY (once per second)
    // ==========================================
    private void startMuteExpiryTask() {
        // Once a second, each timed mute whose unmute time has passed is removed from both
        // muteExpiry and mutedPlayers, and the player is told if online. Mutes without a
        // muteExpiry entry are not touched by this task.
        new BukkitRunnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                Iterator<Map.Entry<UUID, Long>> it = muteExpiry.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<UUID, Long> entry = it.next();
                    // The comparison is strict, so a mute ending exactly at now is lifted on the
                    // next run, one second later.
                    if (now > entry.getValue()) {
                        UUID id = entry.getKey();
                        mutedPlayers.remove(id);
                        // Removing through the iterator lets entries go during the loop; removing
                        // from the map directly here would throw ConcurrentModificationException.
                        it.remove();
                        Player player = Bukkit.getPlayer(id);
                        if (player != null) {
                            player.sendMessage("§aYour mute has expired. You can chat again.");
                        }
                    }
                }
            }
        }.runTaskTimer(this, 20L, 20L);
    }

    // ==========================================
    // DISABLE (save everything)
    // ==========================================
    @Override
    public void onDisable() {
        // Put saved inventories back so nothing is lost on server stop.
        for (Player online : Bukkit.getOnlinePlayers()) {
            // Restoring runs before the saves because staffModeInventories is not written to disk,
            // so the held contents would be lost once the server stops.
            ItemStack[] saved = staffModeInventories.get(online.getUniqueId());
            if (saved != null) {
                online.getInventory().clear();
                online.getInventory().setContents(saved);
            }
        }
        // The null checks cover onEnable having stopped before a store was created, so disabling
        // does not throw on it.
        if (dataManager != null) dataManager.save();
        if (reports != null) reports.save();
        if (history != null) history.save();
        if (notes != null) notes.save();
        System.out.println("Moderation++ Disabled!");
    }
}
