// Stand-in for a shortened form (androidx.fragment.app.o0_2) of AndroidX's FragmentStatePagerAdapter,
// whose members the app's code names by letters: a (destroyItem), c (getCount), d (getItemPosition),
// e (getPageTitle), g (instantiateItem), q (getItem), i (notifyDataSetChanged). Each hands on to the
// real adapter.
package androidx.fragment.app;

import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public abstract class o0_2 extends FragmentStatePagerAdapter {

    public o0_2(FragmentManager manager) {
        super(manager);
    }

    public abstract Fragment q(int position);

    public abstract int c();

    public void a(int position, ViewGroup container, Object object) {
        super.destroyItem(container, position, object);
    }

    public int d() {
        return POSITION_UNCHANGED;
    }

    public CharSequence e(int position) {
        return null;
    }

    public Object g(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public final void i() {
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        return q(position);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(position, container, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return d();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }
}
