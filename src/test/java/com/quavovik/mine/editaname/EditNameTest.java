package com.quavovik.mine.editaname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import com.quavovik.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local nickname (started by class name: nothing in the app opens it): a trimmed name is kept and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class EditNameTest {

    @Test
    public void keepsTheTrimmedNickname() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class));
        ((EditText) page.findViewById(R.id.personal_edit_nickname_et)).setText("  sprinter ");
        page.findViewById(R.id.personal_name_top_title_right_tv).performClick();

        assertTrue(page.isFinishing());
        assertEquals("sprinter", KvStore.getInstance().getStore().getString("nickName", ""));
    }
}
