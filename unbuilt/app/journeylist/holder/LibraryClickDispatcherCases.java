package app.journeylist.holder;

import c4.s0_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.textfield.v_2;
import com.stripe.android.view.CardBrandView;

import kotlin.jvm.internal.Intrinsics;

// Kinds 15-20 of app.journeylist.holder.ClickDispatcher: click lambdas of library views (Stripe
// CardBrandView, a Facebook SDK dialog c4.s0_2 and DeviceAuthDialog, Material text field end
// icons under their obfuscated names textfield.c_2/i_2/v_2). The libraries carry their own; the
// app never builds these kinds, so they stay out of the build (set-exclude.txt), as decompiled.
final class LibraryClickDispatcherCases {
    Object target;

    void onClick(int kind) {
        switch (kind) {
            case 15:
                CardBrandView.a((CardBrandView) target);
                break;
            case 16:
                s0_2 dialog = (s0_2) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                break;
            case 17:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) target;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.f0();
                break;
            case 18:
                com.google.android.material.textfield.c_2.t((com.google.android.material.textfield.c_2) target);
                break;
            case 19:
                ((com.google.android.material.textfield.i_2) target).z();
                break;
            case 20:
                v_2.t((v_2) target);
                break;
            default:
                break;
        }
    }
}
