package app.zalmefen;

import callbacks.ArgumentConsumer;
import results.DataCallback;
import java.util.concurrent.CountDownLatch;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

// Cases split out of app.zalmefen.ActionDispatcher that the app never builds: the library
// callbacks b(M7.c_2) (Firebase Remote Config rollouts subscriber registration, M7.a_2) and
// d(a6.x_2) (a Play Services task continuation counting down a latch, a6.a_2), and accept()
// kinds 0, 1, 13 and 20, whose targets (CarListToMapAction, callbacks.ArgumentConsumer,
// results.DataCallback) name no class of the app and that nothing constructs. Kept as
// decompiled, out of the build (set-exclude.txt).
final class LibraryActionDispatcherCases {
    int variant;
    Object target;

    public void accept(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CarListToMapAction carListToMapAction = (CarListToMapAction) obj2;
                ZalmeFenActivity.CardExpiryCheck cardExpiryCheck = ZalmeFenActivity.Companion;
                carListToMapAction.invoke(obj);
                return;
            case 1:
                CarListToMapAction carListToMapAction2 = (CarListToMapAction) obj2;
                ZalmeFenActivity.CardExpiryCheck cardExpiryCheck2 = ZalmeFenActivity.Companion;
                carListToMapAction2.invoke(obj);
                return;
            case 13:
                ((ArgumentConsumer) obj2).invoke(obj);
                return;
            case 20:
                ((DataCallback) obj2).invoke(obj);
                return;
            default:
                return;
        }
    }

    /**
     * Variant 4 hands the provider to the target's own handler; every other variant registers the
     * target as a rollouts subscriber on the "firebase" config.
     */
    @Override
    public void b(M7.c_2 configProvider) {
        switch (this.variant) {
            case 4:
                r7.c_2.a((r7.c_2) this.target, configProvider);
                return;
            default:
                r7.d_2 rolloutsSubscriber = (r7.d_2) this.target;
                ((k8.n_2) (n8.a_2) configProvider.get()).c("firebase").k().c(rolloutsSubscriber);
                r7.g_2.a.b("Registering RemoteConfig Rollouts subscriber", null);
                return;
        }
    }


    /**
     * Releases one waiter on the latch whatever the task's outcome, and always returns null.
     */
    @Override
    public Object d(a6.x_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        int i = u7.S_2.a;
        countDownLatch.countDown();
        return null;
    }

}
