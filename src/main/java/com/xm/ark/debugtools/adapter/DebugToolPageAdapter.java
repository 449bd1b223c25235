package com.xm.ark.debugtools.adapter;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.debugtools.DebugToolSecondPageActivity;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.DebugModel;

import java.util.List;

import unnamed.RoundBackgroundFactory;

public class DebugToolPageAdapter extends RecyclerView.Adapter {

    private List<DebugModel> models;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = inflateViewHolder(parent, viewType);
        for (int i = 0; i < 10; i++) {}
        return holder;
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debug_tool_page, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ItemViewHolder) holder, position);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getItemCount() {
        int count = models == null ? 0 : models.size();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    public void setModels(List<DebugModel> models) {
        this.models = models;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void bindItemView(ItemViewHolder holder, int position) {
        DebugModel model = models.get(position);
        holder.bind(model);
        holder.itemView.setOnClickListener(v -> {
            if (model.getRunnable() != null) {
                model.getRunnable().run();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
            DebugToolSecondPageActivity.launch(holder.itemView.getContext(), model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private int cornerRadius;

        ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            // 8dp
            cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().getDisplayMetrics());
        }

        void bind(DebugModel model) {
            titleView.setText(model.showTitle);
            // 设置背景
            itemView.setBackground(RoundBackgroundFactory.createBackground(cornerRadius, model.color, true, 0));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
