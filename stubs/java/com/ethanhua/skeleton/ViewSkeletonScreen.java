// Stand-in for Skeleton (not served by any registry here), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/** Puts a placeholder layout in the view's place in its parent until hide() puts the view back. */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        View skeleton = LayoutInflater.from(actualView.getContext()).inflate(builder.layout, null, false);
        if (builder.shimmer) {
            ShimmerLayout shimmer = new ShimmerLayout(actualView.getContext(),
                    ContextCompat.getColor(actualView.getContext(), builder.color), builder.angle, builder.duration);
            shimmer.addView(skeleton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            skeleton = shimmer;
        }
        skeletonView = skeleton;
        swap(actualView, skeletonView);
    }

    @Override
    public void hide() {
        // This stub only swaps the views back, while the Skeleton library's hide() also stops the
        // shimmer animation before restoring the view.
        swap(skeletonView, actualView);
    }

    private static void swap(View out, View in) {
        ViewGroup parent = out.getParent() instanceof ViewGroup ? (ViewGroup) out.getParent() : null;
        if (parent == null || in.getParent() != null) return;
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, params);
    }

    public static class Builder {
        private final View view;
        private int layout;
        private int color = android.R.color.white;
        private int duration = 1000;
        private int angle = 20;
        private boolean shimmer = true;

        Builder(View view) {
            this.view = view;
        }

        /** Placeholder layout. */
        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        /** Shimmer colour (a colour resource). */
        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        /** Milliseconds of one shimmer sweep. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            return new ViewSkeletonScreen(this);
        }
    }
}
