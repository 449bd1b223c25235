package com.xm.ark.privacyAgreement;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementDialogsTest {

    /**
     * The version-change dialog is built on its page's context and lays out its text and close button (its show then
     * reports to the statistics, which stop at the unregistered StatisticsManager here, as in the other jobs).
     */
    @Test
    public void versionChangeDialogBuildsItsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyAgreementVChangeDialog dialog = new PrivacyAgreementVChangeDialog(activity);
        dialog.create();
        assertNotNull(dialog.findViewById(R.id.tv_desc));
        assertTrue(dialog.findViewById(R.id.iv_close).hasOnClickListeners());
    }
}
