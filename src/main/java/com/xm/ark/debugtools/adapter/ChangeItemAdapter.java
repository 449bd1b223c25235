package com.xm.ark.debugtools.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ChangeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ExpandItem> items;
    private int selectedIndex;
    private final int savedIndex;

    /**
     * The last item with isSelect set wins; with none set, or an empty list, the index stays 0.
     */
    public ChangeItemAdapter(List<ExpandItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect) {
                selectedIndex = i;
            }
        }
        // savedIndex is the initial selection, which resetSelection restores.
        savedIndex = selectedIndex;
    }

    static List<ExpandItem> getItems(ChangeItemAdapter adapter) {
        return adapter.items;
    }

    /**
     * Only moves the index; isSelect flags and the views are left as they are.
     */
    static void selectPosition(ChangeItemAdapter adapter, int position) {
        adapter.selectedIndex = position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Rewrites every isSelect flag so that only the saved item is selected, then redraws.
     */
    public void resetSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isSelect = i == savedIndex;
        }
        selectedIndex = savedIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position).showTitle());
        // The selected item is drawn in red, the others in black.
        textView.setTextColor(items.get(position).isSelect ? Color.RED : Color.BLACK);
        textView.setOnClickListener(new ChangeItemAdapter$1(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
