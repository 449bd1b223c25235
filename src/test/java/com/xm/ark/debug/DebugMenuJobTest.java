package com.xm.ark.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.debugtools.DebugToolPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;


@RunWith(RobolectricTestRunner.class)
public class DebugMenuJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /** With all-files access granted, the debug menu opens its panel with its six entries (log, information, edit, ad show, checks, source intercept). */
    @Test
    public void debugMenuListsItsEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app).disableAndroidId = true;
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        // An external directory is added so storage paths resolve on the JVM.
        ShadowEnvironment.addExternalDir("external");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Grants all-files access through AppOps for this app's uid and package, so
        // checkStoragePermission goes straight to the panel.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new DebugMenu(activity).checkStoragePermission();

        // The panel is started from the application, so its intent is read from the application's
        // queue.
        Intent panelIntent = shadowOf(app).getNextStartedActivity();
        DebugToolPageActivity panel = Robolectric.buildActivity(DebugToolPageActivity.class, panelIntent).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
