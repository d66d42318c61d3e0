package app.injection.builders;

/**
 * Page listener whose callbacks all do nothing.
 */
public final class NoOpPageListener implements I2.d_2 {
    @Override
    public final void a(float f, int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
    }
}
