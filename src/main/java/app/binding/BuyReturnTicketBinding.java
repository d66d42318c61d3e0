/*
 * Inflates the return-ticket offer layout and binds its seven views into one object. Both inflate
 * overloads end in bind, which looks up every view by id and stops at the first absent one, so a
 * constructed binding never holds a null field. The root is kept as a plain View, so any root view
 * class is accepted.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BuyReturnTicketBinding implements ViewBinding {

    private final View rootView;
    
    public final ConstraintLayout buyBusReturnTicketLayout;
    
    public final CytavexTextView buyReturnTicketHeaderTextView;
    
    public final CytavexTextView buyReturnTicketNow;
    
    public final View dividerView;
    
    public final View dividerViewBackground;
    
    public final CytavexTextView returnTicketDetailTextView;
    
    public final CytavexTextView returnTicketTitleTextView;

    public BuyReturnTicketBinding(View rootView, ConstraintLayout buyBusReturnTicketLayout,
        CytavexTextView buyReturnTicketHeaderTextView, CytavexTextView buyReturnTicketNow,
        View dividerView, View dividerViewBackground, CytavexTextView returnTicketDetailTextView,
        CytavexTextView returnTicketTitleTextView) {
      this.rootView = rootView;
      this.buyBusReturnTicketLayout = buyBusReturnTicketLayout;
      this.buyReturnTicketHeaderTextView = buyReturnTicketHeaderTextView;
      this.buyReturnTicketNow = buyReturnTicketNow;
      this.dividerView = dividerView;
      this.dividerViewBackground = dividerViewBackground;
      this.returnTicketDetailTextView = returnTicketDetailTextView;
      this.returnTicketTitleTextView = returnTicketTitleTextView;
    }

    @Override
    public View getRoot() {
      return rootView;
    }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root are not applied until the view is added to a parent.
   */
  public static BuyReturnTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyReturnTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added by hand below, so the returned root
    // is always the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.buy_return_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BuyReturnTicketBinding bind(View rootView) {
    // Checks run in field order and the first null throws, so one call reports only one missing id
    // even if several are absent.
    ConstraintLayout buyBusReturnTicketLayout = rootView.findViewById(R.id.buy_bus_return_ticket_layout);
    if (buyBusReturnTicketLayout == null) {
      throw missingView(rootView, R.id.buy_bus_return_ticket_layout);
    }
    CytavexTextView buyReturnTicketHeaderTextView = rootView.findViewById(R.id.buy_return_ticket_header_textView);
    if (buyReturnTicketHeaderTextView == null) {
      throw missingView(rootView, R.id.buy_return_ticket_header_textView);
    }
    CytavexTextView buyReturnTicketNow = rootView.findViewById(R.id.buy_return_ticket_now);
    if (buyReturnTicketNow == null) {
      throw missingView(rootView, R.id.buy_return_ticket_now);
    }
    View dividerView = rootView.findViewById(R.id.divider_view);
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
    return new BuyReturnTicketBinding(rootView, buyBusReturnTicketLayout, buyReturnTicketHeaderTextView, buyReturnTicketNow, dividerView, dividerViewBackground, returnTicketDetailTextView, returnTicketTitleTextView);
  }

  /**
   * Builds the exception rather than throwing it, so callers write throw missingView(...); the
   * message uses the id's full resource name in package:type/entry form instead of the bare
   * integer.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
