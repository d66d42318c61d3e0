/*
 * Builds the rows of a bus-ticket order list from BusTicketOrderResponse items. getItemViewType
 * picks a layout per row from the isPnrPage flag. On other pages, position 0 becomes a header slot
 * once there are more than two items. Otherwise the first ticket of the order chooses between
 * loyalty (0) and regular ticket rows, and orders without tickets become VIEW_TYPE_OTHER.
 * onCreateViewHolder maps each type to a layout, checks that every required child is present, and
 * gives ticketListActionListener to ticket, header and other holders as they are created. The
 * listener and the page flag must therefore be set before rows are laid out.
 */
package app.ticket.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticket.BusTicketActionListener;
import app.ui.adapter.BaseListAdapter;
import app.binding.TicketItemBinding2;
import app.binding.NoBusTicketBinding;
import app.binding.SearchWithPnrBinding;
import app.binding.SingleCardBinding;
import app.binding.TicketActionsBinding;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.BusTicketViewHolder;
import ticket.ui.EmptyTicketViewHolder;
import ticket.ui.SearchPnrViewHolder;
import ticket.ui.TicketHeaderViewHolder;
import androidx.viewbinding.ViewBindings;

public final class TicketListAdapter extends BaseListAdapter {

  /**
   * Values 1 to 3 are RecyclerView view types, held as instance fields. getItemViewType also
   * returns a bare 0 for loyalty tickets, which has no named constant here.
   */
  public final int VIEW_TYPE_TICKET = 1;
  public final int VIEW_TYPE_OTHER = 2;
  public final int VIEW_TYPE_HEADER = 3;

  /**
   * Copied into holders at creation time, so a later change reaches only holders created
   * afterwards.
   */
  private BusTicketActionListener ticketListActionListener;
  /**
   * Read on every getItemViewType call; rows already laid out keep their old type until the
   * adapter is notified of a change.
   */
  private boolean isPnrPage = false;

  public void setPnrPage(boolean pnrPage) {
    isPnrPage = pnrPage;
  }

  public TicketListAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemViewType(int position) {
    // The cast runs for every position, including the header slot, so every element must be a
    // BusTicketOrderResponse even where its contents are not used.
    BusTicketOrderResponse value = (BusTicketOrderResponse) dataList.get(position);
    // No header is ever returned on the PNR page; a row whose ticket list is null or empty falls
    // through to VIEW_TYPE_OTHER.
    if (isPnrPage){
      if (value.tickets != null && !value.tickets.isEmpty()){
        // Only the first ticket decides the layout; an empty list falls through to
        // VIEW_TYPE_OTHER.
        if (value.tickets.get(0).loyalty != null){
          // A literal 0 rather than a constant; onCreateViewHolder gives it the same ticket layout
          // as VIEW_TYPE_TICKET.
          return 0;
        } else {
          return VIEW_TYPE_TICKET;
        }
      }
    } else if (getItemCount() > 2 && position == 0){
      return VIEW_TYPE_HEADER;
    } else if (value.tickets != null && !value.tickets.isEmpty()){
        if (value.tickets.get(0).loyalty != null){
            return 0;
        } else {
            return VIEW_TYPE_TICKET;
        }
    }
    // Reached for orders without tickets on either page.
    return VIEW_TYPE_OTHER;
  }

