package com.quavovik.group.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame of a suit pager page (group_suit_pager_image_layout's root): holds the suit picture. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
