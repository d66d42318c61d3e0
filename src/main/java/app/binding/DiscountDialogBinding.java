package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the discount dialog, with separate hotel and vehicle cards each showing a
 * title and a price.
 */
public final class DiscountDialogBinding implements ViewBinding {
    
    public final CardView cardViewHotel;
    
    public final CardView cardViewVehicle;
    
    public final ImageButton imageButtonClose;
    
    public final ImageButton imageButtonInfo;
    
    public final ImageView imageView2;
    
    public final ImageView imageView22;
    
    public final ImageView imageView3;
    
    public final ImageView imageView32;
    
    public final TextView textViewDiscountInfo;
    
    public final TextView textViewDiscountTitle;
    
    public final TextView textViewHotelPrice;
    
    public final TextView textViewHotelTitle;
    
    public final TextView textViewTicketSuccess;
    
    public final TextView textViewVehiclePrice;
    
    public final TextView textViewVehicleTitle;
    
    public final View view2;
    
    private final ConstraintLayout rootView;
    
    /**
     * All sixteen child views and the ConstraintLayout root are required; they are stored as
     * passed, with no lookup or check.
     */
    public DiscountDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CardView cardViewHotel,
            @NonNull final CardView cardViewVehicle,
            @NonNull final ImageButton imageButtonClose,
            @NonNull final ImageButton imageButtonInfo,
            @NonNull final ImageView imageView2,
            @NonNull final ImageView imageView22,
            @NonNull final ImageView imageView3,
            @NonNull final ImageView imageView32,
            @NonNull final TextView textViewDiscountInfo,
            @NonNull final TextView textViewDiscountTitle,
            @NonNull final TextView textViewHotelPrice,
            @NonNull final TextView textViewHotelTitle,
            @NonNull final TextView textViewTicketSuccess,
            @NonNull final TextView textViewVehiclePrice,
            @NonNull final TextView textViewVehicleTitle,
            @NonNull final View view2) {
        this.rootView = rootView;
        this.cardViewHotel = cardViewHotel;
        this.cardViewVehicle = cardViewVehicle;
        this.imageButtonClose = imageButtonClose;
        this.imageButtonInfo = imageButtonInfo;
        this.imageView2 = imageView2;
        this.imageView22 = imageView22;
        this.imageView3 = imageView3;
        this.imageView32 = imageView32;
        this.textViewDiscountInfo = textViewDiscountInfo;
        this.textViewDiscountTitle = textViewDiscountTitle;
        this.textViewHotelPrice = textViewHotelPrice;
        this.textViewHotelTitle = textViewHotelTitle;
        this.textViewTicketSuccess = textViewTicketSuccess;
        this.textViewVehiclePrice = textViewVehiclePrice;
        this.textViewVehicleTitle = textViewVehicleTitle;
        this.view2 = view2;
    }

    /**
     * Returns the ConstraintLayout root; this class exposes no typed root accessor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
