package com.xm.wifi.safedetect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the running check in sight: once the scan passes the last fully shown row, the list
 * scrolls on by one.
 */
public class ItemStatusHelper {
    private static final ItemStatusHelper INSTANCE = new ItemStatusHelper();
    private int lastVisible;

    public static ItemStatusHelper getInstance() {
        return INSTANCE;
    }

    public ItemStatusHelper at(int lastVisiblePosition) {
        lastVisible = lastVisiblePosition;
        return this;
    }

    /**
     * Scrolls only once position reaches the last fully shown row and a next row exists; e.g.
     * lastVisible 4, total 10: position 4 scrolls to 5.
     */
    public void update(int position, RecyclerView recyclerView, int total) {
        if (position >= lastVisible && position + 1 < total) {
            recyclerView.smoothScrollToPosition(position + 1);
        }
    }
}
