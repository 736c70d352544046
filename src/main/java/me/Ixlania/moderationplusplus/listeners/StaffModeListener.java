// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.listeners;

import org.bukkit.event.Listener;

public class StaffModeListener implements Listener {
}
