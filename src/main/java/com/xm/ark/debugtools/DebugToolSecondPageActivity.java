package com.xm.ark.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemButtonFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemChangeFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.xm.ark.debugtools.view.ButtonItemView;
import com.xm.ark.debugtools.view.ChangeItemView;
import com.xm.ark.debugtools.view.CopyItemView;
import com.xm.ark.debugtools.view.EditItemView;

public class DebugToolSecondPageActivity extends Activity {

    /**
     * launch passes the model in a static field, so the page shows only the most recently launched
     * model.
     */
    private static DebugModel model;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity.
     */
    public static void launch(Context context, DebugModel debugModel) {
        model = debugModel;
        context.startActivity(new Intent(context, DebugToolSecondPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(model.showTitle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Items appear in the order they were appended to the model.
        for (DebugModelItem item : model.items) {
            content.addView(createItemView(item));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    /**
     * Maps each item type to its view; any type not matched falls through to the switch branch.
     */
    private View createItemView(DebugModelItem item) {
        if (item instanceof DebugModelItemButtonFac.DebugModelItemButton) {
            ButtonItemView view = new ButtonItemView(this);
            view.bind((DebugModelItemButtonFac.DebugModelItemButton) item);
            return view;
        }
        if (item instanceof DebugModelItemChangeFac.DebugModelItemChange) {
            ChangeItemView view = new ChangeItemView(this);
            view.bind((DebugModelItemChangeFac.DebugModelItemChange) item);
            return view;
        }
        if (item instanceof DebugModelItemCopyFac.DebugModelItemCopy) {
            CopyItemView view = new CopyItemView(this);
            view.setModel((DebugModelItemCopyFac.DebugModelItemCopy) item);
            return view;
        }
        if (item instanceof DebugModelItemEditFac.DebugModelItemEdit) {
            EditItemView view = new EditItemView(this);
            view.bind((DebugModelItemEditFac.DebugModelItemEdit) item);
            return view;
        }
        // Anything not matched above must be a DebugModelItemSwitch, or this cast throws
        // ClassCastException.
        DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch setting = ((DebugModelItemSwitchFac.DebugModelItemSwitch) item).getIDebugModelItemSetting();
        Switch view = new Switch(this);
        view.setText(setting.showTitle());
        view.setChecked(setting.defaultValue());
        view.setEnabled(setting.canClick());
        // The listener is attached after setChecked, so setting the initial state does not call
        // onChangeValue.
        view.setOnCheckedChangeListener((button, checked) -> setting.onChangeValue(this, checked));
        return view;
    }
}
