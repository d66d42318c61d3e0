// Stand-in for the Skeleton library's com.ethanhua.skeleton.ViewSkeletonScreen (com.ethanhua:skeleton), which
// no registry serves: show() puts the placeholder layout (in a ShimmerLayout when shimmer is on) in the
// covered view's place in its parent; hide() puts the view back. Its Builder says which view to cover, with
// which placeholder layout and shimmer timing.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private View skeletonView;

    public ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        View view = builder.view;
        if (skeletonView != null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        View placeholder = LayoutInflater.from(view.getContext()).inflate(builder.layoutRes, parent, false);
        if (builder.shimmer) {
            ShimmerLayout shimmerLayout = new ShimmerLayout(view.getContext());
            shimmerLayout.setShimmerAnimationDuration(builder.duration);
            shimmerLayout.addView(placeholder);
            shimmerLayout.startShimmerAnimation();
            placeholder = shimmerLayout;
        }
        int index = parent.indexOfChild(view);
        placeholder.setLayoutParams(view.getLayoutParams());
        parent.removeView(view);
        parent.addView(placeholder, index);
        skeletonView = placeholder;
    }

    @Override
    public void hide() {
        View placeholder = skeletonView;
        if (placeholder == null || !(placeholder.getParent() instanceof ViewGroup)) {
            return;
        }
        if (placeholder instanceof ShimmerLayout) {
            ((ShimmerLayout) placeholder).stopShimmerAnimation();
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(builder.view, index);
        skeletonView = null;
    }

    public static class Builder {
        final View view;
        int layoutRes;
        int duration = 1000;
        /**
         * Shimmer starts off in this stub, while the Skeleton library's Builder has it on unless
         * shimmer(false) is called.
         */
        boolean shimmer;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }
    }
}
