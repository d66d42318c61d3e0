/*
 * Inflates the contact_and_visitor layout, or wraps one that is already inflated, and exposes
 * fourteen of its views as final fields. Among them are a Spinner, two input layouts, two cards, a
 * recycler view and a dynamic view pager. inflate leads to bind, which searches each id in the
 * alphabetical order of the field names and throws at the first absent view. bind then casts the
 * root to LinearLayout and hands the views to the constructor in that same order. getRoot returns
 * that LinearLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ContactAndVisitorBinding implements ViewBinding {
  /**
   * bind casts the top view of the layout to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexInputLayout emailAddressCheckout;

  /**
   * hotelPhoneCodeSpinner is a platform Spinner, and the only view of that type here. Its adapter
   * and selection are not set in this class.
   */
  @NonNull
  public final Spinner hotelPhoneCodeSpinner;

  @NonNull
  public final CytavexTextView hotelPhoneCodeTitle;

  /**
   * hotelPhoneCodeTitleLayout and phoneNumberCheckoutLayout are both LinearLayouts nested under
   * the LinearLayout root. Their positions in the argument list alone tell the three apart.
   */
  @NonNull
  public final LinearLayout hotelPhoneCodeTitleLayout;

  @NonNull
  public final CytavexTextView hotelPhoneTitle;

  /**
   * phoneNumberCheckout is the second input layout parameter and comes well after
   * emailAddressCheckout, with four other views between them.
   */
  @NonNull
  public final CytavexInputLayout phoneNumberCheckout;

  @NonNull
  public final LinearLayout phoneNumberCheckoutLayout;

  /**
   * viewOne is typed only as View, so any widget with the view_one id satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  /**
   * The two cards are ordered communication, then info, in the fields, the constructor and bind.
   * The headers follow the same pattern, communication header before info header.
   */
  @NonNull
  public final MaterialCardView visitorCommunicationCardView;

  @NonNull
  public final CytavexTextView visitorCommunicationHeader;

  @NonNull
  public final MaterialCardView visitorInfoCardView;

  @NonNull
  public final CytavexTextView visitorInfoHeader;

  /**
   * The recycler view and the pager are the last two arguments. Their distinct types make a swap
   * between them a compile error.
   */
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
    // The constructor only assigns. @NonNull is not checked at runtime, so a null argument
    // surfaces where the field is first used.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ContactAndVisitorBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ContactAndVisitorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and addView below does it when asked. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.contact_and_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view throws while the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ContactAndVisitorBinding bind(View rootView) {
    // The lookups go alphabetically by field name. For example, hotel_phone_code_spinner is
    // searched before hotel_phone_code_title, and a missing spinner stops the call before the
    // title is checked.
    CytavexInputLayout emailAddressCheckout = rootView.findViewById(R.id.email_address_checkout);
    if (emailAddressCheckout == null) {
      throw missingView(rootView, R.id.email_address_checkout);
    }
    Spinner hotelPhoneCodeSpinner = rootView.findViewById(R.id.hotel_phone_code_spinner);
    if (hotelPhoneCodeSpinner == null) {
      throw missingView(rootView, R.id.hotel_phone_code_spinner);
    }
    CytavexTextView hotelPhoneCodeTitle = rootView.findViewById(R.id.hotel_phone_code_title);
    if (hotelPhoneCodeTitle == null) {
      throw missingView(rootView, R.id.hotel_phone_code_title);
    }
    LinearLayout hotelPhoneCodeTitleLayout = rootView.findViewById(R.id.hotel_phone_code_title_layout);
    if (hotelPhoneCodeTitleLayout == null) {
      throw missingView(rootView, R.id.hotel_phone_code_title_layout);
    }
    CytavexTextView hotelPhoneTitle = rootView.findViewById(R.id.hotel_phone_title);
    if (hotelPhoneTitle == null) {
      throw missingView(rootView, R.id.hotel_phone_title);
    }
    // The generic findViewById takes its type from the declared local. A view with this id but of
    // another class throws ClassCastException rather than the missing-view message.
    CytavexInputLayout phoneNumberCheckout = rootView.findViewById(R.id.phone_number_checkout);
    if (phoneNumberCheckout == null) {
      throw missingView(rootView, R.id.phone_number_checkout);
    }
    LinearLayout phoneNumberCheckoutLayout = rootView.findViewById(R.id.phone_number_checkout_layout);
    if (phoneNumberCheckoutLayout == null) {
      throw missingView(rootView, R.id.phone_number_checkout_layout);
    }
    View viewOne = rootView.findViewById(R.id.view_one);
    if (viewOne == null) {
      throw missingView(rootView, R.id.view_one);
    }
    MaterialCardView visitorCommunicationCardView = rootView.findViewById(R.id.visitor_communication_card_view);
    if (visitorCommunicationCardView == null) {
      throw missingView(rootView, R.id.visitor_communication_card_view);
    }
    CytavexTextView visitorCommunicationHeader = rootView.findViewById(R.id.visitor_communication_header);
    if (visitorCommunicationHeader == null) {
      throw missingView(rootView, R.id.visitor_communication_header);
    }
    MaterialCardView visitorInfoCardView = rootView.findViewById(R.id.visitor_info_card_view);
    if (visitorInfoCardView == null) {
      throw missingView(rootView, R.id.visitor_info_card_view);
    }
    CytavexTextView visitorInfoHeader = rootView.findViewById(R.id.visitor_info_header);
    if (visitorInfoHeader == null) {
      throw missingView(rootView, R.id.visitor_info_header);
    }
    CytavexRecyclerView visitorInfoRecyclerView = rootView.findViewById(R.id.visitor_info_recyclerView);
    if (visitorInfoRecyclerView == null) {
      throw missingView(rootView, R.id.visitor_info_recyclerView);
    }
    // The pager is looked up last. If it alone is missing, the thirteen earlier lookups still run
    // before the exception.
    CytavexDynamicViewPager visitorInfoVisitorsViewPager = rootView.findViewById(R.id.visitor_info_visitors_viewPager);
    if (visitorInfoVisitorsViewPager == null) {
      throw missingView(rootView, R.id.visitor_info_visitors_viewPager);
    }
    // The root cast runs only after all fourteen lookups succeed, and it throws ClassCastException
    // for a non-LinearLayout root. The argument order must match the constructor's.
    return new ContactAndVisitorBinding((LinearLayout) rootView, emailAddressCheckout, hotelPhoneCodeSpinner, hotelPhoneCodeTitle, hotelPhoneCodeTitleLayout, hotelPhoneTitle, phoneNumberCheckout, phoneNumberCheckoutLayout, viewOne, visitorCommunicationCardView, visitorCommunicationHeader, visitorInfoCardView, visitorInfoHeader, visitorInfoRecyclerView, visitorInfoVisitorsViewPager);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The method returns the exception so that callers can throw it. getResourceName supplies the
    // full resource name, and it throws Resources.NotFoundException for an unknown id.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
