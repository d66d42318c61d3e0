/*
 * Connects PaymentResultFragment to its inflated layout. bind passes straight to createUnbinder,
 * whose FragmentUnbinder constructor looks up each required view by id and stores it on the
 * fragment's fields. It also wires three clickable views to openCampaigns, addToAgenda and
 * searchForBack. The unbinder keeps its own references to those three views so unbind can detach
 * their listeners after nulling the fragment's fields. bind must run before the fragment touches
 * those fields, and unbind may run only once per unbinder.
 */
package com.cytavex.androidside.payment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class PaymentResultFragment$$ViewBinder<T extends PaymentResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /** Simply create and return an unbinder. Override to bind extra things. */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  /** Simple unbinder that unbinds from a Fragment. */
  protected static class FragmentUnbinder<T extends PaymentResultFragment>
      implements Unbinder {
    protected T target;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Every lookup is required, so a layout missing any of these ids throws here rather than
     * leaving a null field; lookups run in order and stop at the first missing view.
     */
    protected FragmentUnbinder(T target, Finder finder, Object source) { this.target = target;

      View view;
      target.ticketView = finder.findRequiredView(source, R.id.card_view, "field 'ticketView'");
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      // One lookup serves both the campaignImage field and the openCampaigns click, so the same
      // view is cast for the field and kept in view2 for unbinding.
      view = finder.findRequiredView(source, R.id.campaign_image, "field 'campaignImage' and method 'openCampaigns'");
      target.campaignImage = finder.castView(view, R.id.campaign_image, "field 'campaignImage'");
      view2 = view;
      // The debouncing listener drops repeated taps that arrive before clicks are re-enabled, so a
      // quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openCampaigns();
        }
      });
      target.campaignLayout = finder.findRequiredViewAsType(source, R.id.campaign_layout, "field 'campaignLayout'", LinearLayout.class);
      target.bannerInfraStructure = finder.findRequiredViewAsType(source, R.id.banner_infrastructure, "field 'bannerInfraStructure'", LinearLayout.class);
      target.dogaText = finder.findRequiredViewAsType(source, R.id.doga_text, "field 'dogaText'", TextView.class);
      view = finder.findRequiredView(source, R.id.imageButtonAddToAgenda, "method 'addToAgenda'");
      view3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.addToAgenda();
        }
      });
      view = finder.findRequiredView(source, R.id.imageButtonReturn, "method 'searchForBack'");
      view4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.searchForBack();
        }
      });
    }

    @Override public void unbind() {
      // A second unbind finds target already null and throws, because the last step below clears
      // it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ticketView = null;
      target.toolbar = null;
      target.campaignImage = null;
      target.campaignLayout = null;
      target.bannerInfraStructure = null;
      target.dogaText = null;

      // Listeners are removed through the saved view references because the fragment has no fields
      // for the two buttons; view2 still points at the campaign image even though campaignImage
      // was just nulled.
      view2.setOnClickListener(null);
      view2 = null;
      view3.setOnClickListener(null);
      view3 = null;
      view4.setOnClickListener(null);
      view4 = null;

      this.target = null;
    }
  }
}
