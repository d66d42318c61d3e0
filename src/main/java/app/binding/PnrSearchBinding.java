/*
 * Inflates and binds a search form layout rooted in a NestedScrollView. The layout holds a card
 * with a title description, two input layouts, a search button, and two nested bindings for a
 * rules container and a ticket item. inflate builds the view tree, optionally attaches it, then
 * passes it to bind. bind finds each view in a fixed order, throws on the first one missing, and
 * only then calls the constructor.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PnrSearchBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final CancellationRulesContainerBinding cancellationRulesContainer;

  public final MaterialCardView pnrSearchCardview;

  public final CytavexTextView pnrSearchTitleDescription;

  public final CytavexButton searchButton;

  public final ItemFlightTicketBinding ticketContainer;

  public final CytavexInputLayout ticketSearchPhoneOrEmail;

  public final CytavexInputLayout ticketSearchPnrNumber;

  /**
   * Parameter order must match the field order used by callers; two CytavexInputLayout arguments
   * sit side by side, and swapping them compiles without error.
   */
  public PnrSearchBinding(NestedScrollView rootView,
      CancellationRulesContainerBinding cancellationRulesContainer,
      MaterialCardView pnrSearchCardview,
      CytavexTextView pnrSearchTitleDescription, CytavexButton searchButton,
      ItemFlightTicketBinding ticketContainer,
      CytavexInputLayout ticketSearchPhoneOrEmail,
      CytavexInputLayout ticketSearchPnrNumber) {
    this.rootView = rootView;
    this.cancellationRulesContainer = cancellationRulesContainer;
    this.pnrSearchCardview = pnrSearchCardview;
    this.pnrSearchTitleDescription = pnrSearchTitleDescription;
    this.searchButton = searchButton;
    this.ticketContainer = ticketContainer;
    this.ticketSearchPhoneOrEmail = ticketSearchPhoneOrEmail;
    this.ticketSearchPnrNumber = ticketSearchPnrNumber;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  public static PnrSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PnrSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. Attaching is forced off
    // here and done by the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pnr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PnrSearchBinding bind(View rootView) {
    View cancellationRulesContainerView = rootView.findViewById(R.id.cancellation_rules_container);
    if (cancellationRulesContainerView == null) {
      throw missingView(rootView, R.id.cancellation_rules_container);
    }
    // The found view is handed to the nested binding's bind, which builds a
    // CancellationRulesContainerBinding from it; this happens before pnr_search_cardview is
    // checked.
    CancellationRulesContainerBinding cancellationRulesContainer = CancellationRulesContainerBinding.bind(cancellationRulesContainerView);
    MaterialCardView pnrSearchCardview = rootView.findViewById(R.id.pnr_search_cardview);
    if (pnrSearchCardview == null) {
      throw missingView(rootView, R.id.pnr_search_cardview);
    }
    CytavexTextView pnrSearchTitleDescription = rootView.findViewById(R.id.pnr_search_title_description);
    if (pnrSearchTitleDescription == null) {
      throw missingView(rootView, R.id.pnr_search_title_description);
    }
    CytavexButton searchButton = rootView.findViewById(R.id.search_button);
    if (searchButton == null) {
      throw missingView(rootView, R.id.search_button);
    }
    View ticketContainerView = rootView.findViewById(R.id.ticket_container);
    if (ticketContainerView == null) {
      throw missingView(rootView, R.id.ticket_container);
    }
    // Like the rules container, the ticket container is found as a plain View and then bound as an
    // ItemFlightTicketBinding.
    ItemFlightTicketBinding ticketContainer = ItemFlightTicketBinding.bind(ticketContainerView);
    CytavexInputLayout ticketSearchPhoneOrEmail = rootView.findViewById(R.id.ticket_search_phone_or_email);
    if (ticketSearchPhoneOrEmail == null) {
      throw missingView(rootView, R.id.ticket_search_phone_or_email);
    }
    CytavexInputLayout ticketSearchPnrNumber = rootView.findViewById(R.id.ticket_search_pnr_number);
    if (ticketSearchPnrNumber == null) {
      throw missingView(rootView, R.id.ticket_search_pnr_number);
    }
    // Throws ClassCastException if the root is not a NestedScrollView, even though every lookup
    // succeeded.
    return new PnrSearchBinding((NestedScrollView) rootView, cancellationRulesContainer, pnrSearchCardview, pnrSearchTitleDescription, searchButton, ticketContainer, ticketSearchPhoneOrEmail, ticketSearchPnrNumber);
  }

  /**
   * Returns the exception rather than throwing it, so each call site can write throw
   * missingView(...) and the compiler sees that branch end. The message uses the resource name of
   * the id, not its integer value.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
