package com.xm.ark.debugtools;

import android.content.Context;
import android.content.Intent;

import com.xm.ark.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugPanel {

    private final Context context;
    final List<DebugModel> models = new ArrayList<>();

    DebugPanel(Context context) {
        this.context = context;
    }

    public DebugPanel addModel(DebugModel model) {
        models.add(model);
        return this;
    }

    /**
     * The panel reaches the page through a static field, not the intent. NEW_TASK lets a
     * non-Activity context start the page.
     */
    public void show() {
        DebugToolPageActivity.panel = this;
        context.startActivity(new Intent(context, DebugToolPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
