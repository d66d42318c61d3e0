/*
 * Independent static helpers that share no state: a threshold check, a currency lookup, wiring two
 * actions into a composite function, a read near the end of an activity's list, an index-then-add
 * step and timestamped text building.
 */
package app.ui.filter;

import valsanix.ValsanixReportExistFlowBlock;
import screens.BusTicketFragment;
import app.currency2.LocalizationHelper;
import selection.ReasonSelector;
import injection.ActivityMembersInjector;
import actions.ActionCallback;
import actions.CarListToMapAction;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import functions.CompositeFunction;
import listeners.Listener;
import campaign.CampaignDetailClickListener;

/**
 * Outlined helpers of library code (campaign countdown listener, Valsanix flow blocks, member
 * injectors) that R8 merged into app.ui.filter.ViewHelpersKt; nothing in the app calls them.
 */
public abstract class LibraryViewHelpersCases {

    public static boolean isAtOrAfter(final CampaignDetailClickListener listener, final long time) {
        // The comparison is inclusive, so a time equal to the threshold counts as reached.
        return time >= listener.getThreshold();
    }

    public static int getSelectedCurrency(final LocalizationHelper localizationHelper) {
        return localizationHelper.getOwner().getCurrent().getValue();
    }

    public static CompositeFunction buildCompositeFlow(final CarListToMapAction action, final ValsanixReportExistFlowBlock block, final CarListToMapAction action2, final ActionCallback callback) {
        ActivityMembersInjector.set(action, BusTicketFragment.blockSetter(), block);
        ActivityMembersInjector.set(action2, BusTicketFragment.callbackSetter(), callback);
        // The block goes to the first action and the callback to the second before the composite
        // is returned.
        return BusTicketFragment.compositeSetter();
    }

    public static Object peekFromEnd(final int offset, final CytavexActivity baseActivity) {
        // Reads index size minus offset. For example, size 5 and offset 2 read index 3.
        return baseActivity.getAt(baseActivity.getSize() - offset);
    }

    public static void setIndexAndAdd(final int index, final CarListToMapAction action, final int key, final CompositeFunction function) {
        action.setIndex(index);
        action.add(key, function);
    }

    public static void appendTimestamp(final long timestamp, final String text, final StringBuilder builder) {
        // The formatted timestamp is appended first, then the text.
        builder.append((Object) Listener.format(timestamp));
        builder.append(text);
    }
}
