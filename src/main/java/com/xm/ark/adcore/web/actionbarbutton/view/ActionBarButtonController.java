package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;

import java.util.ArrayList;
import java.util.List;

/**
 * 把网页给的按钮放进标题栏, 点按钮时调网页的回调
 */
public class ActionBarButtonController {
    private final Context context;
    private final List<View> buttonViews = new ArrayList<>();
    private ViewGroup container;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    public void bindButtons(ActionBarButtonList buttonList, ViewGroup container, ObservableWebView webView) {
        // Runs before the container is replaced, so the old buttons are removed from the old
        // container.
        release();
        this.container = container;
        if (buttonList == null || buttonList.getButtons() == null || container == null) {
            return;
        }
        for (ActionBarButtonList.ActionBarButton button : buttonList.getButtons()) {
            TextView view = new TextView(context);
            view.setText(button.getText());
            // Copied into a final local so each listener keeps its own button's callback.
            final String callback = button.getCallback();
            view.setOnClickListener(v -> {
                // Checked at click time, not bind time.
                if (webView != null && callback != null) {
                    webView.evaluateJavascript(callback);
                }
            });
            container.addView(view);
            buttonViews.add(view);
        }
    }

    public void release() {
        if (container != null) {
            for (View view : buttonViews) {
                container.removeView(view);
            }
        }
        // Cleared even without a container, so the old views are not kept.
        buttonViews.clear();
    }
}
