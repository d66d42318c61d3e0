/*
 * Builds a PaymentInfoActivitySubcomponentImpl for one PaymentInfoActivity, passing the
 * application component and new VoucherActivity, LoadingModule and MasterPassModule instances; the
 * Impl's constructor wires its providers at once.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import java.util.Objects;

import masterpass.di.MasterPassModule;
import voucher.VoucherActivity;
import voucher.VoucherActivityComponentBuilder;
import app.loading.LoadingModule;

public final class PaymentInfoActivitySubcomponentFactory implements VoucherActivityComponentBuilder {
  public final AppComponent component;

  public PaymentInfoActivitySubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    // Null throws NullPointerException before the cast; an object of another type throws
    // ClassCastException.
    PaymentInfoActivity activity = (PaymentInfoActivity) Objects.requireNonNull(instance);
    VoucherActivity voucherActivity = new VoucherActivity();
    LoadingModule loadingModule = new LoadingModule();
    // Each create gets its own MasterPassModule, so the objects the Impl caches from it belong to
    // that one activity injector.
    MasterPassModule paymentInfoModule1 = new MasterPassModule();
    return new PaymentInfoActivitySubcomponentImpl(component, voucherActivity, loadingModule, paymentInfoModule1, activity);
  }
}
