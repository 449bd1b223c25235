package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArkSceneAdParamsBuilderTest {

    @Test
    public void unsetFieldsTakeTheirDefaultsAndSetOnesKeepTheirValue() {
        SceneAdParams defaults = SceneAdParams.builder().build();
        assertEquals(1, defaults.getNetMode());
        assertTrue(defaults.isNeedInitOaid());
        assertEquals(-1, defaults.getMaxAdCacheMinute());

        SceneAdParams set = SceneAdParams.builder().netMode(0).needInitOaid(false).prdid("p1").build();
        assertEquals(0, set.getNetMode());
        assertFalse(set.isNeedInitOaid());
        assertEquals("p1", set.toBuilder().build().getPrdid());
    }
}
