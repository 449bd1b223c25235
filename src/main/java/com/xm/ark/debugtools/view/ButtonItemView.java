package com.xm.ark.debugtools.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemButtonFac;

public class ButtonItemView extends LinearLayout {

    private DebugModelItemButtonFac.DebugModelItemButton model;
    private TextView buttonText;

    public ButtonItemView(Context context) {
        this(context, null);
    }

    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_button_item, this);
        buttonText = findViewById(R.id.tv_button);
    }

    private void setListeners() {
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (model != null) {
                    model.getIDebugModelItemSetting().onClick(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
    }

    public ButtonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        initDefaults();
        setListeners();
    }

    private void initDefaults() {

    }

    public void bind(DebugModelItemButtonFac.DebugModelItemButton model) {
        this.model = model;
        buttonText.setText(model.getIDebugModelItemSetting().showTitle());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
