package com.xm.ark.debugtools.adapter;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

class ChangeItemAdapter$1 implements View.OnClickListener {
    final ChangeItemAdapter this$0;
    final int val$position;

    ChangeItemAdapter$1(ChangeItemAdapter changeItemAdapter, int i) {
        this.this$0 = changeItemAdapter;
        this.val$position = i;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        for (ExpandItem item : ChangeItemAdapter.getItems(this.this$0)) {
            item.isSelect = false;
        }
        ChangeItemAdapter.getItems(this.this$0).get(this.val$position).isSelect = true;
        ChangeItemAdapter.selectPosition(this.this$0, this.val$position);
        this.this$0.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
