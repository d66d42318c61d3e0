// Stand-in for a shortened form (g.a.i.f_2) of dagger-android-support's DaggerFragment, the base of
// the older screens' CytavexFragment: it hands on to the served dagger.android.support.DaggerFragment
// (members injected in onAttach).
package g.a.i;

import dagger.android.support.DaggerFragment;

public abstract class f_2 extends DaggerFragment {
}
