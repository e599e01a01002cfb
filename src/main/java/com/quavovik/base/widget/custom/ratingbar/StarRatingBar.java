package com.quavovik.base.widget.custom.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** A store's score shown as stars, read-only, in half-star steps. */
public class StarRatingBar extends AppCompatRatingBar {

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsIndicator(true);
        setNumStars(5);
        setStepSize(0.5f);
    }

    /** Shows score stars lit out of numStars. */
    public void setRating(int numStars, int score) {
        setNumStars(numStars);
        setRating((float) score);
    }
}
