/*
 * Builds the tickets screen as a tab pager whose pages are chosen from remote config and from the
 * active language's vertical flags. onDataReady reads the enabled verticals string and finds a
 * subset of vertical flags that matches the language's enabled sum. It then creates one page per
 * vertical that passes both checks and wires the adapter, tab layout, listeners, saved tab
 * position, and the message count and chat button streams. The tab listener writes
 * unSelectedTabName and unSelectedPosition through the static setters and reads the name back for
 * tracking. returnToTicketOperations needs homeTicketsFragment from Factory.create and
 * pagerAdapter from an earlier onDataReady.
 */
package app.bus.cancel;

import app.binding.TicketsBinding;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.hotel.TabPageChangeListener;
import app.insurance.BaseFragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.search.constants.VerticalFlags;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.TabPagerAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;


import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import io.reactivex.disposables.Disposable;
import text.StringUtils2;

import app.buslocation.BusTicketsFragment;

public final class HomeTicketsPagerFragment extends BaseFragment<TicketsBinding> {
   /**
    * Shared factory instance; its int argument is ignored and create is static, so the instance
    * holds no state.
    */
   public static final HomeTicketsPagerFragment.Factory Companion = new HomeTicketsPagerFragment.Factory(0);
   private FerryTicketInquiryFragment ferryJourneyFragment;
   /**
    * Index of the ferry page in the built pager; because ferry is added last, it equals the tab
    * count minus one when present.
    */
   private int ferryTabPosition;
   private HomeTicketsFragment homeTicketsFragment;
   /**
    * When true, the next onDataReady clears it and asks matching pages to fetch their orders
    * again.
    */
   private boolean isTicketsNeedUpdate;
   private TabPagerAdapter pagerAdapter;
   private List<? extends BaseFragment<?>> pagerItems;
   private ArrayList<String> pagerTitles;
   private String selectedLanguage;
   /**
    * Position of the tab last unselected, written by TicketsTabSelectionListener.
    */
   private int unSelectedPosition;
   /**
    * Tracking name of the previously selected tab, written on unselect and read on the next
    * select; null until the first unselect.
    */
   private String unSelectedTabName;
   /**
    * Lowercased enabled verticals string from remote config; it keeps its previous value when the
    * config entry is missing.
    */
   private String availableJourneyTypes = "";

