package com.xm.ark.support.functions.jindou_pendant;

import com.xm.ark.ArkTestService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.xm.ark.base.services.IUserService;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class WatchAdDelegateDialogTest {

    /** The dialog shows the transition tips; the user's coin line hides when the account service answers a failure. */
    @Test
    public void dialogShowsTheTipsAndHidesTheCoinLineWithoutAnAccount() throws Exception {
        // EmptyService answers the account query with a failure, which is what hides the coin
        // line.
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        bean.setCoin(30);
        bean.setTips("Watch a video to get 30 beans");

        WatchAdDelegateDialog dialog = new WatchAdDelegateDialog(activity);
        // show(bean) fills the views from the bean before the checks read them.
        dialog.show(bean);

        assertTrue(dialog.isShowing());
        assertEquals("Watch a video to get 30 beans", ((TextView) dialog.findViewById(R.id.watch_tips)).getText().toString());
        // INVISIBLE, not GONE, so the line keeps its space in the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.user_coin_info).getVisibility());
    }
}
