package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the contact and visitor section: email and phone inputs, a phone-code Spinner, and visitor
 * cards that hold both a RecyclerView and a dynamic ViewPager.
 */
public final class ContactAndVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexInputLayout emailAddressCheckout;

  /**
   * A plain platform Spinner, so it needs an adapter before it shows any phone codes.
   */
  @NonNull
  public final Spinner hotelPhoneCodeSpinner;

  @NonNull
  public final CytavexTextView hotelPhoneCodeTitle;

  @NonNull
  public final LinearLayout hotelPhoneCodeTitleLayout;

  @NonNull
  public final CytavexTextView hotelPhoneTitle;

  @NonNull
  public final CytavexInputLayout phoneNumberCheckout;

  @NonNull
  public final LinearLayout phoneNumberCheckoutLayout;

  @NonNull
  public final View viewOne;

  @NonNull
  public final MaterialCardView visitorCommunicationCardView;

  @NonNull
  public final CytavexTextView visitorCommunicationHeader;

  @NonNull
  public final MaterialCardView visitorInfoCardView;

  @NonNull
  public final CytavexTextView visitorInfoHeader;

  @NonNull
  public final CytavexRecyclerView visitorInfoRecyclerView;

  @NonNull
  public final CytavexDynamicViewPager visitorInfoVisitorsViewPager;

  /**
   * All fifteen views are required. phoneNumberCheckout and emailAddressCheckout are both
   * CytavexInputLayout, and the two cards are both MaterialCardView, so swapping either pair still
   * compiles.
   */
  public ContactAndVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexInputLayout emailAddressCheckout, @NonNull Spinner hotelPhoneCodeSpinner,
      @NonNull CytavexTextView hotelPhoneCodeTitle,
      @NonNull LinearLayout hotelPhoneCodeTitleLayout, @NonNull CytavexTextView hotelPhoneTitle,
      @NonNull CytavexInputLayout phoneNumberCheckout,
      @NonNull LinearLayout phoneNumberCheckoutLayout, @NonNull View viewOne,
      @NonNull MaterialCardView visitorCommunicationCardView,
      @NonNull CytavexTextView visitorCommunicationHeader,
      @NonNull MaterialCardView visitorInfoCardView, @NonNull CytavexTextView visitorInfoHeader,
      @NonNull CytavexRecyclerView visitorInfoRecyclerView,
      @NonNull CytavexDynamicViewPager visitorInfoVisitorsViewPager) {
    this.rootView = rootView;
    this.emailAddressCheckout = emailAddressCheckout;
    this.hotelPhoneCodeSpinner = hotelPhoneCodeSpinner;
    this.hotelPhoneCodeTitle = hotelPhoneCodeTitle;
    this.hotelPhoneCodeTitleLayout = hotelPhoneCodeTitleLayout;
    this.hotelPhoneTitle = hotelPhoneTitle;
    this.phoneNumberCheckout = phoneNumberCheckout;
    this.phoneNumberCheckoutLayout = phoneNumberCheckoutLayout;
    this.viewOne = viewOne;
    this.visitorCommunicationCardView = visitorCommunicationCardView;
    this.visitorCommunicationHeader = visitorCommunicationHeader;
    this.visitorInfoCardView = visitorInfoCardView;
    this.visitorInfoHeader = visitorInfoHeader;
    this.visitorInfoRecyclerView = visitorInfoRecyclerView;
    this.visitorInfoVisitorsViewPager = visitorInfoVisitorsViewPager;
  }

  /**
   * Returns the LinearLayout root as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
