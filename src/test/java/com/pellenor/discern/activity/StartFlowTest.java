package com.pellenor.discern.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.dalvebex.traffichuojian.HuojianHomeFragment;
import com.dalvebex.traffichuojian.HuojianWidgetFragment;
import com.google.android.material.tabs.TabLayout;
import com.pellenor.discern.R;
import com.pellenor.discern.fragment.InspirationFragment;
import com.pellenor.discern.fragment.MineFragment;
import com.pellenor.discern.web.IcpActivity;
import com.pellenor.discern.web.PrivacyActivity;
import com.pellenor.discern.web.UserActivity;
import d.c.a.d.PrivacyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The program's start: splash, privacy dialog, main screen with its four tabs, the web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

  /**
   * The dialog is looked up by tag. Its absence means the "agree" flag was already set.
   */
  private static View dialogView(SplashActivity splash) {
    PrivacyDialog dialog =
        (PrivacyDialog) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    assertNotNull("first run shows the privacy dialog", dialog);
    assertTrue(dialog.getDialog().isShowing());
    return dialog.requireView();
  }

  /**
   * Agreement is stored in "sp_data" under "agree" and reads false until set.
   */
  private static boolean agreed() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("sp_data", Context.MODE_PRIVATE).getBoolean("agree", false);
  }

  @Test
  public void agreeOpensMainWithFourTabsAndALaterLaunchSkipsTheDialog() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    dialogView(splash).findViewById(R.id.tv_agree).performClick();
    // The idle runs any finish or start the agree click posted.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(agreed());
    assertTrue(splash.isFinishing());
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    // MainActivity is built from the very intent the splash started.
    try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next).setup()) {
      MainActivity main = c.get();
      shadowOf(Looper.getMainLooper()).idle();
      TabLayout tabs = main.findViewById(R.id.tabLayout);
      ViewPager2 pager = main.findViewById(R.id.viewPager);
      assertEquals(4, tabs.getTabCount());
      // The titles are listed in tab order. Index i must match pager item i.
      String[] titles = {"首页", "小组件", "灵感", "我的"};
      Class<?>[] pages = {HuojianHomeFragment.class, HuojianWidgetFragment.class,
          InspirationFragment.class, MineFragment.class};
      for (int i = 0; i < 4; i++) {
        TabLayout.Tab tab = tabs.getTabAt(i);
        tab.select();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = tab.getCustomView().findViewById(R.id.tab_text);
        assertEquals(titles[i], text.getText().toString());
        assertEquals(main.getColor(R.color.main_tab_color_selected), text.getCurrentTextColor());
        assertEquals(i, pager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags the page at position i as "f" plus its item id,
        // which by default is the position.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
        assertNotNull(titles[i] + " page is shown", page);
        assertEquals(pages[i], page.getClass());
        assertNotNull(page.getView());
      }
      // Tab 3 was selected last, so tab 0 must be back to the normal colour.
      TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
      assertEquals(main.getColor(R.color.main_tab_color_normal), first.getCurrentTextColor());
    }

    // Preferences persist within the test, so this launch reads "agree" as true and goes straight
    // to MainActivity.
    SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertNull(later.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
    assertTrue(later.isFinishing());
    assertEquals(MainActivity.class.getName(),
        shadowOf(later).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void disagreeClosesTheAppAndTheTextLinksOpenTheAgreements() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    View view = dialogView(splash);
    Spanned text = (Spanned) ((TextView) view.findViewById(R.id.tv_privacy_content)).getText();
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    // The first link opens the user agreement and the second opens the privacy page. The order is
    // asserted below.
    assertEquals(2, links.length);
    links[0].onClick(view);
    assertEquals(UserActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    links[1].onClick(view);
    assertEquals(PrivacyActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

    view.findViewById(R.id.tv_disagree).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(splash.isFinishing());
    assertFalse(agreed());
    // getNextStartedActivity pops each intent, so the two link starts are already consumed. Null
    // means disagree started nothing.
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void webPagesLoadTheirAddressInAScriptEnabledWebView() {
    Object[][] pages = {
        {UserActivity.class, "https://docs.example/doc/user-agreement"},
        {PrivacyActivity.class, "https://docs.example/doc/privacy"},
        {IcpActivity.class, "https://beian.miit.gov.cn/"}};
    for (Object[] p : pages) {
      @SuppressWarnings("unchecked")
      Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) p[0];
      WebView web = Robolectric.buildActivity(cls).setup().get().findViewById(R.id.web);
      assertEquals(p[1], shadowOf(web).getLastLoadedUrl());
      // JavaScript must be enabled in each page's WebView.
      assertTrue(web.getSettings().getJavaScriptEnabled());
    }
  }
}
