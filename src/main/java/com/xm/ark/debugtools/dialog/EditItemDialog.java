package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;

public class EditItemDialog extends Dialog {

    private OnConfirmListener callback;

    private View contentView;
    private TextView titleText;
    private ImageView closeButton;
    private EditText contentEdit;
    private TextView saveButton;

    public EditItemDialog(Context context, String showTitle) {
        super(context, R.style.NormalDialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, R.layout.dialog_edit_item, null);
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
        bindTexts();
        bindListeners();

        titleText.setText(showTitle);
    }

    private void initViews() {
        titleText = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.iv_close);
        contentEdit = contentView.findViewById(R.id.et_content);
        saveButton = contentView.findViewById(R.id.tv_save);


        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(""));
        if (wm != null) {
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            contentEdit.setMaxHeight(point.x / 2);
        }
    }

    private void bindTexts() {
        titleText.setText(StringDecoder.decode(""));
        contentEdit.setHint(StringDecoder.decode(""));
        saveButton.setText(StringDecoder.decode(""));
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                callback.onConfirm(contentEdit.getText().toString());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                for (int i = 0; i < 10; i++) {}
            }
        });
    }

    public void setSaveListener(OnConfirmListener callback) {
        this.callback = callback;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
