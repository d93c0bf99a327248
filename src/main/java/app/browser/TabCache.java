/*
 * Wraps one LinkedHashMap that serves either as a Room migration registry or as a small tab cache.
 * addMigrations groups migrations by start version into TreeMaps keyed by end version. putTab
 * stamps each tab entry with the current time and, when a new key arrives while five or more
 * entries are held, first evicts the entry with the oldest stamp.
 */
package app.browser;

import kotlin.collections.MapsKt;

import androidx.room.migration.Migration;

import app.browser.model.SiteInfo;
import app.browser.model.TabEntry;

import java.util.Collections;


import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class TabCache {
    public final LinkedHashMap entries;

    public TabCache(Map registry) {
        // The given map's entries are copied, so later puts leave the caller's map unchanged.
        this.entries = new LinkedHashMap(registry);
    }

    public TabCache(int mode) {
        switch (mode) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            case 2:
                // Mode 2 builds an access-ordered map, in which a get moves an entry to the end.
                // putTab's eviction goes by timestamps, not by this order.
                this.entries = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    public void addMigrations(Migration... migrations) {
        LinkedHashMap migrationMap = this.entries;
        for (Migration migration : migrations) {
            // Each start version's TreeMap keeps its target migrations sorted by end version.
            TreeMap treeMap = (TreeMap) migrationMap.get(Integer.valueOf(migration.startVersion));
            if (treeMap == null) {
                treeMap = new TreeMap();
                migrationMap.put(Integer.valueOf(migration.startVersion), treeMap);
            }
            int i = migration.endVersion;
            // A second migration with the same start and end versions replaces the first, after a
            // warning is logged.
            if (treeMap.containsKey(Integer.valueOf(i))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(i), migration);
        }
    }

    public void putTab(String str, SiteInfo siteInfo) {
        LinkedHashMap tabs = this.entries;
        // Once five tabs are held, drop the one with the oldest timestamp before adding a new one.
        if (tabs.size() >= 5 && !tabs.containsKey(str)) {
            Iterator it = ((Iterable) tabs.entrySet()).iterator();
            // Only a strictly older stamp replaces the current pick, so the scan keeps the first
            // entry with the smallest timestamp. For example, stamps 5, 3, 3 pick the first 3.
            Object next = (!it.hasNext() ? null : it.next());
            if (it.hasNext()) {
                long oldest = ((TabEntry) ((Map.Entry) next).getValue()).timestamp;
                do {
                    Object next2 = it.next();
                    long time = ((TabEntry) ((Map.Entry) next2).getValue()).timestamp;
                    if (oldest > time) {
                        next = next2;
                        oldest = time;
                    }
                } while (it.hasNext());
            }
            Map.Entry entry = (Map.Entry) next;
            TabEntry tabEntry = entry != null ? (TabEntry) tabs.remove(entry.getKey()) : null;
        }
        // Putting an existing key replaces its entry and refreshes its timestamp without evicting
        // anything.
        tabs.put(str, new TabEntry(siteInfo, System.currentTimeMillis()));
    }
}
