package com.xm.ark.support.functions.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class SupportWidgetHostTest {

    @Test
    public void emptyWidgetUpdatesThroughTheHostAndItsClickOpensTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app);
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update, so the host holds the widget's views.
        int id = host.createWidget(EmptyWidget.class, R.layout.empty_widget);

        View widget = host.getViewFor(id);
        View root = widget.findViewById(R.id.root);
        assertNotNull(root);
        // The root's click intent is sent, and the shadow app records the activity it starts.
        root.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The click opens the host app's splash page by its class name.
        assertEquals("com.pellenor.discern.activity.SplashActivity", started.getComponent().getClassName());
    }
}
