// Stand-in for Skeleton (not served by any registry here), written from the app's callers.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Shows count rows of a placeholder layout in the list until hide() gives the list its adapter back. */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(builder.layout, parent, false);
                if (builder.shimmer) {
                    ShimmerLayout shimmer = new ShimmerLayout(parent.getContext(),
                            ContextCompat.getColor(parent.getContext(), builder.color), builder.angle, builder.duration);
                    shimmer.setLayoutParams(item.getLayoutParams());
                    shimmer.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    item = shimmer;
                }
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.count;
            }
        });
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int count = 10;
        private boolean shimmer = true;
        private int angle = 20;
        private int color;
        private int duration = 1000;
        /**
         * Stored but never read in this stub, so the list can still be scrolled while the
         * placeholders show. In the library, frozen(true) keeps the list still until hide().
         */
        private boolean frozen = true;
        private int layout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            color = android.R.color.white;
        }

        /** The list's real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Shimmer colour (a colour resource). */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Whether the list stays still while the skeleton shows (the library's default: true). */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        /** Placeholder row layout. */
        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            return new RecyclerViewSkeletonScreen(this);
        }
    }
}
