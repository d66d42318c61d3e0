/*
 * Holds typed references to the views of a layout rooted in a RelativeLayout. These include title,
 * cancellation and change texts, a price button split into whole and fraction texts with two
 * currency symbols, a ticket count between two ImageButtons, and several nested containers. The
 * constructor stores each argument unchanged and does no lookup. getRoot and getRootLayout return
 * the same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CytavexTextView dradeLorCancellationTitle;

  public final CytavexTextView dradeLorChangeTitle;

  /**
   * dradeLorIncreaseTicketButton and dradeLorReductionTicketButton share the ImageButton type, so
   * nothing but argument position keeps them apart.
   */
  public final ImageButton dradeLorIncreaseTicketButton;

  /**
   * Typed LinearLayout though named a button, so only ViewGroup and View methods are available on
   * it.
   */
  public final LinearLayout dradeLorPriceButton;

  public final CytavexTextView dradeLorPriceButtonFractionTitle;

  public final CytavexTextView dradeLorPriceButtonTitle;

  public final CytavexImageView dradeLorPriceNextButton;

  public final ImageButton dradeLorReductionTicketButton;

  public final CytavexTextView dradeLorTicketCount;

  public final CytavexTextView dradeLorTitle;

  public final RelativeLayout dradeLorTitleLayout;

  /**
   * Plain ImageView, unlike dradeLorPriceNextButton, which is a CytavexImageView.
   */
  public final ImageView brandedInfoImgId;

  public final LinearLayout galdaVikDradeLorContainer;

  /**
   * currencySymbolDradeLor and engCurrencySymbolDradeLor are separate CytavexTextViews of one type
   * whose constructor positions are adjacent.
   */
  public final CytavexTextView currencySymbolDradeLor;

  public final CytavexTextView engCurrencySymbolDradeLor;

  public final RelativeLayout otherFaresLayout;

  public final CytavexTextView otherFaresTextViewId;

  public final LinearLayout ticketCountLayout;

  /**
   * A bare View with no more specific type.
   */
  public final View unselectView;

  /**
   * One of four RelativeLayout references counting the root; the others are dradeLorTitleLayout
   * and otherFaresLayout.
   */
  public final RelativeLayout withoutSeatSelectionContainer;

  /**
   * Twenty-one arguments of few distinct types; several CytavexTextView and RelativeLayout
   * parameters sit next to each other, so a wrong order still compiles and binds the wrong view.
   */
  public DradeLorBinding(RelativeLayout rootView,
      CytavexTextView dradeLorCancellationTitle, CytavexTextView dradeLorChangeTitle,
      ImageButton dradeLorIncreaseTicketButton, LinearLayout dradeLorPriceButton,
      CytavexTextView dradeLorPriceButtonFractionTitle,
      CytavexTextView dradeLorPriceButtonTitle, CytavexImageView dradeLorPriceNextButton,
      ImageButton dradeLorReductionTicketButton, CytavexTextView dradeLorTicketCount,
      CytavexTextView dradeLorTitle, RelativeLayout dradeLorTitleLayout,
      ImageView brandedInfoImgId, LinearLayout galdaVikDradeLorContainer,
      CytavexTextView currencySymbolDradeLor, CytavexTextView engCurrencySymbolDradeLor,
      RelativeLayout otherFaresLayout, CytavexTextView otherFaresTextViewId,
      LinearLayout ticketCountLayout, View unselectView,
      RelativeLayout withoutSeatSelectionContainer) {
    this.rootView = rootView;
    this.dradeLorCancellationTitle = dradeLorCancellationTitle;
    this.dradeLorChangeTitle = dradeLorChangeTitle;
    this.dradeLorIncreaseTicketButton = dradeLorIncreaseTicketButton;
    this.dradeLorPriceButton = dradeLorPriceButton;
    this.dradeLorPriceButtonFractionTitle = dradeLorPriceButtonFractionTitle;
    this.dradeLorPriceButtonTitle = dradeLorPriceButtonTitle;
    this.dradeLorPriceNextButton = dradeLorPriceNextButton;
    this.dradeLorReductionTicketButton = dradeLorReductionTicketButton;
    this.dradeLorTicketCount = dradeLorTicketCount;
    this.dradeLorTitle = dradeLorTitle;
    this.dradeLorTitleLayout = dradeLorTitleLayout;
    this.brandedInfoImgId = brandedInfoImgId;
    this.galdaVikDradeLorContainer = galdaVikDradeLorContainer;
    this.currencySymbolDradeLor = currencySymbolDradeLor;
    this.engCurrencySymbolDradeLor = engCurrencySymbolDradeLor;
    this.otherFaresLayout = otherFaresLayout;
    this.otherFaresTextViewId = otherFaresTextViewId;
    this.ticketCountLayout = ticketCountLayout;
    this.unselectView = unselectView;
    this.withoutSeatSelectionContainer = withoutSeatSelectionContainer;
  }

  /**
   * Same object as getRoot, typed as RelativeLayout so no cast is needed.
   */
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
