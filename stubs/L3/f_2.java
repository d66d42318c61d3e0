// The Skeleton library's ViewSkeletonScreen under its shortened name: b = show; see
// skeleton.SkeletonScreenImpl.
package L3;

public class f_2 extends skeleton.SkeletonScreenImpl implements c_2 {
    public f_2(e_2 builder) {
        super(builder);
    }

    public void b() {
        show();
    }
}
