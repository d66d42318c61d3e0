/*
 * Account menu screen that binds the account_menu layout by hand and, once data is ready, fills a
 * menu adapter with localized entries. It wires item and exit click handlers, shows a welcome line
 * built from the session user's name, and opens the campaigns screen when the session has a
 * pending campaign deep link. createBinding must succeed first, because onDataReady reads the
 * binding's recycler view, exit row and welcome text. Session flags decide whether a favorites
 * entry is added.
 */
package presentation.account;

import app.hotel.filter.DispatchingClickListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import accountmenu.MenuAdapter;

import app.currency2.FlightTextUtils;

import app.insurance.BaseFragment;

import app.flight.journey.MenuActionHandler;

import app.binding.AccountMenuBinding;
import app.binding.ArrowItemBinding;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import java.util.ArrayList;

import menu.MenuItem2;

public class MainFragment extends BaseFragment<AccountMenuBinding> {

    /**
     * Replaced with a new adapter every time onDataReady runs.
     */
    public MenuAdapter menuAdapter;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Required children are looked up in a fixed order: recycler view, exit row, toolbar,
        // welcome text. The first one that is absent ends the chain and skips the rest.
        View root = layoutInflater.inflate(R.layout.account_menu, viewGroup, false);
        // Tracks the view that is checked, for the error message
        int missingId = R.id.account_menu_recycler_view;
        CytavexRecyclerView accountMenuRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.account_menu_recycler_view);
        if (accountMenuRecyclerView != null) {
            // missingId is updated before each lookup, so the thrown message names exactly the
            // view that was absent. For example, a missing exit_view reports the resource name of
            // R.id.exit_view.
            missingId = R.id.exit_view;
            View exitView = ViewBindings.findChildViewById(root, R.id.exit_view);
            if (exitView != null) {
                ArrowItemBinding exit = ArrowItemBinding.bind(exitView);
                missingId = R.id.toolbar;
                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.welcome_text_view;
                    CytavexTextView welcomeTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.welcome_text_view);
                    if (welcomeTextView != null) {
                        // The layout root is cast to LinearLayout, so a different root type fails
                        // here with a ClassCastException.
                        return new AccountMenuBinding((LinearLayout) root, accountMenuRecyclerView, exit, toolbar, welcomeTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer id into its
        // full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady() {
        menuAdapter = new MenuAdapter(getContext());

        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(R.drawable.cytavex_tab_tickets, FlightTextUtils.getLocalizedHtml("account_tickets_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_gift, FlightTextUtils.getLocalizedHtml("account_campaigns_title_label")));
        // The favorites entry is added only when the user is logged in and the hotel flag is set.
        // That gives eight entries instead of seven and shifts every later entry down one
        // position.
        if (session.isLogin) {
            if (session.isHotelOpen)
                menuItems.add(new MenuItem2(R.drawable.ic_favorite_heart, FlightTextUtils.getLocalizedHtml("account_favorite_title_label")));
        }
        menuItems.add(new MenuItem2(R.drawable.cytavex_alert_black, FlightTextUtils.getLocalizedHtml("account_alerts_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_user, FlightTextUtils.getLocalizedHtml("account_user_info_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_help_black, FlightTextUtils.getLocalizedHtml("account_help_label")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_settings_black, FlightTextUtils.getLocalizedHtml("title_settings")));
        menuItems.add(new MenuItem2(R.drawable.cytavex_about_us_black, FlightTextUtils.getLocalizedHtml("account_about_us_label")));

        menuAdapter.setDataList(menuItems);
        // Set after the data list so the handler is in place before the adapter is attached to the
        // recycler view.
        menuAdapter.itemClickListener = new MenuActionHandler(22, this);

        binding.accountMenuRecyclerView.setAdapter(menuAdapter);
        binding.accountMenuRecyclerView.setNestedScrollingEnabled(false);

        binding.exit.itemRootLayout.setOnClickListener(new DispatchingClickListener(20, this));

        // Defaults to an empty string when there is no user or the name is null or empty, so the
        // format call below always gets an argument.
        String userName = "";
        if (session.user != null && !FlightTextUtils.isNullOrEmpty(session.user.fullName)) {
            userName = session.user.fullName;
        }
        // The localized template is filled with the capitalized name, and the result is parsed as
        // HTML. Tags in the template or the name therefore render as markup.
        binding.welcomeTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("account_welcome_text"), FlightTextUtils.capitalizeWords(userName))));

        // The flag is cleared after launching, so the campaigns screen opens once per deep link
        // rather than on every later onDataReady.
        if (session.isDeeplinkForCampaign) {
            startActivity(new Intent(getActivity(), CampaignsActivity.class));
            session.isDeeplinkForCampaign = false;
        }
    }
}
