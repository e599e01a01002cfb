/*
 * Starts LookAgreementActivity through AppStart with no back end and clicks its two rows in turn.
 * After each click, Robolectric's shadow application returns the next started intent. Its title
 * and url extras are compared with the expected texts and with ApiConfig's URLs.
 */
package com.quavovik.mine.agreement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.start.AppStart;
import com.quavovik.mine.R;
import com.quavovik.shop.web.ProtocolActivity;

import config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The agreements page (from the settings): its two rows open the privacy policy and the user agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LookAgreementTest {
    @Test
    public void opensThePrivacyPolicyAndTheUserAgreement() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), LookAgreementActivity.class));
        page.findViewById(R.id.mine_look_v1).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so the second call below
        // returns the agreement's intent, not this one again.
        Intent privacy = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(ApiConfig.PRIVACY_POLICY_URL, privacy.getStringExtra("url"));

        page.findViewById(R.id.mine_look_v2).performClick();
        Intent agreement = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For the agreement only the title and url extras are checked, not the target component.
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals(ApiConfig.USER_AGREEMENT_URL, agreement.getStringExtra("url"));
    }
}
