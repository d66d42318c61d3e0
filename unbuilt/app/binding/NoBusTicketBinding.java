package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the empty bus ticket layout; no lookup is done here.
 */
public final class NoBusTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton askForBusTicketButton;

  @NonNull
  public final CytavexTextView buyBusTicketLabelTextView;

  @NonNull
  public final CytavexImageView infoIconImageView;

  @NonNull
  public final CytavexTextView itemBusTicketHeaderTextView;

  @NonNull
  public final MaterialCardView noBusTicketInfoCardView;

  @NonNull
  public final ConstraintLayout noBusTicketLayout;

  @NonNull
  public final CytavexTextView searchWithPnrTextview;

  @NonNull
  public final CytavexTextView ticketsNoBusTicketMessageTextview;

  /**
   * Arguments come in a different order from the fields, so a caller matching by position must
   * follow this parameter list, not the field list.
   */
  public NoBusTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noBusTicketLayout,
      @NonNull MaterialCardView noBusTicketInfoCardView,
      @NonNull CytavexButton askForBusTicketButton,
      @NonNull CytavexImageView infoIconImageView,
      @NonNull CytavexTextView buyBusTicketLabelTextView,
      @NonNull CytavexTextView itemBusTicketHeaderTextView,
      @NonNull CytavexTextView searchWithPnrTextview,
      @NonNull CytavexTextView ticketsNoBusTicketMessageTextview) {
    this.rootView = rootView;
    this.askForBusTicketButton = askForBusTicketButton;
    this.buyBusTicketLabelTextView = buyBusTicketLabelTextView;
    this.infoIconImageView = infoIconImageView;
    this.itemBusTicketHeaderTextView = itemBusTicketHeaderTextView;
    this.noBusTicketInfoCardView = noBusTicketInfoCardView;
    this.noBusTicketLayout = noBusTicketLayout;
    this.searchWithPnrTextview = searchWithPnrTextview;
    this.ticketsNoBusTicketMessageTextview = ticketsNoBusTicketMessageTextview;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
