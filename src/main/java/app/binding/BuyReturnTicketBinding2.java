/*
 * Inflates the buy_return_ticket2 layout, or wraps one that is already inflated, and keeps seven
 * of its children as final fields. inflate calls bind, which looks up each child by id in field
 * order and then builds the binding. The root is held as a plain View and passed through without a
 * cast, so the layout's top view may be of any type. getRoot returns that same view.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BuyReturnTicketBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buyFlightReturnTicketLayout;

  @NonNull
  public final CytavexTextView buyReturnTicketHeaderTextView;

  @NonNull
  public final CytavexTextView buyReturnTicketNow;

  @NonNull
  public final CytavexImageView dividerView;

  @NonNull
  public final View dividerViewBackground;

  @NonNull
  public final CytavexTextView returnTicketDetailTextView;

  @NonNull
  public final CytavexTextView returnTicketTitleTextView;

  /**
   * Several arguments are CytavexTextView in a row, so their order must match the fields they fill.
   */
  public BuyReturnTicketBinding2(@NonNull View rootView,
      @NonNull ConstraintLayout buyFlightReturnTicketLayout,
      @NonNull CytavexTextView buyReturnTicketHeaderTextView,
      @NonNull CytavexTextView buyReturnTicketNow, @NonNull CytavexImageView dividerView,
      @NonNull View dividerViewBackground, @NonNull CytavexTextView returnTicketDetailTextView,
      @NonNull CytavexTextView returnTicketTitleTextView) {
    this.rootView = rootView;
    this.buyFlightReturnTicketLayout = buyFlightReturnTicketLayout;
    this.buyReturnTicketHeaderTextView = buyReturnTicketHeaderTextView;
    this.buyReturnTicketNow = buyReturnTicketNow;
    this.dividerView = dividerView;
    this.dividerViewBackground = dividerViewBackground;
    this.returnTicketDetailTextView = returnTicketDetailTextView;
    this.returnTicketTitleTextView = returnTicketTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static BuyReturnTicketBinding2 inflate(LayoutInflater inflater) {
    // This overload is a shortcut for no parent and no attachment. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static BuyReturnTicketBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by hand just below, so the returned view is
    // always the layout's root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.buy_return_ticket2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If attachToParent is true and a child is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BuyReturnTicketBinding2 bind(View rootView) {
    // The lookups run in field order and stop at the first miss. For example, if only divider_view
    // is absent, the three lookups before it succeed, the exception names divider_view, and the
    // remaining three are never searched.
    ConstraintLayout buyFlightReturnTicketLayout = rootView.findViewById(R.id.buy_flight_return_ticket_layout);
    if (buyFlightReturnTicketLayout == null) {
      throw missingView(rootView, R.id.buy_flight_return_ticket_layout);
    }
    CytavexTextView buyReturnTicketHeaderTextView = rootView.findViewById(R.id.buy_return_ticket_header_textView);
    if (buyReturnTicketHeaderTextView == null) {
      throw missingView(rootView, R.id.buy_return_ticket_header_textView);
    }
    CytavexTextView buyReturnTicketNow = rootView.findViewById(R.id.buy_return_ticket_now);
    if (buyReturnTicketNow == null) {
      throw missingView(rootView, R.id.buy_return_ticket_now);
    }
    CytavexImageView dividerView = rootView.findViewById(R.id.divider_view);
    if (dividerView == null) {
      throw missingView(rootView, R.id.divider_view);
    }
    View dividerViewBackground = rootView.findViewById(R.id.divider_view_background);
    if (dividerViewBackground == null) {
      throw missingView(rootView, R.id.divider_view_background);
    }
    CytavexTextView returnTicketDetailTextView = rootView.findViewById(R.id.return_ticket_detail_text_view);
    if (returnTicketDetailTextView == null) {
      throw missingView(rootView, R.id.return_ticket_detail_text_view);
    }
    CytavexTextView returnTicketTitleTextView = rootView.findViewById(R.id.return_ticket_title_text_view);
    if (returnTicketTitleTextView == null) {
      throw missingView(rootView, R.id.return_ticket_title_text_view);
    }
    // rootView is passed unchanged. The text views go in as header, now, detail, title, which
    // matches the constructor's parameter order.
    return new BuyReturnTicketBinding2(rootView, buyFlightReturnTicketLayout, buyReturnTicketHeaderTextView, buyReturnTicketNow, dividerView, dividerViewBackground, returnTicketDetailTextView, returnTicketTitleTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // The method returns the exception rather than throwing it, so each call site writes throw
    // missingView(...) and the compiler sees the branch end. getResourceName gives the full
    // resource name for the message, and it throws Resources.NotFoundException if the id is
    // unknown.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
