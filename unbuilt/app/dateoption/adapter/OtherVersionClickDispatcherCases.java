package app.dateoption.adapter;

import features.FeatureItemViewHolder;
import features.FeatureViewHolder;

/**
 * Kind 2 of app.dateoption.adapter.ClickDispatcher, split out: the feature list rows of another
 * version (features.FeatureItemViewHolder / FeatureViewHolder, onPositionClicked), which this tree
 * does not hold; no screen of the app builds this kind.
 */
final class OtherVersionClickDispatcherCases {
    private OtherVersionClickDispatcherCases() {
    }

    static void onClick(int i, Object obj2, Object obj) {
        switch (i) {
            case 2:
                ((FeatureItemViewHolder) obj2).onPositionClicked(((FeatureViewHolder) obj).getBindingAdapterPosition());
                break;
        }
    }
}
