package com.xm.ark.debugtools.model;

import android.content.Context;
import android.graphics.Color;

import com.xm.ark.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

public class DebugModel {

    public String showTitle;
    public int color = Color.parseColor("#FF5C8DF6");
    public final List<DebugModelItem> items = new ArrayList<>();
    private Runnable runnable;

    /**
     * runnable is null here, so getRunnable returns null.
     */
    public static DebugModel newDebugModel(Context context, String showTitle) {
        return newDebugModel(context, showTitle, null);
    }

    public static DebugModel newDebugModel(Context context, String showTitle, Runnable runnable) {
        DebugModel model = new DebugModel();
        model.showTitle = showTitle;
        model.runnable = runnable;
        return model;
    }

    /**
     * Returns this so calls can be chained; append order is display order.
     */
    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}
