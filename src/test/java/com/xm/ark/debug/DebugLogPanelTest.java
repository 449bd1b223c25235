package com.xm.ark.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.debugtools.DebugToolPageActivity;
import com.xm.ark.debugtools.DebugToolSecondPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DebugLogPanelTest {

    @Test
    public void logPageListsTheLogSwitchesAndStoresAChange() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null argument the page still starts its panel, whose intent is read from the
        // application's queue below.
        new ADLogPageDebug(null).showPage();

        Intent panelIntent = shadowOf(app).getNextStartedActivity();
        DebugToolPageActivity panel = Robolectric.buildActivity(DebugToolPageActivity.class, panelIntent).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        // The panel holds a single entry, the log page.
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView lays out no children until it is measured and laid out; without these
        // calls getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();

        Intent pageIntent = shadowOf(app).getNextStartedActivity();
        DebugToolSecondPageActivity page = Robolectric.buildActivity(DebugToolSecondPageActivity.class, pageIntent).setup().get();
        // The switches sit three levels below the content view: content, page root, then their
        // container.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(16, items.getChildCount());
        // Index 2 is the AUTO_AD_LOAD switch, and it starts checked.
        Switch autoAdLoad = (Switch) items.getChildAt(2);
        assertTrue(autoAdLoad.isChecked());

        // Off, then on again: each click must be stored, and ending on leaves AUTO_AD_LOAD
        // enabled.
        autoAdLoad.performClick();
        assertFalse(autoAdLoad.isChecked());
        autoAdLoad.performClick();
        // The enabled set holds exactly this one entry, so no other switch is stored as on.
        assertEquals(Arrays.asList(LogConfigE.AUTO_AD_LOAD), Arrays.asList(ADLogPageDebug.getEnabledLogs()));
    }
}
