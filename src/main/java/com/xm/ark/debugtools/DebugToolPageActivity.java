package com.xm.ark.debugtools;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.debugtools.adapter.DebugToolPageAdapter;

public class DebugToolPageActivity extends Activity {

    /**
     * DebugPanel.show sets this right before starting the activity; onCreate reads its models.
     */
    static DebugPanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        DebugToolPageAdapter adapter = new DebugToolPageAdapter();
        adapter.setModels(panel.models);
        list.setAdapter(adapter);
        setContentView(list);
    }
}
