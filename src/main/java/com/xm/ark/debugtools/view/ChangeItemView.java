package com.xm.ark.debugtools.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.dialog.SelectDialog;
import com.xm.ark.debugtools.model.subitem.DebugModelItemChangeFac.DebugModelItemChange;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

public class ChangeItemView extends LinearLayout {

    private DebugModelItemChange model;

    private TextView titleView;

    private TextView buttonView;
    private TextView contentView;

    private SelectDialog dialog;

    public ChangeItemView(Context context) {
        this(context, null);
    }

    private void initButtonText() {
        buttonView.setText(StringDecoder.decode(""));

    }

    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_change_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        buttonView = findViewById(R.id.tv_item_button);
    }

    private void setListeners() {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (dialog == null) {
                    DebugModelItemChange.ISettingChange setting = model.getIDebugModelItemSetting();
                    dialog = new SelectDialog(getContext(), setting.changePageTitle(), setting.defaultValue());
                    dialog.setListener(new SelectDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelected(ExpandItem expandItem) {
                            setting.onChangeValue(getContext(), expandItem);
                            if (null != expandItem) {
                                contentView.setText(expandItem.showTitle() + "\n" + expandItem.data().toString());
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }
                    });
                }

                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
    }


    public ChangeItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        initButtonText();
        setListeners();
    }

    public void bind(DebugModelItemChange model) {
        this.model = model;
        DebugModelItemChange.ISettingChange iDebugModelItemSetting = model.getIDebugModelItemSetting();
        titleView.setText(iDebugModelItemSetting.showTitle());
        contentView.setText(iDebugModelItemSetting.defaultChange());
        for (int i = 0; i < 10; i++) {}
    }
}
