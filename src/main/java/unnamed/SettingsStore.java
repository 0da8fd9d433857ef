/*
 * Holds a settings tree with its storage, cache policy, int cache and capacity, and can produce a
 * copy of itself. getSettings builds the tree lazily. Copying goes through the copy constructor:
 * storage and cache start fresh, the policy flags and capacity are copied, and the tree is
 * rebuilt, so its item list and value maps belong to the copy while the parent reference is
 * shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class SettingsStore implements Cloneable {
    public final int capacity;
    public final IntList cache;
    public final ReentrantLock lock = new ReentrantLock();
    public final CachePolicy policy;
    public SettingsNode settings;
    public final SettingsStorage store;

    public SettingsStore(SettingsStore settingsStore) {
        settingsStore.store.getClass();
        this.store = new SettingsStorage();
        settingsStore.cache.getClass();
        this.cache = new IntList(0);
        CachePolicy cachePolicy = settingsStore.policy;
        boolean enabled = cachePolicy.enabled;
        boolean shared = cachePolicy.shared;
        this.policy = new CachePolicy(enabled, shared);
        this.capacity = settingsStore.capacity;
        Object emptySettings = SettingsNode.EMPTY;
        // Reading through getSettings instead of the field creates the source's tree if it has
        // none yet, so cloning can change the source.
        SettingsNode old = settingsStore.getSettings();
        // A null item list stays null. Otherwise the items are copied into a new list, so adding
        // items to one store does not affect the other.
        SettingsNode clone = new SettingsNode(old.parent, old.items == null ? null : new ArrayList<>(old.items));
        if (!old.values.isEmpty()) {
            // deep copy: every inner map and every value is cloned
            for (Map.Entry entry : (Set<Map.Entry>) old.values.entrySet()) {
                // Each inner map is presized to its source's size before its values are cloned.
                HashMap hashMap = new HashMap<>(((Map) entry.getValue()).size());
                for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    hashMap.put((String) entry2.getKey(), ((SettingValue) entry2.getValue()).clone());
                }
                clone.values.put((String) entry.getKey(), hashMap);
            }
        }
        this.settings = clone;
    }

    /**
     * The new store gets the default policy, an empty cache, capacity 512, and no tree until
     * getSettings is first called.
     */
    public static SettingsStore create() {
        return new SettingsStore(new SettingsStorage());
    }

    /**
     * Creates an empty node on first call, then keeps returning that same node.
     */
    public final SettingsNode getSettings() {
        if (this.settings == null) {
            this.store.getClass();
            this.settings = new SettingsNode(SettingsNode.EMPTY, null);
        }
        return this.settings;
    }

    @Override
    public final Object clone() {
        // Builds the copy through the copy constructor instead of calling super.clone.
        return new SettingsStore(this);
    }

    public SettingsStore(SettingsStorage settingsStorage) {
        this.store = settingsStorage;
        this.policy = CachePolicy.DEFAULT;
        this.cache = new IntList(0);
        this.capacity = 512;
    }
}
