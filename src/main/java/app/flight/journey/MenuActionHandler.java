/*
 * Adapts one stored target object to several callback shapes. As an RxJava Consumer or Function,
 * or as an annimon Predicate, it casts the target to a Kotlin one-argument function and invokes
 * it. As a list click listener it treats the target as the account MainFragment and opens the
 * screen for the tapped row. Each callback casts the target on every call, so a target of the
 * wrong kind fails with a ClassCastException only when the matching callback fires.
 */
package app.flight.journey;

import presentation.account.MainFragment;

import app.runtime.tasks.ListUtils;

import app.currency2.LocalizationHelper;
import app.currency2.LocaleHelper;

import android.content.Intent;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;

import app.common.model.IntentKeys;
import support.HelpLinks;




import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

import app.ui.adapter.OnItemClickListener;

public final class MenuActionHandler implements Consumer, Function, OnItemClickListener, com.annimon.stream.function.Predicate {
    public final int targetId;
    /**
     * Either a Function1 (for accept, apply and test) or a MainFragment (for onItemClick); which
     * cast is applied depends only on the interface that gets called.
     */
    public final Object target;

    public MenuActionHandler(int targetId, Object target) {
        this.targetId = targetId;
        this.target = target;
    }

    /**
     * Ids 0-4 and 6-19 expect a BusTicketsFragment, and 24 expects a CreditCardPaymentFragment.
     * Ids 25-28 and any unlisted id expect a RalriBexHandler.
     */
    @Override
    public void accept(Object value) {
        // Every target id is a one-argument function (the view model's result and error callbacks),
        // so the value is handed straight to it.
        ((Function1) target).invoke(value);
    }

    /**
     * Every id maps the value through the target function and returns its result.
     */
    @Override
    public Object apply(Object value) {
        // The function's result is returned without any type check, so the downstream RxJava
        // operator receives it exactly as produced.
        return ((Function1) target).invoke(value);
    }

    @Override
    public void onItemClick(int index) {
        MainFragment page = (MainFragment) target;

        // The flag is read once per click, and when it is false the tapped position is remapped so
        // the same index checks below serve both menu layouts.
        boolean hotelOpen = page.session.isHotelOpen;
        // Without the hotel entry the menu lacks the favorites row, so later rows shift by one
        if (!hotelOpen) {
            // Example with the hotel row hidden: tapping row 2 becomes 3 and opens Alerts, and
            // tapping row 4 becomes 5 and opens Help. Rows 0 and 1 keep their index.
            if (index == 2) {
                index = 3;
            } else if (index > 2) {
                index++;
            }
        }

        if (index == 0) {
            Intent intent = new Intent(page.getActivity(), TicketsActivity.class);
            page.startActivity(intent);
            return;
        }

        if (index == 1) {
            Intent intent = new Intent(page.getActivity(), CampaignsActivity.class);
            page.startActivity(intent);
            return;
        }

        // Index 2 reaches Favorites only while the hotel row is shown, because a hidden hotel row
        // has already moved 2 to 3. The host is cast to MainActivity, and when getActivity returns
        // null nothing is started and the click is dropped.
        if (index == 2 && hotelOpen) {
            MainActivity activity = (MainActivity) page.getActivity();
            Intent intent = new Intent(page.getActivity(), FavoriteActivity.class);

            if (activity != null) {
                activity.startActivity(intent);
                return;
            }
        } else {
            // Every other index is matched below, whether it is 3 and up or a value the remap
            // produced; an index past 7 starts nothing.
            if (index == 3) {
                Intent intent = new Intent(page.getActivity(), AlertsActivity.class);
                page.startActivity(intent);
                return;

            }

            if (index == 4) {
                Intent intent = new Intent(page.getActivity(), ProfileActivity.class);
                page.startActivity(intent);
                return;

            }

            // Help has no return of its own, but with index 5 none of the later checks match, so
            // control still ends at the final return.
            if (index == 5) {

                Intent intent = new Intent(page.getActivity(), AboutUsStaticActivity.class);
                // The saved language picks a path suffix for the contact URL: Turkish gives "/tr"
                // and Romanian "/ro-ro", and any language not listed falls back to "/en-150".
                String helpLink = ListUtils.concat(HelpLinks.CONTACT_URL, LocaleHelper.getSavedLanguage(page.requireContext()).equals("tr") ? "/tr" :
                        (LocaleHelper.getSavedLanguage(page.requireContext()).equals("ro") ? "/ro-ro" :
                                (LocaleHelper.getSavedLanguage(page.requireContext()).equals("bg") ? "/bg" :
                                        (LocaleHelper.getSavedLanguage(page.requireContext()).equals("es") ? "/es" :
                                                (LocaleHelper.getSavedLanguage(page.requireContext()).equals("ru") ? "/ru" :
                                                        (LocaleHelper.getSavedLanguage(page.requireContext()).equals("sr") ? "/sr" : "/en-150"))))));
                intent.putExtra(IntentKeys.WEB_VIEW_URL, helpLink);
                intent.putExtra(IntentKeys.WEB_VIEW_TITLE, LocalizationHelper.getLocalizedHtml("account_help_label"));
                page.startActivity(intent);

                page.trackEventNoLabel("My Account", "Help");
            }

            if (index == 6) {
                Intent intent = new Intent(page.getActivity(), MultiLanguageMultiCurrencyActivity.class);
                page.startActivity(intent);
                return;

            }

            if (index == 7) {
                Intent intent = new Intent(page.getActivity(), AboutUsActivity.class);
                page.startActivity(intent);
                page.trackEventNoLabel("My Account", "About Us");
                return;

            }

            return;
        }
    }

    @Override
    public boolean test(Object value) {
        // The target is a predicate lambda (a Function1 answering a Boolean).
        return (Boolean) ((kotlin.jvm.functions.Function1) target).invoke(value);
    }

}
