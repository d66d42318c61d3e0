/*
 * Click listener that hands a banner's model to a HotelPaymentResultFragment's onBannerClick. The
 * handler, the model and the kind are fixed at construction.
 */
package app.banner;

import android.view.View;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final HotelPaymentResultFragment handler;
    public final ListBannerResponseModel model;
    public final int kind;

    public BannerClickListener(HotelPaymentResultFragment handler, ListBannerResponseModel model,int kind) {
        this.kind=kind;
        this.handler = handler;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other value take separate branches. Each branch null-checks the handler
        // and the model and then calls onBannerClick with the same model, so a null field throws
        // before the call is made.
        switch (this.kind){
            case 0: {
                HotelPaymentResultFragment handler = this.handler;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                ListBannerResponseModel model = this.model;
                Intrinsics.checkNotNullParameter(model, "$data");
                handler.onBannerClick(model);
                return;
            }
            default: {
                HotelPaymentResultFragment handler = this.handler;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                ListBannerResponseModel model = this.model;
                Intrinsics.checkNotNullParameter(model, "$data");
                handler.onBannerClick(model);
                return;
            }
        }
    }
}
