/*
 * Rx consumer that passes each Boolean it receives to the fragment's visibility handler; the
 * fragment also gives one to its adapter as request data.
 */
package payment.upsell;

import io.reactivex.functions.Consumer;
import ui.journey.DropdownItem;

/**
 * Visibility-toggle Consumer for the Muttaş upsell fragment.
 */
public final class MuttasVisibilityConsumer implements Consumer, DropdownItem {
    public final MuttasUpsellFragment fragment;
    public MuttasVisibilityConsumer(MuttasUpsellFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object visible) {
        MuttasUpsellFragment.onUpsellVisibilityChanged(fragment, (Boolean) visible);
    }
}
