package app.bus.cancel;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.seat.ui.OnViewClickListener;

import android.view.View;

import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.zopim.android.sdk.api.ZopimChat;

import kotlin.jvm.functions.Function1;

/**
 * The tickets pager's (kind, target) dispatcher: kinds 20 and 21 pass the session's unread count
 * and chat-button flag on to their TicketsPanelCallback; kind 22 is the support button, which opens
 * the live support chat for the signed-in user (or anonymously).
 */
public final class ClickDispatcher implements io.reactivex.functions.Consumer, OnViewClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override
    public void onClick(View view) {
        HomeTicketsPagerFragment fragment = (HomeTicketsPagerFragment) this.target;
        CytavexActivity activity = (CytavexActivity) fragment.getActivity();
        User user = fragment.session.user;
        if (user != null) {
            ChatHelper.openLiveSupport(activity, user.fullName, user.phone, user.email, null, "");
        } else {
            ChatHelper.openLiveSupport(activity, null, null, null, null, "");
        }
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
    }
}