  public void setTicketListActionListener(BusTicketActionListener ticketListActionListener) {
    this.ticketListActionListener = ticketListActionListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    // Ticket layout (loyalty or not): every child is required, and the first one absent is named
    // in the thrown exception.
    if (viewType == 0 || viewType == VIEW_TYPE_TICKET){
      View view = ViewHelpersKt.inflate2(viewGroup, R.layout.ticket_list_adapter, viewGroup, false);
      int missingId;
      missingView: {
        missingId = R.id.black_layout;
        View view2084 = ViewBindings.findChildViewById(view, R.id.black_layout);
        if (view2084 == null) {
          break missingView;
        }
        missingId = R.id.layout2153;
        LinearLayout layout2153 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout2153);
        if (layout2153 == null) {
          break missingView;
        }
        missingId = R.id.layout2620;
        LinearLayout layout2620 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout2620);
        if (layout2620 == null) {
          break missingView;
        }
        missingId = R.id.first_divider_view;
        View view3221 = ViewBindings.findChildViewById(view, R.id.first_divider_view);
        if (view3221 == null) {
          break missingView;
        }
        missingId = R.id.text3817;
        CytavexTextView text3817 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3817);
        if (text3817 == null) {
          break missingView;
        }
        missingId = R.id.text3828;
        CytavexTextView text3828 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3828);
        if (text3828 == null) {
          break missingView;
        }
        missingId = R.id.layout3829;
        ConstraintLayout layout3829 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout3829);
        if (layout3829 == null) {
          break missingView;
        }
        missingId = R.id.item_bus_ticket_journey_date_text_view;
        CytavexTextView text3830 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_bus_ticket_journey_date_text_view);
        if (text3830 == null) {
          break missingView;
        }
        missingId = R.id.text3831;
        CytavexTextView text3831 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3831);
        if (text3831 == null) {
          break missingView;
        }
        missingId = R.id.layout3832;
        LinearLayout layout3832 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3832);
        if (layout3832 == null) {
          break missingView;
        }
        missingId = R.id.text3833;
        CytavexTextView text3833 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3833);
        if (text3833 == null) {
          break missingView;
        }
        missingId = R.id.item_bus_ticket_journey_route_text_view;
        CytavexTextView text3835 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_bus_ticket_journey_route_text_view);
        if (text3835 == null) {
          break missingView;
        }
        missingId = R.id.image3838;
        CytavexImageView image3838 = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.image3838);
        if (image3838 == null) {
          break missingView;
        }
        missingId = R.id.recycler3839;
        CytavexRecyclerView recycler3839 = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler3839);
        if (recycler3839 == null) {
          break missingView;
        }
        missingId = R.id.layout3840;
        LinearLayout layout3840 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3840);
        if (layout3840 == null) {
          break missingView;
        }
        missingId = R.id.text3841;
        CytavexTextView text3841 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3841);
        if (text3841 == null) {
          break missingView;
        }
        missingId = R.id.text3842;
        CytavexTextView text3842 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3842);
        if (text3842 == null) {
          break missingView;
        }
        missingId = R.id.layout3843;
        LinearLayout layout3843 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout3843);
        if (layout3843 == null) {
          break missingView;
        }
        missingId = R.id.item_divider;
        View view3871 = ViewBindings.findChildViewById(view, R.id.item_divider);
        if (view3871 == null) {
          break missingView;
        }
        missingId = R.id.view3872;
        View view3872 = ViewBindings.findChildViewById(view, R.id.view3872);
        if (view3872 == null) {
          break missingView;
        }
        // The root must be a ConstraintLayout or this cast throws. It is later passed to the
        // binding twice: once as the root and once in the slot after view3872.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        missingId = R.id.text4101;
        CytavexTextView text4101 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4101);
        if (text4101 == null) {
          break missingView;
        }
        missingId = R.id.text4111;
        CytavexTextView text4111 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4111);
        if (text4111 == null) {
          break missingView;
        }
        missingId = R.id.text4112;
        CytavexTextView text4112 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4112);
        if (text4112 == null) {
          break missingView;
        }
        missingId = R.id.text4113;
        CytavexTextView text4113 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4113);
        if (text4113 == null) {
          break missingView;
        }
        missingId = R.id.text4124;
        CytavexTextView text4124 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4124);
        if (text4124 == null) {
          break missingView;
        }
        missingId = R.id.item_voucher_description_container;
        RelativeLayout layout4125 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_voucher_description_container);
        if (layout4125 == null) {
          break missingView;
        }
        missingId = R.id.item_voucher_description_info_image;
        CytavexImageView image4126 = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_voucher_description_info_image);
        if (image4126 == null) {
          break missingView;
        }
        missingId = R.id.text4127;
        CytavexTextView text4127 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text4127);
        if (text4127 == null) {
          break missingView;
        }
        missingId = R.id.layout4250;
        LinearLayout layout4250 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout4250);
        if (layout4250 == null) {
          break missingView;
        }
        missingId = R.id.layout4909;
        LinearLayout layout4909 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout4909);
        if (layout4909 == null) {
          break missingView;
        }
        missingId = R.id.layout5185;
        LinearLayout layout5185 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout5185);
        if (layout5185 == null) {
          break missingView;
        }
        missingId = R.id.second_divider_view;
        View view5291 = ViewBindings.findChildViewById(view, R.id.second_divider_view);
        if (view5291 == null) {
          break missingView;
        }
        missingId = R.id.view5385;
        View view5385 = ViewBindings.findChildViewById(view, R.id.view5385);
        if (view5385 == null) {
          break missingView;
        }
        // The included actions view is wrapped by TicketActionsBinding.bind instead of being
        // checked here, so a failure inside bind surfaces directly rather than through missingId.
        TicketActionsBinding actionsBinding = TicketActionsBinding.bind(view5385);
        missingId = R.id.text5942;
        CytavexTextView text5942 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text5942);
        if (text5942 == null) {
          break missingView;
        }
        missingId = R.id.text5985;
        CytavexTextView text5985 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text5985);
        if (text5985 == null) {
          break missingView;
        }
        missingId = R.id.view6064;
        View view6064 = ViewBindings.findChildViewById(view, R.id.view6064);
        if (view6064 == null) {
          break missingView;
        }
        missingId = R.id.layout6177;
        LinearLayout layout6177 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout6177);
        if (layout6177 == null) {
          break missingView;
        }
        missingId = R.id.text6178;
        CytavexTextView text6178 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text6178);
        if (text6178 == null) {
          break missingView;
        }
        // Arguments follow the lookup order, with rootLayout first and again after view3872. The
        // constructor fixes what each slot means, so moving a lookup must not reorder these
        // arguments.
        TicketItemBinding2 viewBinding = new TicketItemBinding2(rootLayout, view2084, layout2153,
                layout2620, view3221, text3817, text3828, layout3829,
                text3830, text3831, layout3832, text3833, text3835,
                image3838, recycler3839, layout3840, text3841, text3842,
                layout3843, view3871, view3872, rootLayout,
                text4101, text4111, text4112, text4113, text4124,
                layout4125, image4126, text4127, layout4250,
                layout4909, layout5185, view5291, actionsBinding, text5942,
                text5985, view6064, layout6177, text6178);
        BusTicketViewHolder viewHolder = new BusTicketViewHolder(viewBinding);
        // Marked not recyclable, so RecyclerView discards this holder when its row leaves the
        // screen instead of reusing it for another ticket. Every ticket row therefore starts from
        // a freshly inflated layout and binding.
        viewHolder.setIsRecyclable(false);
        // Holders made before setTicketListActionListener keep the old value. voucherModel is
        // cleared explicitly for rows of this list.
        viewHolder.actionListener = ticketListActionListener;
        viewHolder.voucherModel = null;
        return viewHolder;
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }  else if (viewType == VIEW_TYPE_TICKET) {
      View view = ViewHelpersKt.inflate2(viewGroup, R.layout.single_card, viewGroup, false);
      if (view == null) {
        throw new NullPointerException("rootView");
      }
      SingleCardBinding viewBinding = new SingleCardBinding((MaterialCardView) view);
      return new EmptyTicketViewHolder(viewBinding);
    } else if (viewType == VIEW_TYPE_HEADER) {
      // Header rows use NoBusTicketBinding's own inflate instead of the manual lookups below,
      // although both paths yield the same binding type and holder class.
      NoBusTicketBinding viewBinding = NoBusTicketBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      TicketHeaderViewHolder viewHolder = new TicketHeaderViewHolder(viewBinding);
      viewHolder.actionListener = ticketListActionListener;
      return viewHolder;
    } else {
      // VIEW_TYPE_OTHER lands here, as does any type not matched above; it inflates
      // search_with_pnr_2 and builds NoBusTicketBinding by hand.
      View view = ViewHelpersKt.inflate2(viewGroup, R.layout.search_with_pnr_2, viewGroup, false);
      int missingId;
      // Six children plus the root are required; missingId holds the ID just looked up, so the
      // exception names the first absent one.
      missingView: {
        missingId = R.id.button2000;
        CytavexButton button2000 = (CytavexButton) ViewBindings.findChildViewById(view, R.id.button2000);
        if (button2000 == null) {
          break missingView;
        }
        missingId = R.id.text2282;
        CytavexTextView text2282 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text2282);
        if (text2282 == null) {
          break missingView;
        }
        missingId = R.id.image3702;
        CytavexImageView image3702 = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.image3702);
        if (image3702 == null) {
          break missingView;
        }
        missingId = R.id.text3828;
        CytavexTextView text3828 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text3828);
        if (text3828 == null) {
          break missingView;
        }
        missingId = R.id.card4567;
        MaterialCardView card4567 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card4567);
        if (card4567 == null) {
          break missingView;
        }
        // The root must be a ConstraintLayout; it fills both of the binding's first two slots.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        missingId = R.id.text5272;
        CytavexTextView text5272 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text5272);
        if (text5272 == null) {
          break missingView;
        }
        missingId = R.id.text5720;
        CytavexTextView text5720 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text5720);
        if (text5720 == null) {
          break missingView;
        }
        NoBusTicketBinding viewBinding = new NoBusTicketBinding(rootLayout, rootLayout, card4567, button2000,
                image3702, text2282, text3828, text5272, text5720);
        TicketHeaderViewHolder viewHolder = new TicketHeaderViewHolder(viewBinding);
        // Same listener handoff as the header branch, so both kinds of header-style rows forward
        // their actions to ticketListActionListener.
        viewHolder.actionListener = ticketListActionListener;
        return viewHolder;
      }
      // Reached only after a break; getResourceName turns the missing ID into its resource name
      // for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

}
