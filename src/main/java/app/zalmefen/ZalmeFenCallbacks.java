/*
 * Bundles three ZalmeFenActivity callbacks. A toggle shows or hides the mail suggestion layout, a
 * login success shows voucher login, and a click opens live support chat with a note describing
 * the current journey. All three act only through the activity's binding and session.
 */
package app.zalmefen;

import android.view.View;

import app.binding.CheckoutBinding;
import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.seat.ui.OnToggleListener;
import app.seat.ui.OnViewClickListener;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.shared.LoginListener;
import com.zopim.android.sdk.api.ZopimChat;

import kotlin.jvm.internal.Intrinsics;

import app.util.BuilderStringHelper;

public final class ZalmeFenCallbacks implements OnToggleListener, OnViewClickListener, LoginListener {
    public final ZalmeFenActivity activity;

    public ZalmeFenCallbacks(ZalmeFenActivity zalmeFenActivity) {
        this.activity = zalmeFenActivity;
    }

    @Override
    public void onToggled(boolean z) {
        androidx.viewbinding.ViewBinding viewBinding = this.activity.binding;
        // Throws if the activity's binding is not set, so toggles must arrive only while the view
        // is bound.
        Intrinsics.checkNotNull(viewBinding);
        ((CheckoutBinding) viewBinding).mailSuggestionLayout.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoginSuccess() {
        this.activity.showVoucherLogin();
    }

    /**
     * Reads the selected journey and passengers from the session; selectedGaldaVik must be
     * non-null because its fields are read directly.
     */
    @Override
    public void onClick(View view) {
        CytavexActivity zalmeFenActivity = this.activity;
        CytavexSession cytavexSession = zalmeFenActivity.session;
        GaldaVik galdaVik = cytavexSession.selectedGaldaVik;
        String str = "";
        // Appends each passenger's seat and a space; for example, seats 12 and 14 give "12 14 ",
        // and trim drops the trailing space. With no passengers the string stays empty.
        for (Passenger next : cytavexSession.busPassengers) {
            str = BuilderStringHelper.newBuilder(str).append(next.seat).append(" ").toString();
        }
        String trim = str.trim();
        String str2 = galdaVik.originLocation + "->" + galdaVik.destinationLocation;
        // Stores the note in the session before chat opens, filling the localized format with
        // partner name, seat list and origin->destination route, in that order.
        cytavexSession.notes = String.format(FlightTextUtils.getLocalizedHtml("chat_custom_note_bus_journey"), new Object[]{galdaVik.partnerName, trim, str2});
        User user = zalmeFenActivity.session.user;
        // A logged-in user's name, phone and email prefill the chat; without a user they are
        // passed as null. Both paths pass the same final tag string.
        if (user != null) {
            ChatHelper.openLiveSupport(zalmeFenActivity, user.fullName, user.phone, user.email, (String) null, "android-otobusbiletiodemewebview");
        } else {
            ChatHelper.openLiveSupport(zalmeFenActivity, (String) null, (String) null, (String) null, (String) null, "android-otobusbiletiodemewebview");
        }
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
    }
}
