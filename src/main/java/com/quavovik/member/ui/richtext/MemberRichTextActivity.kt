/*
 * Shows a title and an HTML body, both taken from the launching intent's extras. The body's
 * TextView is created in code, added under relativeLayout, and filled by RichText. Clicking
 * linearLayout closes the screen.
 */
package com.quavovik.member.ui.richtext

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavovik.member.R
import com.zzhoujay.richtext.RichText
import member.binding.MemberRichTextBinding

/**
 * Rules page of the points mall (/Member/Rich): the "title" extra in the top bar and the
 * "content" extra (HTML) below it.
 */
class MemberRichTextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.member_activity_richtext, null)
        setContentView(root)
        val binding = MemberRichTextBinding(null, root)
        // A missing "title" extra leaves the bar's text empty instead of failing.
        binding.textView.text = intent.getStringExtra("title") ?: ""
        binding.linearLayout.setOnClickListener { finish() }
        val contentView = TextView(this)
        // The view fills the container's width and wraps its height, so a long body makes it as
        // tall as its content.
        binding.relativeLayout.addView(
            contentView,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        )
        // A missing "content" extra renders an empty document.
        RichText.fromHtml(intent.getStringExtra("content") ?: "").into(contentView)
    }

    override fun onDestroy() {
        // RichText state for this activity is cleared before the superclass's destruction runs.
        RichText.clear(this)
        super.onDestroy()
    }
}
