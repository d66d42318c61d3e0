/*
 * Calls showBusFeaturesSheet on a GaldaVikForeignViewHolder with a flag chosen by kind. Kinds 1
 * and 4 pass true; kinds 0, 2 and 3 and every other value pass false.
 */
package app.journeylist.holder;

import kotlin.jvm.internal.Intrinsics;
/**
 * ToggleClickListener: kind değerine göre showBusFeaturesSheet çağrısını true ya da false ile yapan tıklama dinleyicisidir.
 */
public final class ToggleClickListener implements android.view.View.OnClickListener
{
    /**
     * Fixed at construction. Because the mapping is fixed, listeners with kind 1 or 4 act the
     * same, and so do all listeners whose kind maps to false.
     */
    public final int kind;

    public final GaldaVikForeignViewHolder fragment;

    public ToggleClickListener(GaldaVikForeignViewHolder fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind)
        {
            case 0:
                var fragment = this.fragment;
                // Every branch checks the holder with Intrinsics, which throws on null before
                // showBusFeaturesSheet is reached.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBusFeaturesSheet(false);
                break;

            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBusFeaturesSheet(true);
                break;

            case 2:
                var fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showBusFeaturesSheet(false);
                break;

            case 3:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBusFeaturesSheet(false);
                break;

            case 4:
                fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showBusFeaturesSheet(true);
                break;

            default:
                // Covers negative kinds and any kind above 4, all of which pass false.
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBusFeaturesSheet(false);

        }
    }

}
