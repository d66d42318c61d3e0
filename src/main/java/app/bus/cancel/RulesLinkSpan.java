/*
 * Clickable text span on the bus PNR search page that opens a rules page in a web view through the
 * owning fragment. Link type 1 opens the open ticket rules, and every other type opens the
 * cancellation rules. All types draw the link without an underline, in color_owner.
 */
package app.bus.cancel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ticket.TicketConstants;

import com.cytavex.androidside.R;
import compat.ColorUtils;

public final class RulesLinkSpan extends ClickableSpan {
   /**
    * 0 selects cancellation rules and 1 selects open ticket rules; any other value behaves like 0.
    */
   public final int linkType;
   public final BusPnrSearchFragment owner;

   public RulesLinkSpan(BusPnrSearchFragment owner, int linkType) {
      super();
      this.linkType = linkType;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      String url;
      switch(this.linkType) {
      case 0:
         url = TicketConstants.PNR_SEARCH_CANCELLATION_RULES_URL;
         BusPnrSearchFragment.showWebViewFragment(this.owner, url);
         return;
      case 1:
         url = TicketConstants.PNR_SEARCH_OPEN_TICKET_RULES_URL;
         BusPnrSearchFragment.showWebViewFragment(this.owner, url);
         return;
      default:
         url = TicketConstants.PNR_SEARCH_CANCELLATION_RULES_URL;
         BusPnrSearchFragment.showWebViewFragment(this.owner, url);
      }
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      switch(this.linkType) {
      case 0:
         // Base styling runs first, so the underline and color set after it take effect.
         super.updateDrawState(paint);
         paint.setUnderlineText(false);
         // requireContext throws if the owner fragment is no longer attached when the span is
         // drawn.
         paint.setColor(ColorUtils.ContextColors.getColor(this.owner.requireContext(), R.color.color_owner));
         return;
      case 1:
         super.updateDrawState(paint);
         paint.setUnderlineText(false);
         paint.setColor(ColorUtils.ContextColors.getColor(this.owner.requireContext(), R.color.color_owner));
         return;
      default:
         super.updateDrawState(paint);
         paint.setUnderlineText(false);
         paint.setColor(ColorUtils.ContextColors.getColor(this.owner.requireContext(), R.color.color_owner));
      }
   }
}
