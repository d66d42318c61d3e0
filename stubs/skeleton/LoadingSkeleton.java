// Stand-in for the Skeleton library's SkeletonScreen (com.ethanhua:skeleton), which no registry
// serves: a placeholder shown over a view while its content loads.
package skeleton;

public interface LoadingSkeleton {
    void show();

    void hide();
}
