/*
 * Holds only a single INSTANCE; it has no state or methods.
 */
package app.skeleton;

public final class SkeletonUtils {
    public static final SkeletonUtils INSTANCE = new SkeletonUtils();

    private SkeletonUtils() {
    }
}
