/*
 * A ViewPager page listener whose three callbacks each pass their arguments to a method with an
 * empty body, so scrolling, selection and scroll-state changes have no effect.
 */
package app.injection.builders;

public final class NoOpPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final void a(float f, int i) {
    }

    public final void b(int i) {
    }

    public final void c(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // a receives the arguments in swapped order, offset first and position second; the pixel
        // offset is dropped.
        a(positionOffset, position);
    }

    @Override
    public final void onPageSelected(int position) {
        b(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        c(state);
    }
}
