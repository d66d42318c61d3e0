// The Skeleton library's SkeletonScreen under its shortened name; see skeleton.LoadingSkeleton.
package L3;

public interface c_2 extends skeleton.LoadingSkeleton {
}
