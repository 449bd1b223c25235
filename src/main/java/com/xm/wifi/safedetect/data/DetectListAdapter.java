package com.xm.wifi.safedetect.data;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.wifi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The safety checks as a list. Unless built as already done, it runs the checks one after
 * another ({@link #STEP_MILLIS} each, inside the page's 10 s scan), telling the listener which one
 * is running, then that all are done.
 */
public class DetectListAdapter extends RecyclerView.Adapter<DetectListAdapter.ItemHolder> {
    /**
     * Example: 6 checks take 6 × 1.5 s = 9 s, within the page's 10 s scan.
     */
    private static final long STEP_MILLIS = 1500L;

    private final boolean finished;
    private final ItemUpdateListener listener;
    private final List<DetectItem> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DetectListAdapter(boolean finished, ItemUpdateListener listener) {
        this.finished = finished;
        this.listener = listener;
    }

    public void setData(List<DetectItem> data) {
        // Drops any step still pending, so the old list never advances the new one.
        handler.removeCallbacksAndMessages(null);
        items.clear();
        items.addAll(data);
        // All are marked done at once; the listener hears nothing in this case.
        if (finished) {
            for (DetectItem item : items) {
                item.setStatus(DetectItem.SAFE);
            }
        } else {
            // The first item is already SCANNING when notifyDataSetChanged below redraws the list.
            scan(0);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list, so changes through it affect what the adapter shows.
     */
    public List<DetectItem> getItems() {
        return items;
    }

    private void scan(int position) {
        // Past the end; an empty list reports finished at once, with no delay.
        if (position >= items.size()) {
            listener.onScanFinished();
            return;
        }
        DetectItem item = items.get(position);
        item.setStatus(DetectItem.SCANNING);
        notifyItemChanged(position);
        listener.updateItemStatus(position, item.getName());
        // Each step runs on the main looper after STEP_MILLIS: the item turns SAFE, then the next
        // one starts.
        handler.postDelayed(() -> {
            item.setStatus(DetectItem.SAFE);
            notifyItemChanged(position);
            scan(position + 1);
        }, STEP_MILLIS);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safe_detect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        DetectItem item = items.get(position);
        holder.name.setText(item.getName());
        // The status value picks the icon's drawable level.
        holder.status.setImageLevel(item.getStatus());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView status;

        ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_detect_name);
            status = itemView.findViewById(R.id.iv_detect_status);
        }
    }

    public interface ItemUpdateListener {
        void onScanFinished();

        void updateItemStatus(int position, String result);
    }
}
