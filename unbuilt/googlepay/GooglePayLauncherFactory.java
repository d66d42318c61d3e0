/*
 * Dagger factory that, on each get, reads a GooglePayPaymentMethodLauncherFactory and a
 * UserFacingLogger from its two providers. It builds a new Google Pay confirmation object from
 * them.
 */
package googlepay;

import Lf.UserFacingLogger;
import Lf.UserFacingLoggerProvider;

import Uf.GooglePayPaymentMethodLauncherFactory;

import dagger.internal.Factory;
import oi.Provider;
import dagger.internal.InstanceFactory;

public final class GooglePayLauncherFactory implements Factory {
	private final Provider googlePayPaymentMethodLauncherFactoryProvider;
	private final Provider userFacingLoggerProvider;

	public GooglePayLauncherFactory(InstanceFactory googlePayPaymentMethodLauncherFactoryProvider, UserFacingLoggerProvider userFacingLoggerProvider) {
		// Provider order matters: the first supplies the launcher factory and the second the
		// logger, matching the casts in get.
		this.googlePayPaymentMethodLauncherFactoryProvider = googlePayPaymentMethodLauncherFactoryProvider;
		this.userFacingLoggerProvider = userFacingLoggerProvider;
	}

	@Override
	public final Object get() {
		GooglePayPaymentMethodLauncherFactory launcherFactory = (GooglePayPaymentMethodLauncherFactory) this.googlePayPaymentMethodLauncherFactoryProvider.get();
		UserFacingLogger userFacingLogger = (UserFacingLogger) this.userFacingLoggerProvider.get();
		// A new instance is returned on every call; this factory caches nothing.
		return new com.stripe.android.paymentelement.confirmation.gpay.a_2(launcherFactory, userFacingLogger);
	}
}
