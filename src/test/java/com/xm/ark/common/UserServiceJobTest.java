package com.xm.ark.common;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserServiceJobTest {

    /** The user service starts its bind manager, which reads the stored user times from MMKV, whose native store is absent on the JVM. */
    @Test
    public void initStopsOnTheMmkvStore() {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());

        // The failure is an IllegalStateException here, not the LinkageError seen where the native
        // signer is reached.
        assertThrows(IllegalStateException.class, () -> new UserService().init(app));
    }
}
