// Stand-in for a Bukkit server (stubs/), not a real server.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.*;

/** A player, online or not; one object per known name for the whole run. */
final class StandinPlayer implements Player, InventoryHolder {
    final ConsoleHost srv;
    private final String name;
    private final UUID id;
    final StandinInventory inv, ender;
    final Map<PotionEffectType, Integer> effects = new LinkedHashMap<>();
    final Set<Player> hidden = new HashSet<>();
    String ip;
    long first, last;
    int ticks;
    boolean op, online, allowFlight, flying, glowing;
    Location loc;
    double health = 20;
    GameMode mode = GameMode.SURVIVAL;
    float walk = 0.2f, fly = 0.1f;
    InventoryView view;

    /** A null id means the offline-mode UUID of the name. */
    StandinPlayer(ConsoleHost srv, String name, UUID id) {
        this.srv = srv;
        this.name = name;
        this.id = id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8));
        loc = new Location(srv.world, 0, 64, 0);
        inv = new StandinInventory(this, 36, name + "'s Inventory");
        ender = new StandinInventory(this, 27, name + "'s Ender Chest");
    }

    void tick() {
        ticks++;
        effects.replaceAll((t, left) -> left - 1);
        effects.values().removeIf(left -> left <= 0);
    }

    public void sendMessage(String message) { if (online) srv.print(name, message); }
    public String getName() { return name; }
    public UUID getUniqueId() { return id; }
    public boolean isOnline() { return online; }
    public long getFirstPlayed() { return first; }
    public long getLastPlayed() { return last; }
    public boolean hasPlayedBefore() { return last > 0; }
    /**
     * Every statistic gives the tick count here, not the requested statistic as in Bukkit.
     */
    public int getStatistic(Statistic statistic) { return ticks; }
    public boolean isOp() { return op; }
    /**
     * The port is fixed here; Bukkit reports the client's own port.
     */
    public InetSocketAddress getAddress() { return ip == null ? null : new InetSocketAddress(ip, 25565); }
    public void kickPlayer(String message) { srv.leave(this, message); }
    public void chat(String msg) { srv.chat(this, msg); }
    public boolean performCommand(String command) { return srv.command(this, command); }
    public Location getLocation() { return loc.clone(); }
    public World getWorld() { return loc.getWorld(); }
    public boolean teleport(Entity destination) { return teleport(destination.getLocation()); }

    public boolean teleport(Location location) {
        // No PlayerTeleportEvent is fired here, unlike Bukkit.
        loc = location.clone();
        return true;
    }

    public void setGlowing(boolean flag) { glowing = flag; }
    public boolean isGlowing() { return glowing; }
    public double getHealth() { return health; }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect.getDuration());
        return true;
    }

    public PlayerInventory getInventory() { return inv; }
    public Inventory getEnderChest() { return ender; }

    public InventoryView openInventory(Inventory inventory) {
        StandinInventory top = (StandinInventory) inventory;
        srv.print(name, "opens \"" + top.title + "\" (" + top.getSize() + "): " + top.slots());
        // No InventoryOpenEvent is fired here, unlike Bukkit, so the opening cannot be cancelled.
        return view = top.new View(this);
    }

    /**
     * No InventoryCloseEvent is fired here, unlike Bukkit.
     */
    public void closeInventory() { view = null; }
    public GameMode getGameMode() { return mode; }
    public void setGameMode(GameMode mode) { this.mode = mode; }
    /**
     * Food is fixed at 20 in this stub.
     */
    public int getFoodLevel() { return 20; }
    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        flying &= flight;
    }

    public boolean isFlying() { return flying; }

    public void setFlying(boolean value) {
        if (value && !allowFlight) throw new IllegalArgumentException("Flight is not allowed");
        flying = value;
    }

    public void setFlySpeed(float value) { fly = speed(value); }
    public void setWalkSpeed(float value) { walk = speed(value); }

    private static float speed(float v) {
        if (v < -1 || v > 1) throw new IllegalArgumentException("Speed " + v);
        return v;
    }

    public void hidePlayer(Plugin plugin, Player player) { if (!equals(player)) hidden.add(player); }
    public void showPlayer(Plugin plugin, Player player) { hidden.remove(player); }
    public boolean canSee(Player player) { return !hidden.contains(player); }
    public boolean equals(Object o) { return o instanceof OfflinePlayer p && id.equals(p.getUniqueId()); }
    public int hashCode() { return id.hashCode(); }
}
