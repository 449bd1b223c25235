package com.xm.ark.debugtools;

import android.content.Context;

import com.xm.ark.debugtools.model.DebugModel;

public class DebugPanelBuilder {

    private static DebugPanelBuilder instance;
    private final Context context;

    private DebugPanelBuilder(Context context) {
        this.context = context;
    }

    public static DebugPanelBuilder create(Context context) {
        return new DebugPanelBuilder(context);
    }

    /**
     * Lazily keeps the first builder, together with its context, and returns it on every later
     * call.
     */
    public static DebugPanelBuilder getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    /**
     * Each call starts a new panel; add further models on the returned panel.
     */
    public DebugPanel addModel(DebugModel model) {
        return new DebugPanel(context).addModel(model);
    }

    public DebugPanel setModel(DebugModel model) {
        return addModel(model);
    }
}
