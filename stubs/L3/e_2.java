// The Skeleton library's ViewSkeletonScreen.Builder under its shortened name: i = load,
// h = duration, g = shimmer; see skeleton.SkeletonBuilder.
package L3;

import android.view.View;

public class e_2 extends skeleton.SkeletonBuilder {
    public e_2(View view) {
        super(view);
    }

    public e_2 i(int layoutRes) {
        load(layoutRes);
        return this;
    }

    public e_2 h(int duration) {
        duration(duration);
        return this;
    }

    public e_2 g() {
        shimmer();
        return this;
    }
}
