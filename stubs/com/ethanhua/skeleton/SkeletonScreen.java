// Stand-in for the Skeleton library's com.ethanhua.skeleton.SkeletonScreen (com.ethanhua:skeleton), which no
// registry serves: a placeholder shown over a view while its content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
