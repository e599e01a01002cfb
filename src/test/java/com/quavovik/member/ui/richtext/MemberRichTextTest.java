/*
 * Opens the rich-text page with a title extra and an HTML content extra. It checks that the top
 * bar shows the title and that the content container holds exactly one text view with the markup
 * rendered as styled text. It then checks that tapping back finishes the activity.
 */
package com.quavovik.member.ui.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.start.AppStart;
import com.quavovik.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The points-mall rules page as MemberIndexActivity and MemberSignActivity open it: the "title" extra
 * in the top bar, the "content" HTML below it, and back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRichTextTest {
    @Test
    public void showsTitleAndRulesAndGoesBack() throws Exception {
        // The content is one paragraph with a bold run, so the expected text is the same string
        // without tags, and the later Spanned check shows the markup was parsed rather than shown
        // as it stands.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberRichTextActivity.class)
                .putExtra("title", "签到规则")
                .putExtra("content", "<p>每日签到得<b>5</b>积分</p>");
        Activity page = AppStart.start(intent);

        assertEquals("签到规则", ((TextView) page.findViewById(R.id.member_richtext_top_title)).getText().toString());
        ViewGroup content = page.findViewById(R.id.member_richtext_top_content);
        assertEquals(1, content.getChildCount());
        // trim() drops line breaks that a parsed paragraph element can leave at its end.
        assertEquals("每日签到得5积分", ((TextView) content.getChildAt(0)).getText().toString().trim());
        assertTrue(((TextView) content.getChildAt(0)).getText() instanceof android.text.Spanned);

        page.findViewById(R.id.member_richtext_top_back).performClick();
        assertTrue(page.isFinishing());
    }
}
