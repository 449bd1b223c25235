package com.xm.ark.debug.check;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.AdVersionRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 接入检查项: 结果记入最上层检查的列表 (entries 为检查结果, pendingEntries 为待处理的问题)
 */
abstract class DebugCheckItem {

    final List<CheckEntry> entries;
    final List<CheckEntry> pendingEntries;

    /**
     * A child shares its parent's lists, so all results land in the lists of the root item.
     */
    DebugCheckItem(DebugCheckItem parent) {
        entries = parent == null ? new ArrayList<>() : parent.entries;
        pendingEntries = parent == null ? new ArrayList<>() : parent.pendingEntries;
    }

    public abstract void check(Context context);

    abstract String getResultMessage();

    /**
     * null means no reflection target; subclasses override this to supply one.
     */
    String getReflectionTarget() {
        return null;
    }

    AdVersionRegistry.VersionTarget findTarget(String adSdkName) {
        return AdVersionRegistry.loadTarget(adSdkName);
    }

    void addError(String message) {
        // Integer.MIN_VALUE marks entries added without an explicit order.
        pendingEntries.add(entry(null, message, Integer.MIN_VALUE));
    }

    void addItem(String key, String value) {
        entries.add(entry(key, value, Integer.MIN_VALUE));
    }

    void addDetail(String detail) {
        entries.add(entry(null, detail, Integer.MIN_VALUE));
    }

    /**
     * Only this method stores a caller-given order; the other adders use Integer.MIN_VALUE.
     */
    void report(String key, int order, String value) {
        entries.add(entry(key, value, order));
    }

    private static CheckEntry entry(String key, String value, int order) {
        CheckEntry entry = new CheckEntry();
        entry.key = key;
        entry.value = value;
        entry.order = order;
        return entry;
    }
}