   /**
    * Hands control back to the home tickets fragment, then logs which PNR search page was showing.
    * The showing page is mapped to its place in the full tab order, so positions 0 to 4 stay
    * correct when some verticals are off.
    */
   public static void returnToTicketOperations(HomeTicketsPagerFragment fragment) {
      // homeTicketsFragment is set only through Factory.create or setHomeTicketsFragment; a
      // fragment built any other way throws a NullPointerException here.
      fragment.homeTicketsFragment.onDataReady();
      // A result of -1 matches no case, so an unknown or missing page logs nothing.
      switch(fullTabOrderIndex(fragment)) {
      case 0:
         fragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
         break;
      case 1:
         fragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
         break;
      case 2:
         fragment.trackEvent("Hotel PNR Search", "Cancel or Change Ticket", "Clicked on Hotel button");
         break;
      case 3:
         fragment.trackEvent("RentCar PNR Search", "Cancel or Change Ticket", "Clicked on RentCar button");
         break;
      case 4:
         fragment.trackEvent("Sea PNR Search", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
         break;
      }
   }

   /**
    * Maps the page on screen, by its type, to its index in the full bus, flight, hotel, rent car,
    * ferry order. For example, with bus turned off the flight page sits at pager position 0 but
    * still returns 1. An out-of-range current item gives null, which passes no instanceof test and
    * returns -1. Needs pagerAdapter, which only onDataReady creates.
    */
   private static int fullTabOrderIndex(HomeTicketsPagerFragment fragment) {
      List<?> pages = fragment.pagerAdapter.getItems();
      int current = fragment.binding.ticketsViewPager.getCurrentItem();
      Object page = current >= 0 && current < pages.size() ? pages.get(current) : null;
      if(page instanceof BusPnrSearchFragment) return 0;
      if(page instanceof FlightTicketsFragment) return 1;
      if(page instanceof HotelTicketFragment) return 2;
      if(page instanceof RentCarPnrSearchFragment) return 3;
      if(page instanceof FerryTicketInquiryFragment) return 4;
      return -1;
   }

   public static final String getUnSelectedTabName(HomeTicketsPagerFragment fragment) {
      return fragment.unSelectedTabName;
   }

   public static final void setHomeTicketsFragment(HomeTicketsPagerFragment fragment, HomeTicketsFragment homeTicketsFragment) {
      fragment.homeTicketsFragment = homeTicketsFragment;
   }

   public static final void setUnSelectedPosition(HomeTicketsPagerFragment fragment, int unSelectedPosition) {
      fragment.unSelectedPosition = unSelectedPosition;
   }

   public static final void setUnSelectedTabName(HomeTicketsPagerFragment fragment, String unSelectedTabName) {
      fragment.unSelectedTabName = unSelectedTabName;
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
      // Inflated with attachToRoot false, so the root comes back unattached to parent.
      View view = inflater.inflate(R.layout.tickets, parent, false);
      // missingId always holds the ID about to be looked up, so a failed lookup names that view.
      // For example, if message_counter is absent, the fab and its container were found and the
      // error names message_counter.
      int missingId = R.id.connect_to_support_fab;
      DraggableFloatingActionButton fabButton = (DraggableFloatingActionButton)ViewBindings.findChildViewById(view, R.id.connect_to_support_fab);
      if(fabButton != null) {
         missingId = R.id.fab_container;
         LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.fab_container);
         if(contentLayout != null) {
            missingId = R.id.message_counter;
            CytavexTextView textView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.message_counter);
            if(textView != null) {
               missingId = R.id.tickets_tab_layout;
               CytavexTabLayout tabLayout = (CytavexTabLayout)ViewBindings.findChildViewById(view, R.id.tickets_tab_layout);
               if(tabLayout != null) {
                  missingId = R.id.tickets_view_pager;
                  CytavexViewPager viewPager = (CytavexViewPager)ViewBindings.findChildViewById(view, R.id.tickets_view_pager);
                  if(viewPager != null) {
                     missingId = R.id.toolbar;
                     CytavexToolbar toolbar = (CytavexToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                     if(toolbar != null) {
                        // Reached only when all six children exist; the root is cast to
                        // RelativeLayout.
                        return new TicketsBinding((RelativeLayout)view, fabButton, contentLayout, textView, tabLayout, viewPager, toolbar);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDataReady() {
      Log.d("xHomeTicketx", "load");
      // Lowercasing with Locale.ROOT keeps the later key checks independent of the device locale.
      String enabledVerticals = this.session.getParameters(RemoteConfigKeys.VERTICALS).parameters.get(RemoteConfigKeys.ENABLED_VERTICALS);
      if(enabledVerticals != null) {
         this.availableJourneyTypes = enabledVerticals.toLowerCase(Locale.ROOT);
      }

      this.selectedLanguage = LocaleHelper.getSavedLanguage(this.getContext());
      this.pagerItems = new ArrayList<>();
      this.pagerTitles = new ArrayList<>();
      this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
      // This is the list actually handed to the adapter as its pages.
      ArrayList items = new ArrayList<>();
      this.pagerItems = new ArrayList<>();
      // ImmutableSet keeps this insertion order, so the power set yields its 32 subsets in a fixed
      // order: the empty set, then {bus}, {flight}, {bus, flight} and so on.
      Set<Integer> verticals = ImmutableSet.of(VerticalFlags.BUS_VERTICAL, VerticalFlags.FLIGHT_VERTICAL, VerticalFlags.FERRY_VERTICAL,
            VerticalFlags.HOTEL_VERTICAL, VerticalFlags.CAR_RENTAL_VERTICAL);
      // Walks the subsets of the verticals until one adds up to the flags enabled for the active language
      Iterator subsetIterator = Sets.powerSet(verticals).iterator();
      boolean matched = false;
      do {
         if(!subsetIterator.hasNext()) {
            break;
         }

         Set subset = (Set)subsetIterator.next();
         int sum = 0;
         for(Integer vertical : (Set<Integer>)subset) {
            sum += vertical.intValue();
            CytavexSession session = this.session;
            ActiveLanguageResponse activeLanguage = session.activeLanguage;
            // The sum is tested after each element is added, not only after the whole subset. The
            // match also needs the selected app language to equal the active language's code; when
            // the codes differ, nothing matches and all 32 subsets pass without creating pages.
            if(sum == activeLanguage.enabledVerticals && Objects.equals(session.selectedAppLanguage, activeLanguage.code)) {
               // Tabs come from the whole subset even when the match happened on a partial sum,
               // and each vertical also needs its key in the config string. This if order fixes
               // the tab order as bus, flight, hotel, rent car, ferry, whatever the set order.
               if(subset.contains(VerticalFlags.BUS_VERTICAL)
                     && StringUtils2.contains(this.availableJourneyTypes, RemoteConfigKeys.BUS, false)) {
                  this.pagerTitles.add(FlightTextUtils.getLocalizedHtml("home_tab_title_bus"));
                  items.add(new BusPnrSearchFragment());
               }

               if(subset.contains(VerticalFlags.FLIGHT_VERTICAL)
                     && StringUtils2.contains(this.availableJourneyTypes, RemoteConfigKeys.FLIGHT, false)) {
                  this.pagerTitles.add(FlightTextUtils.getLocalizedHtml("home_tab_title_flight"));
                  items.add(new FlightTicketsFragment());
               }

               if(subset.contains(VerticalFlags.HOTEL_VERTICAL)
                     && StringUtils2.contains(this.availableJourneyTypes, RemoteConfigKeys.HOTEL, false)) {
                  this.pagerTitles.add(FlightTextUtils.getLocalizedHtml("home_tab_title_hotel"));
                  items.add(new HotelTicketFragment());
               }

               if(subset.contains(VerticalFlags.CAR_RENTAL_VERTICAL)
                     && StringUtils2.contains(this.availableJourneyTypes, RemoteConfigKeys.RENT_CAR, false)) {
                  this.pagerTitles.add(FlightTextUtils.getLocalizedHtml("home_tab_title_car"));
                  items.add(new RentCarPnrSearchFragment());
               }

               if(subset.contains(VerticalFlags.FERRY_VERTICAL)
                     && StringUtils2.contains(this.availableJourneyTypes, RemoteConfigKeys.SEA, false)) {
                  this.pagerTitles.add(FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"));
                  items.add(this.ferryJourneyFragment = new FerryTicketInquiryFragment());
                  // Recorded right after adding, so it is the ferry page's pager index.
                  this.ferryTabPosition = items.size() - 1;
               }

               this.pagerAdapter.setItems(items);
               this.pagerAdapter.setTitles(this.pagerTitles);
               ViewPager ticketsViewPager = this.binding.ticketsViewPager;
               ticketsViewPager.setAdapter(this.pagerAdapter);
               // Ends the do-while only after the inner loop has finished this subset.
               matched = true;
            }
         }
      } while(!matched);

      // Set again after the loop so the pager has the adapter even when no subset matched and the
      // adapter holds no items.
      ViewPager ticketsViewPager = this.binding.ticketsViewPager;
      ticketsViewPager.setAdapter(this.pagerAdapter);
      // Keeps every tab alive offscreen, so the limit is the tab count.
      this.binding.ticketsViewPager.setOffscreenPageLimit(items.size());
      this.binding.ticketsViewPager.addOnPageChangeListener(new TabPageChangeListener(6, this));
      TicketsBinding binding = this.binding;
      binding.ticketsTabLayout.setupWithViewPager(binding.ticketsViewPager);
      // Each onDataReady call adds another page listener, tab listener and pair of subscriptions;
      // the earlier ones are not removed here.
      this.binding.ticketsTabLayout.addOnTabSelectedListener(new TicketsTabSelectionListener(this));
      Integer ticketPosition = (Integer)this.session.ticketPosition.latestValue.get();
      // Restores the tab stored in the session, or the first tab when none is stored; ViewPager
      // clamps an index past the last tab.
      this.binding.ticketsViewPager.setCurrentItem(ticketPosition == null ? 0 : ticketPosition.intValue());
      if(this.isTicketsNeedUpdate) {
         // Cleared before fetching, so the refresh runs once per request.
         this.isTicketsNeedUpdate = false;
         Log.d("xHomeTicketx", "updateViews");
         List adapterItems = this.pagerAdapter.getItems();
         // Only pages that are instances of these two types are refreshed; all other pages are
         // skipped.
         for(BaseFragment fragment : (List<BaseFragment>)adapterItems) {
            if(fragment instanceof BusTicketsFragment) {
               BusTicketsFragment busTickets = (BusTicketsFragment)fragment;
               busTickets.getViewModel();
               busTickets.getViewModel().fetchBusOrders();
               continue;
            }

            if(fragment instanceof app.buslocation.FlightTicketsFragment) {
               app.buslocation.FlightTicketsFragment flightTickets = (app.buslocation.FlightTicketsFragment)fragment;
               flightTickets.getViewModel();
               flightTickets.getViewModel().fetchFlightTickets();
            }
         }
      }

      // Message counts go to the counter label and chat flags go to the fab visibility; both
      // subscriptions are held in disposables from the base class.
      Disposable messagesSubscription = this.session.listenMessagesCount().subscribe(new ClickDispatcher(20, new TicketsPanelCallback(this, 1)));
      disposables.add(messagesSubscription);
      Disposable chatFabSubscription = this.session.listenShowChatFab().subscribe(new ClickDispatcher(21, new TicketsPanelCallback(this, 0)));
      disposables.add(chatFabSubscription);
      this.binding.connectToSupportFab.setCustomClickListener(new ClickDispatcher(22, this));
      // Toolbar back returns to ticket operations and logs the PNR search page on screen.
      this.binding.toolbar.getNavigationImage().setOnClickListener(v -> returnToTicketOperations(this));
   }

   /**
    * Builds the pager tied to its parent home tickets fragment.
    */
   public static final class Factory {
      /**
       * The marker value is ignored.
       */
      public Factory(int marker) {
         this();
      }

      public static HomeTicketsPagerFragment create(HomeTicketsFragment homeTicketsFragment) {
         HomeTicketsPagerFragment fragment = new HomeTicketsPagerFragment();
         HomeTicketsPagerFragment.setHomeTicketsFragment(fragment, homeTicketsFragment);
         return fragment;
      }

      private Factory() {
      }
   }
}
