/*
 * Handles clicks for a RalriBexViewHolder according to kind. Kinds 0 and 2 open the bus features
 * sheet with true, kind 1 opens it with false, and any other kind shows the dynamic pricing info
 * instead.
 */
package app.journeylist.holder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
/**
 * StateClickListener: kind değerine göre otobüs özellikleri alt sayfasını açan ya da dinamik fiyat bilgisini gösteren tıklama dinleyicisidir.
 */
public final class StateClickListener implements View.OnClickListener
{

    /**
     * Fixed at construction; any value other than 0, 1 or 2 reaches the default branch.
     */
    public final int kind;

    public final RalriBexViewHolder owner;

    public StateClickListener(RalriBexViewHolder ralriBexViewHolder, int kind) {

        this.kind = kind;
        this.owner = ralriBexViewHolder;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.kind)
        {
            case 0:
                RalriBexViewHolder ralriBexViewHolder = this.owner;
                // Throws if the holder is null, before the sheet is requested.
                Intrinsics.checkNotNullParameter(ralriBexViewHolder, "this$0");
                ralriBexViewHolder.showBusFeaturesBottomSheet(true);
                break;

            case 1:
                ralriBexViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(ralriBexViewHolder, "this$0");
                ralriBexViewHolder.showBusFeaturesBottomSheet(false);
                break;

            case 2:
                ralriBexViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(ralriBexViewHolder, "this$0");
                ralriBexViewHolder.showBusFeaturesBottomSheet(true);
                break;

            default:
                // This branch makes no Intrinsics check, so a null owner fails on the call itself.
                this.owner.showDynamicPricingInfo();
                break;

        }
    }

}
