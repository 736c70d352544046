// Stand-in for a Bukkit server (stubs/), not a real server.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.locks.LockSupport;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

/** The server (players, bans, commands, events, scheduler) and its console lines, as in STANDIN.md. */
public final class ConsoleHost implements Server, ItemFactory, BukkitScheduler, PluginManager, ConsoleCommandSender {
    private static final Set<String> ON_PLAYER = Set.of("quit", "click", "move", "damage", "hold", "use", "tab", "status", "inv");
    final Map<String, StandinPlayer> known = new LinkedHashMap<>();
    final List<StandinPlayer> online = new ArrayList<>();
    final Bans names = new Bans(), ips = new Bans();
    final World world = new World() {
        public String getName() { return "world"; }
        public List<Player> getPlayers() { return new ArrayList<>(online); }
    };
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final File dir, state;
    private final PrintStream out;
    private JavaPlugin plugin;
    private boolean stopped;
    private long now;

    /** server-state.yml: players {name: [ip, first, last, ticks, op]}, NAME and IP {target: [reason, expiry, source]}. */
    public ConsoleHost(File serverDir, PrintStream out) {
        dir = serverDir;
        this.out = out;
        state = new File(dir, "server-state.yml");
        if (!state.exists()) return;
        try {
            Map<String, Map<String, List<Object>>> m = new Yaml().load(Files.readString(state.toPath()));
            m.get("players").forEach((name, v) -> {
                StandinPlayer p = new StandinPlayer(this, name, null);
                p.ip = (String) v.get(0);
                p.first = n(v.get(1));
                p.last = n(v.get(2));
                p.ticks = (int) n(v.get(3));
                p.op = (Boolean) v.get(4);
                known.put(key(name), p);
            });
            for (BanList.Type t : BanList.Type.values()) {
                m.get(t.name()).forEach((k, v) -> bans(t).addBan(k, (String) v.get(0), v.get(1) == null ? null : new Date(n(v.get(1))), (String) v.get(2)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads plugin.yml, loads the main class in a child-first class loader of its own, and enables it. */
    public void load(File pluginJarOrClassesDir) {
        try {
            URLClassLoader loader = new URLClassLoader(new URL[] {pluginJarOrClassesDir.toURI().toURL()}, getClass().getClassLoader()) {
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    Class<?> c = findLoadedClass(name);
                    if (c == null && findResource(name.replace('.', '/') + ".class") != null) c = findClass(name);
                    return c != null ? c : super.loadClass(name, resolve);
                }
            };
            PluginDescriptionFile desc = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
            plugin = (JavaPlugin) loader.loadClass(desc.getMain()).getDeclaredConstructor().newInstance();
            desc.getCommands().keySet().forEach(name -> commands.put(key(name), new PluginCommand(name)));
            Bukkit.setServer(this);
            plugin.init(this, desc, new File(dir, "plugins/" + desc.getName()));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.setEnabled(true);
    }

    /** Runs one console line, then one tick passes. */
    public void line(String line) {
        if (stopped) return;
        if (!line.isBlank() && !line.startsWith("#")) {
            try {
                run(line, line.trim().split(" +"));
            } catch (RuntimeException e) {
                say("cannot run '" + line + "': " + e.getMessage());
            }
        }
        if (!stopped) tick();
    }

    private void run(String line, String[] w) {
        StandinPlayer p = ON_PLAYER.contains(w[0]) ? on(w[1]) : null;
        switch (w[0]) {
            case "join" -> join(w[1], w.length > 2 ? w[2] : "127.0.0.1");
            case "quit" -> leave(p, null);
            case "op", "deop" -> {
                StandinPlayer k = known.get(key(w[1]));
                if (k == null) say("unknown player " + w[1]); else k.op = w[0].equals("op");
            }
            case "console" -> dispatchCommand(this, line.substring(line.indexOf(' ') + 1).trim());
            case "click" -> {
                if (p.view == null) say(p.getName() + " has no inventory open");
                else call(new InventoryClickEvent(p.view, Integer.parseInt(w[2])));
            }
            case "move" -> {
                Location from = p.getLocation();
                boolean turn = w.length > 6;
                PlayerMoveEvent e = call(new PlayerMoveEvent(p, from, new Location(world, d(w[2]), d(w[3]), d(w[4]),
                        turn ? (float) d(w[5]) : from.getYaw(), turn ? (float) d(w[6]) : from.getPitch())));
                if (!e.isCancelled()) p.teleport(e.getTo());
            }
            case "damage" -> {
                EntityDamageEvent e = call(new EntityDamageEvent(p, d(w[2])));
                if (!e.isCancelled()) p.health = Math.max(0, p.health - e.getDamage());
            }
            case "hold" -> p.inv.setHeldItemSlot(Integer.parseInt(w[2]));
            case "use" -> {
                if (w.length > 2) call(new PlayerInteractEntityEvent(p, on(w[2]), EquipmentSlot.HAND));
                else call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inv.getItem(p.inv.getHeldItemSlot()), EquipmentSlot.HAND));
            }
            case "tab" -> {
                String[] a = line.substring(line.indexOf('/') + 1).split(" ", -1);
                PluginCommand c = getPluginCommand(a[0]);
                List<String> r = c == null ? null : c.tabComplete(p, a[0], Arrays.copyOfRange(a, 1, a.length));
                print(p.getName(), "tab: " + (r == null ? "" : String.join(", ", r)));
            }
            case "ping" -> say("motd: " + call(new ServerListPingEvent("A Minecraft Server")).getMotd());
            case "status" -> print(p.getName(), status(p));
            case "inv" -> print(p.getName(), "inventory (held " + p.inv.getHeldItemSlot() + "): " + p.inv.slots());
            case "wait" -> {
                for (long i = Math.round(d(w[1]) * 20); i > 0; i--) {
                    LockSupport.parkNanos(50_000_000);
                    tick();
                }
            }
            case "stop" -> stop();
            default -> {
                p = find(w[0]);
                String text = line.substring(line.indexOf(' ') + 1);
                if (p == null || w.length < 2) say("unknown player or line: " + line);
                else if (text.startsWith("/")) p.performCommand(text.substring(1));
                else p.chat(text);
            }
        }
    }

    private String status(StandinPlayer p) {
        StringJoiner effects = new StringJoiner(", ").setEmptyValue("none"), hidden = new StringJoiner(", ").setEmptyValue("none");
        p.effects.forEach((t, left) -> effects.add(t.getName() + " " + left + "t"));
        online.forEach(v -> { if (!v.canSee(p)) hidden.add(v.getName()); });
        Location l = p.loc;
        return String.format(Locale.ROOT, "at world %.1f %.1f %.1f yaw %.1f pitch %.1f; mode %s; health %s; food 20; allowFlight %s; "
                + "flying %s; walkSpeed %s; flySpeed %s; glowing %s; effects: %s; hidden from: %s", l.getX(), l.getY(), l.getZ(),
                l.getYaw(), l.getPitch(), p.mode, p.health, p.allowFlight, p.flying, p.walk, p.fly, p.glowing, effects, hidden);
    }

    /** Disables the plugin, takes everyone offline and saves the server state; later calls do nothing. */
    public void stop() {
        if (stopped) return;
        stopped = true;
        if (plugin != null) plugin.setEnabled(false);
        online.forEach(p -> {
            p.online = false;
            p.last = System.currentTimeMillis();
        });
        online.clear();
        Map<String, Map<String, List<Object>>> m = new LinkedHashMap<>();
        m.put("players", new LinkedHashMap<>());
        known.values().forEach(p -> m.get("players").put(p.getName(), Arrays.asList(p.ip, p.first, p.last, p.ticks, p.op)));
        for (BanList.Type t : BanList.Type.values()) {
            m.put(t.name(), new LinkedHashMap<>());
            bans(t).values().forEach(b -> m.get(t.name()).put(b.getTarget(),
                    Arrays.asList(b.getReason(), b.getExpiration() == null ? null : b.getExpiration().getTime(), b.getSource())));
        }
        try {
            Files.writeString(state.toPath(), new Yaml().dump(m));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** {@code java -jar standin-server.jar <plugin.jar>}: a server in the working folder, lines from stdin. */
    public static void main(String[] args) throws IOException {
        ConsoleHost host = new ConsoleHost(new File("."), System.out);
        host.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String l; !host.stopped && (l = in.readLine()) != null; ) host.line(l);
        host.stop();
    }

    static long n(Object o) { return ((Number) o).longValue(); }
    static double d(String s) { return Double.parseDouble(s); }
    static String key(String name) { return name.toLowerCase(Locale.ROOT); }
    private Bans bans(BanList.Type t) { return t == BanList.Type.NAME ? names : ips; }
    private void say(String text) { print("server", text); }

    /** Prints each line of the text as {@code [who] line}, colour codes removed. */
    void print(String who, String text) {
        for (String s : ChatColor.stripColor(text).split("\n")) out.print("[" + who + "] " + s + "\n");
    }

    private StandinPlayer find(String name) {
        for (StandinPlayer p : online) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    private StandinPlayer on(String name) {
        StandinPlayer p = find(name);
        if (p == null) throw new IllegalArgumentException("no player " + name + " online");
        return p;
    }

    private void join(String name, String ip) {
        StandinPlayer p = (StandinPlayer) getOfflinePlayer(name);
        BanEntry<?> b = names.getBanEntry(p.getName()), i = ips.getBanEntry(ip);
        String old = p.ip, refusal = b != null ? "You are banned: " + b.getReason() : i != null ? "Your IP is banned: " + i.getReason() : null;
        if (p.online) refusal = "already online";
        p.ip = ip;
        // A banned player never reaches PlayerLoginEvent here; Bukkit still fires it with a
        // KICK_BANNED result, so listeners may allow the login.
        if (refusal == null) {
            PlayerLoginEvent e = call(new PlayerLoginEvent(p));
            if (e.getResult() != PlayerLoginEvent.Result.ALLOWED) refusal = e.getKickMessage();
        }
        if (refusal != null) {
            p.ip = old;
            print(p.getName(), "cannot join: " + refusal.replace("\n", " / "));
            return;
        }
        known.put(key(name), p);
        online.add(p);
        p.online = true;
        if (p.first == 0) p.first = System.currentTimeMillis();
        call(new PlayerJoinEvent(p));
        if (p.online) say(p.getName() + " joined");
    }

    /** Takes a player offline: a quit, or a kick when there is a reason. */
    void leave(StandinPlayer p, String kick) {
        if (!p.online) return;
        if (kick != null) print(p.getName(), "kicked: " + kick.replace("\n", " / "));
        // A kick fires only PlayerQuitEvent here; Bukkit fires PlayerKickEvent first, which
        // listeners can cancel.
        call(new PlayerQuitEvent(p));
        online.remove(p);
        p.online = false;
        p.view = null;
        p.last = System.currentTimeMillis();
        if (kick == null) say(p.getName() + " left");
    }

    boolean command(StandinPlayer p, String line) {
        PlayerCommandPreprocessEvent e = call(new PlayerCommandPreprocessEvent(p, "/" + line));
        return !e.isCancelled() && dispatchCommand(p, e.getMessage());
    }

    void chat(StandinPlayer p, String text) {
        // The chat event is fired synchronously on the calling thread here, whereas Bukkit fires
        // AsyncPlayerChatEvent for player chat from a separate chat thread.
        AsyncPlayerChatEvent e = call(new AsyncPlayerChatEvent(p, text));
        // The line is always "<name> message" sent to every online player; unlike Bukkit, the
        // event's format and recipient set are ignored.
        if (!e.isCancelled()) getOnlinePlayers().forEach(v -> v.sendMessage("<" + p.getName() + "> " + e.getMessage()));
    }

    /** Hands the event to every handler of its type, in registration order. */
    private <E extends Event> E call(E e) {
        // Handlers run in registration order only; Bukkit orders them by EventPriority, which is
        // ignored here.
        for (Object[] h : new ArrayList<>(handlers)) {
            Method m = (Method) h[1];
            if (!m.getParameterTypes()[0].isInstance(e) || (Boolean) h[2] && e instanceof Cancellable c && c.isCancelled()) continue;
            try {
                m.invoke(h[0], e);
            } catch (ReflectiveOperationException x) {
                (x.getCause() != null ? x.getCause() : x).printStackTrace();
            }
        }
        return e;
    }

    private void tick() {
        now++;
        for (Task t : new ArrayList<>(tasks)) {
            if (t.next > now) continue;
            if (t.period > 0) t.next = now + t.period; else tasks.remove(t);
            try {
                t.run.run();
            } catch (Throwable x) {
                x.printStackTrace();
            }
        }
        online.forEach(StandinPlayer::tick);
    }

    /**
     * Only an exact, case-insensitive name match; Bukkit's getPlayer(String) also falls back to a
     * name-prefix match.
     */
    public Player getPlayer(String name) { return find(name); }

    public Player getPlayer(UUID id) {
        for (StandinPlayer p : online) if (p.getUniqueId().equals(id)) return p;
        return null;
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        StandinPlayer p = known.get(key(name));
        return p != null ? p : new StandinPlayer(this, name, null);
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (StandinPlayer p : known.values()) if (p.getUniqueId().equals(id)) return p;
        return new StandinPlayer(this, null, id);
    }

    public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(online); }

    public int broadcastMessage(String message) {
        getOnlinePlayers().forEach(p -> p.sendMessage(message));
        sendMessage(message);
        return online.size();
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] w = line.replaceFirst("^/", "").split(" ");
        PluginCommand c = getPluginCommand(w[0]);
        try {
            if (c != null) return c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } catch (Throwable e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
        return false;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0 || size < 9 || size > 54) throw new IllegalArgumentException("Bad inventory size " + size);
        return new StandinInventory(owner, size, title);
    }

    public ConsoleCommandSender getConsoleSender() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public PluginManager getPluginManager() { return this; }
    public PluginCommand getPluginCommand(String name) { return commands.get(key(name)); }
    public ItemFactory getItemFactory() { return this; }
    @SuppressWarnings("unchecked")
    public <T extends BanList<?>> T getBanList(BanList.Type type) { return (T) bans(type); }
    /**
     * Every material, AIR included, gets the same meta class here; in Bukkit the meta type depends
     * on the material and AIR gives null.
     */
    public ItemMeta getItemMeta(Material material) { return new StandinMeta(); }
    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskTimer(plugin, task, 0, 0); }

    /**
     * The plugin argument is not checked, unlike Bukkit, which throws when the plugin is disabled;
     * a period of 0 runs once here, where Bukkit treats it as 1 and repeats every tick.
     */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task(task, now + Math.max(1, delay), period);
        tasks.add(t);
        return t;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only methods declared on the listener's own class are scanned, and the plugin argument
        // is ignored; Bukkit also picks up inherited public handler methods.
        for (Method m : listener.getClass().getDeclaredMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h == null || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
            m.setAccessible(true);
            handlers.add(new Object[] {listener, m, h.ignoreCancelled()});
        }
    }

    public void sendMessage(String message) { print("console", message); }
    public String getName() { return "CONSOLE"; }
    public boolean isOp() { return true; }

    /** A task due at tick {@code next}; a period of 0 runs it once. */
    private static final class Task implements BukkitTask {
        final Runnable run;
        final long period;
        long next;

        Task(Runnable run, long next, long period) {
            this.run = run;
            this.next = next;
            this.period = period;
        }
    }

    private record Ban(String getTarget, String getReason, Date getExpiration, String getSource) implements BanEntry<Object> { }

    /** A ban list keyed by lower-case target; an expired entry is dropped when looked up. */
    static final class Bans extends LinkedHashMap<String, Ban> implements BanList<Object> {
        public BanEntry<Object> getBanEntry(String target) {
            Ban b = get(key(target));
            if (b == null || b.getExpiration() == null || b.getExpiration().after(new Date())) return b;
            remove(key(target));
            return null;
        }

        public BanEntry<Object> addBan(String target, String reason, Date expires, String source) {
            Ban b = new Ban(target, reason, expires, source);
            put(key(target), b);
            return b;
        }

        public boolean isBanned(String target) { return getBanEntry(target) != null; }
        public void pardon(String target) { remove(key(target)); }
    }
}
