/*
 * Kotlin-style one-argument function object for the About Us screen, with switchIndex choosing
 * what invoke does. Index 0 treats the argument as an Integer and, when it equals 0, opens live
 * support for the current user. Any other index treats the argument as a KeyValueModel and opens
 * AboutUsStaticActivity with that entry's value and a title taken from the screen's adapter. Every
 * completing path returns Unit.INSTANCE, and FunctionObserverAdapter can wrap an instance so it
 * receives observed values.
 */
package aboutus;

import app.ui.adapter.BaseListAdapter;

import android.content.Intent;

import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.zopim.android.sdk.api.ZopimChat;

import app.common.model.IntentKeys;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;

public final class AboutUsActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; only 0 is special, and every other value takes the static-page
     * branch.
     */
    public final int switchIndex;
    public final AboutUsActivity activity;

    public AboutUsActionHandler(AboutUsActivity aboutUsActivity, int i) {
        super(1);
        this.switchIndex = i;
        this.activity = aboutUsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String email;
        int i = this.switchIndex;
        Object result = Unit.INSTANCE;
        Object owner = this.activity;
        switch (i) {
            case 0:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) owner;
                // A null value skips the branch, and only the Integer 0 opens the chat, so a value
                // of 1 returns with no side effects.
                if (((Integer) value) != null && ((Number) value).intValue() == 0) {
                    String fullName;
                    // A guest opens live support with a null name and email; a logged-in session
                    // supplies the user's fullName and email instead.
                    if (aboutUsActivity.session.isLogin) {
                        User user = aboutUsActivity.session.user;
                        fullName = user.fullName;
                        email = user.email;
                    } else {
                        fullName = null;
                        email = null;
                    }
                    ChatHelper.openLiveSupport(aboutUsActivity, fullName, null, email, null, "RateUsScreen");
                    ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_rate_us_page"));
                }
                return result;
            default:
                KeyValueModel keyValueModel = (KeyValueModel) value;
                AboutUsActivity currentActivity = (AboutUsActivity) owner;
                Intent intent = new Intent(currentActivity, AboutUsStaticActivity.class);
                intent.putExtra(IntentKeys.WEB_VIEW_SOURCE, (String) keyValueModel.value);
                String titleKey = IntentKeys.WEB_VIEW_TITLE;
                BaseListAdapter adapter = AboutUsActivity.getAdapter(currentActivity);
                if (adapter != null) {
                    // The title is the adapter entry at the activity's stored switch index, not at
                    // the tapped item's position; for example, index 2 uses dataList.get(2).
                    intent.putExtra(titleKey, (String) adapter.dataList.get(AboutUsActivity.getSwitchIndex(currentActivity)));
                    currentActivity.startActivity(intent);
                    return result;
                }
                // A null adapter means the lateinit property was never set; this call always
                // throws, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
