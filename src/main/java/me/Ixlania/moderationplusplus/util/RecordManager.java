// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;

import java.util.List;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

public class RecordManager {
    public RecordManager(Main plugin, String fileName, String root) { }
    public void load() { }
    public void save() { }
    public void add(UUID id, String line) { throw new UnsupportedOperationException(); }
    public List<String> get(UUID id) { throw new UnsupportedOperationException(); }
    public void clear(UUID id) { throw new UnsupportedOperationException(); }
}
