package com.xm.ark.debugtools.view;

import android.content.Context;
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
import com.xm.ark.debugtools.dialog.EditItemDialog;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.ClipboardHelper;

public class EditItemView extends LinearLayout {

    private TextView titleView;

    private TextView buttonView;
    private TextView contentView;

    private EditItemDialog dialog;

    private Context context;

    private DebugModelItemEditFac.DebugModelItemEdit model;

    public EditItemView(Context context) {
        this(context, null);
    }


    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_edit_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        buttonView = findViewById(R.id.tv_item_button);

        contentView.setOnLongClickListener(v -> copyContent(v));
    }

    private void setListeners() {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (dialog == null) {
                    String editDialogTitle = model.getIDebugModelItemSetting().editDialogTitleShow();
                    dialog = new EditItemDialog(context, editDialogTitle);
                    dialog.setSaveListener(new EditItemDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String result) {
                            if (result == null || model == null) {
                                return;
                            }
                            if (model.getIDebugModelItemSetting().onChangeValue(getContext(), result)) {
                                contentView.setText(result);
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }
                    });
                }

                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
    }

    private boolean copyContent(View v) {
        CharSequence tmpText = contentView.getText();
        if (tmpText != null) {
            String textCopy = tmpText.toString();
            ClipboardHelper.copyText(getContext(), textCopy);
            Toast toast = Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT);
            toast.show();

        }
        return false;
    }

    public EditItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initViews();
        initDefaults();
        setListeners();
    }

    private void initDefaults() {

    }

    public void bind(DebugModelItemEditFac.DebugModelItemEdit model) {
        this.model = model;
        titleView.setText(model.getIDebugModelItemSetting().showTitle());
        contentView.setText(model.getIDebugModelItemSetting().defaultValue());
        buttonView.setText(model.getIDebugModelItemSetting().rightButtonShow());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
