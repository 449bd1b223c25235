package com.xm.ark.debugtools.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import unnamed.ClipboardHelper;

public class CopyItemView extends LinearLayout {

    private Context context;
    private TextView titleView;

    private TextView copyButton;
    private TextView contentView;

    public CopyItemView(Context context) {
        this(context, null);
    }


    private void setListeners() {
        copyButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ShowToast")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CharSequence tmpText = contentView.getText();
                String textCopy = tmpText.toString();
                if (TextUtils.isEmpty(textCopy)) {
                    Toast toast = Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    ClipboardHelper.copyText(context,textCopy);
                    Toast toast = Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT);
                    toast.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
    }

    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_copy_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        copyButton = findViewById(R.id.tv_item_button);
    }

    private void initButtonText() {
        copyButton.setText(StringDecoder.decode(""));
    }


    private void bind(DebugModelItemCopy model) {
        titleView.setText(model.getIDebugModelItemSetting().showTitle());
        contentView.setText(model.getIDebugModelItemSetting().defaultValue());
        for (int i = 0; i < 10; i++) {}
    }

    public void setModel(DebugModelItemCopy model) {
        model.setUpdateListener(() -> bind(model));
        titleView.setText(model.getIDebugModelItemSetting().showTitle());
        contentView.setText(model.getIDebugModelItemSetting().defaultValue());
        for (int i = 0; i < 10; i++) {}
    }


    public CopyItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
        initButtonText();
        setListeners();
    }
}
