package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.adapter.ChangeItemAdapter;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class SelectDialog extends Dialog {

    private OnItemSelectListener callback;

    private View contentView;
    private Context context;
    private TextView titleText;
    private ImageView closeIcon;
    private TextView saveText;
    private RecyclerView recyclerView;

    private List<ExpandItem> items;
    private ChangeItemAdapter adapter;

    public SelectDialog(Context context, String showTitle, List<ExpandItem> items) {
        super(context, R.style.NormalDialogStyle);
        this.items = items;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, R.layout.dialog_select, null);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setContentView(contentView, lp);

        initViews();
        initAdapter();
        bindListeners();

        titleText.setText(showTitle);
    }

    private void bindListeners() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                adapter.resetSelection();
                SelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                callback.onItemSelected(items.get(adapter.getSelectedIndex()));
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
    }

    private void initViews() {
        titleText = contentView.findViewById(R.id.tv_title);
        closeIcon = contentView.findViewById(R.id.iv_close);
        saveText = contentView.findViewById(R.id.tv_save);
        recyclerView = contentView.findViewById(R.id.rlv_content);
    }

    private void initAdapter() {
        saveText.setText(StringDecoder.decode(""));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChangeItemAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adapter != null) {
            adapter.resetSelection();
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void setListener(OnItemSelectListener callback) {
        this.callback = callback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(ExpandItem item);
    }
}
