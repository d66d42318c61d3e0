// Stand-in for the Skeleton library's ViewSkeletonScreen.Builder (com.ethanhua:skeleton), which
// no registry serves: which view to cover, with which placeholder layout and shimmer timing.
package skeleton;

import android.view.View;

public class SkeletonBuilder {
    final View view;
    int layoutRes;
    int duration = 1000;
    boolean shimmer;

    public SkeletonBuilder(View view) {
        this.view = view;
    }

    public SkeletonBuilder load(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public SkeletonBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    public SkeletonBuilder shimmer() {
        this.shimmer = true;
        return this;
    }
}
