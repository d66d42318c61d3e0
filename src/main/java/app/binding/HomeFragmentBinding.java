/*
 * Holds typed references to 21 views of a home screen under a ConstraintLayout root, plus
 * ticketsLayout, which is typed GalriBexBinding. All values come in through the constructor; no
 * lookup or inflation happens here, so whatever the caller passes is exactly what the public final
 * fields hold. getRoot and getRootLayout both return the root, the latter without widening it to
 * View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class HomeFragmentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LinearLayout annoucementContainer;

   @NonNull
   public final LinearLayout carCrossSellBanner;

   @NonNull
   public final LinearLayout hotelCrossSellBanner;

   @NonNull
   public final LinearLayout linearLayoutCarCampaign;

   @NonNull
   public final LinearLayout linearLayoutCarSuccessBanner;

   @NonNull
   public final LinearLayout linearLayoutHotelCampaign;

   @NonNull
   public final LinearLayout linearLayoutHotelSuccessBanner;

   @NonNull
   public final CytavexBottomNavigationView mainNavigationView;

   @NonNull
   public final View mainNavigationViewBorder;

   @NonNull
   public final RecyclerView recyclerViewCarSuccessBanner;

   @NonNull
   public final RecyclerView recyclerViewHotelSuccessBanner;

   /**
    * rootScrollView is a ScrollView held in its own field, so it is a different object from the
    * ConstraintLayout kept in rootView.
    */
   @NonNull
   public final ScrollView rootScrollView;

   @NonNull
   public final TextView textViewCarCampaignTittle;

   @NonNull
   public final TextView textViewCarReservationTitle;

   @NonNull
   public final TextView textViewHotelCampaignTittle;

   @NonNull
   public final TextView textViewHotelReservationTitle;

   @NonNull
   public final CytavexTextView textviewAnnouncementDescription;

   @NonNull
   public final CytavexTextView textviewAnnouncementUrl;

   /**
    * Holds a GalriBexBinding, so the views under it are reached through that object's own members,
    * not through fields of this class.
    */
   @NonNull
   public final GalriBexBinding ticketsLayout;

   @NonNull
   public final FrameLayout tokenErrorContainer;

   @NonNull
   public final CytavexToolbar toolbar;

   /**
    * Named only view and typed plain View; it and mainNavigationViewBorder are the two View-typed
    * parameters and differ only by position.
    */
   @NonNull
   public final View view;

   /**
    * Argument order must follow field order: seven LinearLayout, four TextView, two RecyclerView,
    * two CytavexTextView and two View parameters can each be swapped with a same-typed neighbour
    * without a compile error, binding the wrong view.
    */
   public HomeFragmentBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull LinearLayout annoucementContainer,
         @NonNull LinearLayout carCrossSellBanner,
         @NonNull LinearLayout hotelCrossSellBanner,
         @NonNull LinearLayout linearLayoutCarCampaign,
         @NonNull LinearLayout linearLayoutCarSuccessBanner,
         @NonNull LinearLayout linearLayoutHotelCampaign,
         @NonNull LinearLayout linearLayoutHotelSuccessBanner,
         @NonNull CytavexBottomNavigationView mainNavigationView,
         @NonNull View mainNavigationViewBorder,
         @NonNull RecyclerView recyclerViewCarSuccessBanner,
         @NonNull RecyclerView recyclerViewHotelSuccessBanner,
         @NonNull ScrollView rootScrollView,
         @NonNull TextView textViewCarCampaignTittle,
         @NonNull TextView textViewCarReservationTitle,
         @NonNull TextView textViewHotelCampaignTittle,
         @NonNull TextView textViewHotelReservationTitle,
         @NonNull CytavexTextView textviewAnnouncementDescription,
         @NonNull CytavexTextView textviewAnnouncementUrl,
         @NonNull GalriBexBinding ticketsLayout,
         @NonNull FrameLayout tokenErrorContainer,
         @NonNull CytavexToolbar toolbar,
         @NonNull View view
   ) {
      // No argument is checked; @NonNull is a lint hint, so a null passed here is stored as is.
      this.rootView = rootView;
      this.annoucementContainer = annoucementContainer;
      this.carCrossSellBanner = carCrossSellBanner;
      this.hotelCrossSellBanner = hotelCrossSellBanner;
      this.linearLayoutCarCampaign = linearLayoutCarCampaign;
      this.linearLayoutCarSuccessBanner = linearLayoutCarSuccessBanner;
      this.linearLayoutHotelCampaign = linearLayoutHotelCampaign;
      this.linearLayoutHotelSuccessBanner = linearLayoutHotelSuccessBanner;
      this.mainNavigationView = mainNavigationView;
      this.mainNavigationViewBorder = mainNavigationViewBorder;
      this.recyclerViewCarSuccessBanner = recyclerViewCarSuccessBanner;
      this.recyclerViewHotelSuccessBanner = recyclerViewHotelSuccessBanner;
      this.rootScrollView = rootScrollView;
      this.textViewCarCampaignTittle = textViewCarCampaignTittle;
      this.textViewCarReservationTitle = textViewCarReservationTitle;
      this.textViewHotelCampaignTittle = textViewHotelCampaignTittle;
      this.textViewHotelReservationTitle = textViewHotelReservationTitle;
      this.textviewAnnouncementDescription = textviewAnnouncementDescription;
      this.textviewAnnouncementUrl = textviewAnnouncementUrl;
      this.ticketsLayout = ticketsLayout;
      this.tokenErrorContainer = tokenErrorContainer;
      this.toolbar = toolbar;
      this.view = view;
   }

   /**
    * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its layout
    * methods without casting.
    */
   @NonNull
   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
