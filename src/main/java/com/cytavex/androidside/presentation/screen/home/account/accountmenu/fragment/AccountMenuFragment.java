/*
 * Builds the account menu screen. loadData fills a MenuAdapter with seven entries from
 * createMenuItems and routes taps through onMenuItemClick to the matching screen. It also wires
 * the sign-out row and sets the welcome line from the session user's name. When the session
 * carries the campaign deep-link flag, it opens the campaigns screen once. Positions in
 * onMenuItemClick depend on the insertion order in createMenuItems, so the two must change
 * together.
 */
package com.cytavex.androidside.presentation.screen.home.account.accountmenu.fragment;

import android.content.Intent;
import android.text.Html;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.campaign.activity.CampaignsActivity;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.useinsider.insider.Insider;

import app.common.model.IntentKeys;
import accountmenu.MenuAdapter;
import menu.MenuItem2;
import support.HelpLinks;
import app.currency2.LocaleUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AccountMenuFragment extends CytavexFragment {

  @BindView(R.id.account_menu_recyclerView)
  public CytavexRecyclerView menuRecyclerView;

  @BindView(R.id.item_root_layout)
  public ConstraintLayout signOutLayout;

  @BindView(R.id.welcome_textView)
  public CytavexTextView welcomeTextView;

  public MenuAdapter menuAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_account_menu;
  }

  @Override
  public void loadData() {
    menuAdapter = new MenuAdapter(getContext());
    menuAdapter.setItems(createMenuItems());

    menuAdapter.setOnItemClickListener((position) -> {
      onMenuItemClick(position);
    });

    menuRecyclerView.setAdapter(menuAdapter);
    menuRecyclerView.setNestedScrollingEnabled(false);

    // Sign-out clears the session token and the login-click flag, tags a logout event with
    // Insider, then switches MainActivity to tab 0. The cast requires the host to be MainActivity
    // and throws ClassCastException otherwise.
    signOutLayout.setOnClickListener((view) -> {
      session.updateToken(null);
      session.isLoginClick = false;
      Insider.Instance.tagEvent("logout").build();
      ((MainActivity) getActivity()).selectTab(0);
    });

    // A null or empty full name becomes an empty string. That name fills the format placeholder of
    // the account_welcome_text resource, and Html.fromHtml renders any markup in the result.
    String modifiedFullName = StringResources.isNullOrEmpty(session.user.fullName) ? "" : session.user.fullName;
    welcomeTextView.setText(Html.fromHtml(String.format(StringResources.getString("account_welcome_text"), StringResources.orEmpty(modifiedFullName))));

    // The flag is cleared after CampaignsActivity starts, so a later loadData does not open it
    // again.
    if (session.isDeeplinkForCampaign) {
      startActivity(new Intent(getActivity(), CampaignsActivity.class));
      session.isDeeplinkForCampaign = false;
    }
  }

  public void trackScreenView() {
    trackScreen("Account Menu");
  }

  /**
   * Positions follow createMenuItems order: 0 tickets, 1 campaigns, 2 alerts, 3 profile, 4 help, 5
   * settings, 6 about us. A position outside 0 to 6 does nothing. Tapping the fifth row, for
   * example, gives position 4, which opens AboutUsStaticActivity with the contact URL and the help
   * label.
   */
  public void onMenuItemClick(int position) {

    if (position == 0) {
      startActivity(new Intent(getActivity(), TicketsActivity.class));
    }

    if (position == 1) {
      startActivity(new Intent(getActivity(), CampaignsActivity.class));
    }

    if (position == 2) {
      startActivity(new Intent(getActivity(), AlertsActivity.class));
    }

    if (position == 3) {
      startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    if (position == 4) {
      Intent intent = new Intent(getActivity(), AboutUsStaticActivity.class);

      String webViewUrl;

      if (LocaleUtils.getLanguage(requireContext()).equals("")) {
        webViewUrl = HelpLinks.CONTACT_URL;
        webViewUrl = webViewUrl + "";
      } else if (LocaleUtils.getLanguage(requireContext()).equals("")) {
        webViewUrl = HelpLinks.CONTACT_URL;
        webViewUrl = webViewUrl + "";
      } else {
        webViewUrl = HelpLinks.CONTACT_URL;
        webViewUrl = webViewUrl + "";
      }

      // The URL and title go to AboutUsStaticActivity as IntentKeys extras.
      intent.putExtra(IntentKeys.WEB_VIEW_URL, webViewUrl);
      intent.putExtra(IntentKeys.WEB_VIEW_TITLE, StringResources.getString("account_help_label"));
      startActivity(intent);
      trackHelpOpened();
    }

    if (position == 5) {
      startActivity(new Intent(getActivity(), MultiLanguageMultiCurrencyActivity.class));
    }

    if (position == 6) {
      startActivity(new Intent(getActivity(), AboutUsActivity.class));
      trackAboutUsOpened();
    }
  }

  /**
   * Each entry pairs an icon with a localized label looked up by key. The order of the returned
   * list defines the positions that onMenuItemClick handles.
   */
  public List<MenuItem2> createMenuItems() {
    List<MenuItem2> menuItems = new ArrayList<>();
    menuItems.add(new MenuItem2(R.drawable.ic_travels, StringResources.getString("account_tickets_label")));
    menuItems.add(new MenuItem2(R.drawable.ic_campaigns_gift, StringResources.getString("account_campaigns_title_label")));
    menuItems.add(new MenuItem2(R.drawable.ic_account_alert, StringResources.getString("account_alerts_label")));
    menuItems.add(new MenuItem2(R.drawable.ic_home_account, StringResources.getString("account_user_info_label")));
    menuItems.add(new MenuItem2(R.drawable.ic_help, StringResources.getString("account_help_label")));
    menuItems.add(new MenuItem2(R.drawable.ic_feather_settings, StringResources.getString("title_settings")));
    menuItems.add(new MenuItem2(R.drawable.ic_about_us, StringResources.getString("account_about_us_label")));
    return menuItems;
  }

  /**
   * Sends both a category-and-action event and a single named event for the same tap.
   */
  public void trackAboutUsOpened(){
    trackEvent("My Account", "About Us");
    trackEvent("my_account_about_us");
  }

  public void trackHelpOpened(){
    trackEvent("My Account", "Help");
    trackEvent("my_account_help");
  }
}
