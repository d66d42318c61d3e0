/*
 * Binds a flight-ticket list item: bind walks a ConstraintLayout root, finds each required view by
 * id, and builds nested bindings for two included layouts, one for an open ticket and one for
 * ticket actions, before constructing the outer binding. Each lookup writes its id into a shared
 * variable before searching, and a null result jumps out of a labeled block to a single throw that
 * names that id, so a returned binding never holds a null view. The two includes reuse the same
 * child ids, so their children are searched inside each included view rather than from the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemFlightTicketBinding implements ViewBinding {

    /**
     * After bind this is the same object as itemRootLayout, which is set from rootView cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    
    public final View blackLayout;
    
    public final View firstDividerView;
    
    public final View firstDividerViewBackground;
    
    public final CytavexTextView itemFlightTicketHeaderTextView;
    
    public final CytavexRecyclerView itemFlightTicketOutboundRecyclerView;
    
    public final LinearLayout itemFlightTicketPassengerDetailLayout;
    
    public final CytavexRecyclerView itemFlightTicketPassengersRecyclerView;
    
    public final ConstraintLayout itemFlightTicketReturnLayout;
    
    public final CytavexRecyclerView itemFlightTicketReturnRecyclerView;
    
    /**
     * A LinearLayout found below the root, distinct from itemRootLayout, which is the root itself.
     */
    public final LinearLayout itemFlightTicketRootLayout;
    
    public final ConstraintLayout itemRootLayout;
    
    /**
     * Nested binding built from the included open-ticket layout; layoutOpenFlightTicketLayoutId is
     * a separate RelativeLayout found by its own id.
     */
    public final OpenFlightTicketBinding layoutOpenFlightTicketId;
    
    public final RelativeLayout layoutOpenFlightTicketLayoutId;
    
    /**
     * Nested binding for the included ticket-actions layout, the counterpart of
     * layoutOpenFlightTicketId; many of its child ids are the same as in that include.
     */
    public final FlightTicketActionsBinding layoutWithoutOpenFlightTicketId;
    
    public final RelativeLayout layoutWithoutOpenFlightTicketLayoutId;
    
    public final CytavexTextView passengerAndPriceInfoTextview;
    
    public final View secondDividerView;
    
    public final View secondDividerViewBackground;

    /**
     * Only stores references; nothing is checked, so a caller other than bind must itself pass
     * non-null views in this exact order.
     */
    public ItemFlightTicketBinding(ConstraintLayout rootView, View blackLayout,
        View firstDividerView, View firstDividerViewBackground,
        CytavexTextView itemFlightTicketHeaderTextView,
        CytavexRecyclerView itemFlightTicketOutboundRecyclerView,
        LinearLayout itemFlightTicketPassengerDetailLayout,
        CytavexRecyclerView itemFlightTicketPassengersRecyclerView,
        ConstraintLayout itemFlightTicketReturnLayout,
        CytavexRecyclerView itemFlightTicketReturnRecyclerView,
        LinearLayout itemFlightTicketRootLayout, ConstraintLayout itemRootLayout,
        OpenFlightTicketBinding layoutOpenFlightTicketId,
        RelativeLayout layoutOpenFlightTicketLayoutId,
        FlightTicketActionsBinding layoutWithoutOpenFlightTicketId,
        RelativeLayout layoutWithoutOpenFlightTicketLayoutId,
        CytavexTextView passengerAndPriceInfoTextview, View secondDividerView,
        View secondDividerViewBackground) {
      this.rootView = rootView;
      this.blackLayout = blackLayout;
      this.firstDividerView = firstDividerView;
      this.firstDividerViewBackground = firstDividerViewBackground;
      this.itemFlightTicketHeaderTextView = itemFlightTicketHeaderTextView;
      this.itemFlightTicketOutboundRecyclerView = itemFlightTicketOutboundRecyclerView;
      this.itemFlightTicketPassengerDetailLayout = itemFlightTicketPassengerDetailLayout;
      this.itemFlightTicketPassengersRecyclerView = itemFlightTicketPassengersRecyclerView;
      this.itemFlightTicketReturnLayout = itemFlightTicketReturnLayout;
      this.itemFlightTicketReturnRecyclerView = itemFlightTicketReturnRecyclerView;
      this.itemFlightTicketRootLayout = itemFlightTicketRootLayout;
      this.itemRootLayout = itemRootLayout;
      this.layoutOpenFlightTicketId = layoutOpenFlightTicketId;
      this.layoutOpenFlightTicketLayoutId = layoutOpenFlightTicketLayoutId;
      this.layoutWithoutOpenFlightTicketId = layoutWithoutOpenFlightTicketId;
      this.layoutWithoutOpenFlightTicketLayoutId = layoutWithoutOpenFlightTicketLayoutId;
      this.passengerAndPriceInfoTextview = passengerAndPriceInfoTextview;
      this.secondDividerView = secondDividerView;
      this.secondDividerViewBackground = secondDividerViewBackground;
    }

    /**
     * Returns the root typed as ConstraintLayout; the same object as getRoot and, after bind, as
     * itemRootLayout.
     */
    public ConstraintLayout getRootLayout() {
      return rootView;
    }

    @Override
    public View getRoot() {
      return rootView;
    }

    /**
     * Binds a view already inflated from the item layout; unlike BuyReturnTicketBinding.bind,
     * lookups go through ViewBindings and search only below the root, never the root itself.
     */
    public static ItemFlightTicketBinding bind(View rootView) {
      // Assigned before every search, so when a lookup fails the throw after the block can name
      // exactly that view.
      int id;
      // A break out of this block means a lookup returned null; reaching the return at its end
      // means every view was found, so the code after the block runs only on failure.
      missingId: {
        id = R.id.blackLayout;
        // findChildViewById searches each child of rootView in order and returns the first match;
        // if rootView is not a ViewGroup it returns null, so binding a lone view fails right here
        // with blackLayout's id.
        View blackLayout = ViewBindings.findChildViewById(rootView, id);
        if (blackLayout == null) {
          break missingId;
        }

        id = R.id.firstDividerView;
        View firstDividerView = ViewBindings.findChildViewById(rootView, id);
        if (firstDividerView == null) {
          break missingId;
        }

        id = R.id.firstDividerViewBackground;
        View firstDividerViewBackground = ViewBindings.findChildViewById(rootView, id);
        if (firstDividerViewBackground == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketHeaderTextView;
        // The generic result is cast to the declared type at assignment, so a view that exists
        // under this id but is of another class fails with ClassCastException instead of the
        // missing-view exception.
        CytavexTextView itemFlightTicketHeaderTextView = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketHeaderTextView == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketOutboundRecyclerView;
        CytavexRecyclerView itemFlightTicketOutboundRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketOutboundRecyclerView == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketPassengerDetailLayout;
        LinearLayout itemFlightTicketPassengerDetailLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketPassengerDetailLayout == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketPassengersRecyclerView;
        CytavexRecyclerView itemFlightTicketPassengersRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketPassengersRecyclerView == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketReturnLayout;
        ConstraintLayout itemFlightTicketReturnLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketReturnLayout == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketReturnRecyclerView;
        CytavexRecyclerView itemFlightTicketReturnRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketReturnRecyclerView == null) {
          break missingId;
        }

        id = R.id.itemFlightTicketRootLayout;
        LinearLayout itemFlightTicketRootLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemFlightTicketRootLayout == null) {
          break missingId;
        }

        // The root is not looked up but cast, so a root that is not a ConstraintLayout fails here
        // with ClassCastException.
        ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

        id = R.id.layoutOpenFlightTicketId;
        // This is the included layout's root; the children below are searched inside it only.
        View layoutOpenFlightTicketId = ViewBindings.findChildViewById(rootView, id);
        if (layoutOpenFlightTicketId == null) {
          break missingId;
        }
        // Views of the included open-ticket layout; a missing one is reported with the included view's id.
        OpenFlightTicketBinding binding_layoutOpenFlightTicketId;
        // On success the inner code breaks out of openTicketBound, skipping the throw at its end;
        // on a miss it breaks only out of openTicketMissingId and falls into that throw.
        openTicketBound: {
          // Kept apart from id so a miss here reports the included child's id, not
          // layoutOpenFlightTicketId.
          int openTicketId;
          openTicketMissingId: {
            openTicketId = R.id.change_label_textview;
            // Searched inside layoutOpenFlightTicketId because change_label_textview and most ids
            // below also exist in the ticket-actions include; a search from rootView would return
            // whichever copy comes first in child order.
            CytavexTextView openFirstTextView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openFirstTextView == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.flight_ticket_drade_lor_detail_layout;
            // Typed RelativeLayout here, while the ticket-actions include binds the same id as
            // ConstraintLayout; each include has to keep its own view class or the cast at this
            // assignment fails.
            RelativeLayout openFirstRelativeLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openFirstRelativeLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.flight_ticket_drade_lor_text_view;
            CytavexTextView openSecondTextView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openSecondTextView == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_bottom_layout;
            // Like the detail layout above, this id is a RelativeLayout here but a
            // ConstraintLayout in the ticket-actions include.
            RelativeLayout openSecondRelativeLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openSecondRelativeLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_cancel_layout;
            LinearLayout openFirstLinearLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openFirstLinearLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_change_layout;
            LinearLayout openSecondLinearLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openSecondLinearLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_download_layout;
            FrameLayout openFirstFrameLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openFirstFrameLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_open_layout;
            LinearLayout openThirdLinearLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openThirdLinearLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.item_flight_ticket_share_layout;
            FrameLayout openSecondFrameLayout = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openSecondFrameLayout == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.open_ticket_label_textview;
            CytavexTextView openThirdTextView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openThirdTextView == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.share_card_view;
            MaterialCardView openCardView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openCardView == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.share_divider;
            View openInnerView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openInnerView == null) {
              break openTicketMissingId;
            }

            openTicketId = R.id.ticket_cancel_label_textview;
            CytavexTextView openFourthTextView = ViewBindings.findChildViewById(layoutOpenFlightTicketId, openTicketId);
            if (openFourthTextView == null) {
              break openTicketMissingId;
            }

            // The included root must be a LinearLayout for this cast to succeed; the arguments
            // follow the lookup order above.
            binding_layoutOpenFlightTicketId = new OpenFlightTicketBinding(
                (LinearLayout) layoutOpenFlightTicketId, openFirstTextView, openFirstRelativeLayout,
                openSecondTextView, openSecondRelativeLayout, openFirstLinearLayout,
                openSecondLinearLayout, openFirstFrameLayout, openThirdLinearLayout,
                openSecondFrameLayout, openThirdTextView, openCardView, openInnerView,
                openFourthTextView);
            // Leaves openTicketBound with the nested binding assigned; the only other way out is
            // the throw, so the variable is definitely assigned wherever it is used later.
            break openTicketBound;
          }
          // Reached only after a child lookup broke out; openTicketId still holds that child's id.
          String missingOpenTicketId = layoutOpenFlightTicketId.getResources().getResourceName(openTicketId);
          // Same message form as the outer failure; only the id name tells whether the include or
          // the item lacked the view.
          throw new NullPointerException("Missing required view with ID: ".concat(missingOpenTicketId));
        }

        id = R.id.layoutOpenFlightTicketLayoutId;
        RelativeLayout layoutOpenFlightTicketLayoutId = ViewBindings.findChildViewById(rootView, id);
        if (layoutOpenFlightTicketLayoutId == null) {
          break missingId;
        }

        id = R.id.layoutWithoutOpenFlightTicketId;
        // Looked up only after the open-ticket binding is complete, so a miss inside that include
        // is reported before anything from here on is checked.
        View layoutWithoutOpenFlightTicketId = ViewBindings.findChildViewById(rootView, id);
        if (layoutWithoutOpenFlightTicketId == null) {
          break missingId;
        }
        // Views of the included ticket-actions layout; a missing one is reported with the included view's id.
        FlightTicketActionsBinding binding_layoutWithoutOpenFlightTicketId;
        // Same two-level pattern as openTicketBound: success breaks past the throw, a miss falls
        // into it with ticketActionsId naming the absent child.
        ticketActionsBound: {
          int ticketActionsId;
          ticketActionsMissingId: {
            ticketActionsId = R.id.change_card_view;
            // Scoped to layoutWithoutOpenFlightTicketId for the same reason as the open-ticket
            // children: ids such as change_label_textview, share_card_view and share_divider occur
            // in both includes.
            MaterialCardView withoutFirstCardView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstCardView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.change_divider;
            View withoutFirstInnerView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstInnerView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.change_label_textview;
            CytavexTextView withoutFirstTextView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstTextView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.flight_ticket_drade_lor_detail_layout;
            // The same id is a RelativeLayout in the open-ticket include; the two lookups don't
            // clash only because each is scoped to its own included view.
            ConstraintLayout withoutFirstConstraintLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstConstraintLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.flight_ticket_drade_lor_text_view;
            CytavexTextView withoutSecondTextView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondTextView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.item_flight_ticket_bottom_layout;
            ConstraintLayout withoutSecondConstraintLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondConstraintLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.item_flight_ticket_cancel_layout;
            LinearLayout withoutFirstLinearLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstLinearLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.item_flight_ticket_change_layout;
            LinearLayout withoutSecondLinearLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondLinearLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.item_flight_ticket_download_layout;
            FrameLayout withoutFirstFrameLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutFirstFrameLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.item_flight_ticket_share_layout;
            FrameLayout withoutSecondFrameLayout = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondFrameLayout == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.share_card_view;
            MaterialCardView withoutSecondCardView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondCardView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.share_divider;
            View withoutSecondInnerView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutSecondInnerView == null) {
              break ticketActionsMissingId;
            }

            ticketActionsId = R.id.ticket_cancel_label_textview;
            CytavexTextView withoutThirdTextView = ViewBindings.findChildViewById(layoutWithoutOpenFlightTicketId, ticketActionsId);
            if (withoutThirdTextView == null) {
              break ticketActionsMissingId;
            }

            // The included root must be a LinearLayout for this cast; the arguments follow the
            // lookup order above.
            binding_layoutWithoutOpenFlightTicketId = new FlightTicketActionsBinding(
                (LinearLayout) layoutWithoutOpenFlightTicketId, withoutFirstCardView,
                withoutFirstInnerView, withoutFirstTextView, withoutFirstConstraintLayout,
                withoutSecondTextView, withoutSecondConstraintLayout, withoutFirstLinearLayout,
                withoutSecondLinearLayout, withoutFirstFrameLayout, withoutSecondFrameLayout,
                withoutSecondCardView, withoutSecondInnerView, withoutThirdTextView);
            // Leaves ticketActionsBound with the nested binding assigned, skipping the throw
            // below.
            break ticketActionsBound;
          }
          String missingTicketActionsId = layoutWithoutOpenFlightTicketId.getResources().getResourceName(ticketActionsId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingTicketActionsId));
        }

        id = R.id.layoutWithoutOpenFlightTicketLayoutId;
        RelativeLayout layoutWithoutOpenFlightTicketLayoutId = ViewBindings.findChildViewById(rootView, id);
        if (layoutWithoutOpenFlightTicketLayoutId == null) {
          break missingId;
        }

        id = R.id.passengerAndPriceInfoTextview;
        CytavexTextView passengerAndPriceInfoTextview = ViewBindings.findChildViewById(rootView, id);
        if (passengerAndPriceInfoTextview == null) {
          break missingId;
        }

        id = R.id.secondDividerView;
        View secondDividerView = ViewBindings.findChildViewById(rootView, id);
        if (secondDividerView == null) {
          break missingId;
        }

        id = R.id.secondDividerViewBackground;
        // Last lookup; once it passes, every looked-up view is non-null.
        View secondDividerViewBackground = ViewBindings.findChildViewById(rootView, id);
        if (secondDividerViewBackground == null) {
          break missingId;
        }

        // Reached only when all lookups and both nested bindings succeeded; the root is passed
        // twice, once as rootView and once as itemRootLayout.
        return new ItemFlightTicketBinding((ConstraintLayout) rootView, blackLayout,
            firstDividerView, firstDividerViewBackground, itemFlightTicketHeaderTextView,
            itemFlightTicketOutboundRecyclerView, itemFlightTicketPassengerDetailLayout,
            itemFlightTicketPassengersRecyclerView, itemFlightTicketReturnLayout,
            itemFlightTicketReturnRecyclerView, itemFlightTicketRootLayout, itemRootLayout,
            binding_layoutOpenFlightTicketId, layoutOpenFlightTicketLayoutId,
            binding_layoutWithoutOpenFlightTicketId, layoutWithoutOpenFlightTicketLayoutId,
            passengerAndPriceInfoTextview, secondDividerView, secondDividerViewBackground);
      }
      // Runs only after a break out of missingId; id holds the first id whose lookup returned
      // null, so if blackLayout is found but firstDividerView is not, id is R.id.firstDividerView
      // and the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
