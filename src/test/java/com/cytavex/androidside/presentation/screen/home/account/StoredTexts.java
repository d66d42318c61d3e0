/*
 * Stores localized texts for tests the same way the splash screen would, writing them to the app
 * database and to the session's text list. Each text's value is its own key, so a screen showing a
 * text shows its key. storeWithHomeTabs adds the keys home's tabs need and passes the combined
 * list to store, which does the writing.
 */
package com.cytavex.androidside.presentation.screen.home.account;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The localized texts a screen shows, stored as the splash would store them from localization/getlocalizations
 * (the app's database, which every screen loads into the session); each text reads as its key.
 */
public final class StoredTexts {
    /** The texts of home's tabs (campaigns, tickets, help) that show whenever home is open. */
    private static final String[] HOME_TABS = {
            "account_help_label", "account_tickets_label", "all_of_them", "campaign_click_for_condition",
            "campaign_cupoun_detail_title", "campaign_detail_accomodation_note_bus",
            "campaign_detail_accomodation_note_car", "campaign_detail_accomodation_note_flight",
            "campaign_detail_accomodation_note_hotel", "campaign_detail_accomodation_note_sea",
            "campaign_detail_code_title", "campaign_detail_coupon_code", "campaign_detail_end_of_the_time",
            "campaign_detail_search_bus", "campaign_detail_search_car", "campaign_detail_search_flight",
            "campaign_detail_search_hotel", "campaign_detail_search_now", "campaign_detail_search_sea",
            "campaign_details", "campaign_empty_button_text", "campaign_empty_description_text",
            "campaign_empty_title_text", "campaign_order_code_end_date", "campaign_order_code_ended",
            "campaign_show_coupon_label", "chat_track_event_home_page", "close_message",
            "common_all_campaigns", "coupon_wins", "home_bottom_nav_live_support",
            "live_support_connect_support_button_label", "live_support_first_message_empty_error_message",
            "live_support_first_message_error_title", "login_member", "main_account_title", "my_campaigns",
            "not_a_member_yet", "or_label", "pnr_search_button_text", "pnr_search_login_text",
            "pnr_search_login_text_label", "private_campaign_counter_day", "private_campaign_counter_hour",
            "private_campaign_counter_minute", "search_tickets_with_pnr_title", "share_title",
            "sign_up_title", "title_login_as_a_member", "vouchers_you_won_label", "welcome_cytavex_label"
    };

    /**
     * No instances; only the static helpers are used.
     */
    private StoredTexts() {
    }

    /** The given texts and those of home's tabs, for screens shown inside home. */
    public static void storeWithHomeTabs(String... keys) {
        // Home's keys come first, then the given ones; a key in both lists is stored twice, with
        // two ids.
        List<String> all = new ArrayList<>(Arrays.asList(HOME_TABS));
        all.addAll(Arrays.asList(keys));
        store(all.toArray(new String[0]));
    }

    /**
     * Builds one entity per key, inserts them all in one call and replaces the session's text list
     * with the same list.
     */
    public static void store(String... keys) {
        List<LocalizationTextEntity> texts = new ArrayList<>();
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Ids run from 1 in key order: three keys get 1, 2 and 3.
            text.id = texts.size() + 1;
            text.key = key;
            text.value = key;
            texts.add(text);
        }
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao())
                .insertAll(texts.toArray(new LocalizationTextEntity[0]));
        // The session's list is replaced, not appended to, so texts stored earlier in the session
        // are dropped from it.
        CytavexApplication.sInstance.session.localizationTextResponse = texts;
    }
}
