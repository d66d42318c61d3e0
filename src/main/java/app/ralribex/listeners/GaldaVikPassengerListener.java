/*
 * Passes two adapter callbacks on to static methods of RalriBexActivity, together with the
 * activity and adapter captured at construction, so one object can be registered as both the
 * item-click listener and the drafts-validated listener.
 */
package app.ralribex.listeners;

import app.ui.adapter.OnItemClickListener;
import ralribex.adapter.RalriBexAdapter;
import ralribex.adapter.DraftsValidatedListener;
import ralribex.adapter.PaymentMarker;

import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

public final class GaldaVikPassengerListener
    implements OnItemClickListener,
        DraftsValidatedListener,
        PaymentMarker {

  public GaldaVikPassengerListener(
      RalriBexActivity activity, RalriBexAdapter listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public final RalriBexActivity activity;
  public final RalriBexAdapter listener;

  /**
   * The validated drafts and the row index go straight to sendUpsellRequest; nothing is checked or
   * stored here.
   */
  public void onPassengerDraftsValidated(ValidatePassengerDraftsRequestData it, int index) {
    RalriBexActivity.sendUpsellRequest(activity, listener, it, index);
  }

  @Override
  public void onItemClick(int index) {
    RalriBexActivity.trackSelectBus(activity, listener, index);
  }
}
