/*
 * Stateless Dagger Factory that supplies the Stripe paymentsheet EventReporter mode from
 * PaymentModule.Companion. checkNotNullFromProvides throws if the mode is null.
 */
package app.di.payment;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class EventReporterModeFactory implements Factory {
  @Override
  public final Object get() {
    EventReporter$Mode mode = PaymentModule.Companion.getEventReporterMode();
    Preconditions.checkNotNullFromProvides(mode);
    return mode;
  }

  /**
   * The factory holds no fields, so the single lazily created instance can serve every use of this
   * binding.
   */
  public static final class InstanceHolder {
    public static final EventReporterModeFactory INSTANCE = new EventReporterModeFactory();

    private InstanceHolder() {}
  }
}
