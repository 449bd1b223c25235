package com.zx.a.device;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ZX ID SDK's internal cache store (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): records kept in memory.
 */
public class SqlCacheStore {
    public final Map<Integer, String> records = new HashMap<>();
    public int quality;

    public void insertRecord(int key, String value, boolean encrypted) {
        records.put(key, value);
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
