package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * cancellationRulesContainer and ticketContainer are nested bindings, so their own views are
 * reached through them rather than through fields here.
 */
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
}
