/*
 * Binds the discount_dialog layout, a ConstraintLayout holding two card views, two image buttons,
 * four image views, seven text views and a plain View. inflate creates the hierarchy from the
 * layout resource and passes it to bind. bind resolves the sixteen child views one at a time,
 * stops at the first absent id with a NullPointerException that names it, and only then builds the
 * binding. The constructor stores references without checks, and getRoot returns the
 * ConstraintLayout for the caller to display.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiscountDialogBinding implements ViewBinding {
    
    /**
     * The public final view fields are assigned once in the constructor, read directly by callers
     * and never reassigned.
     */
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
    
    /**
     * This is typed as plain View, so bind accepts any widget that carries the view2 id.
     */
    public final View view2;
    
    /**
     * bind casts its argument to ConstraintLayout, so a different root type fails at that cast
     * even after every child lookup has passed.
     */
    private final ConstraintLayout rootView;
    
    /**
     * Parameter order follows field order. Many parameters share TextView or ImageView, so a
     * swapped argument compiles and only shows up as the wrong content on screen.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Passing a null parent and false gives a detached root with no parent-derived layout params.
   */
  public static DiscountDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the dialog's own root, not
    // parent, which is what bind needs. parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.discount_dialog, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DiscountDialogBinding bind(View rootView) {
    // Lookups run in field order. If both card views were absent, only card_view_hotel would be
    // named, because the first failure throws before the second lookup runs.
    CardView cardViewHotel = rootView.findViewById(R.id.card_view_hotel);
    if (cardViewHotel == null) {
      throw missingView(rootView, R.id.card_view_hotel);
    }
    CardView cardViewVehicle = rootView.findViewById(R.id.card_view_vehicle);
    if (cardViewVehicle == null) {
      throw missingView(rootView, R.id.card_view_vehicle);
    }
    // This id is camelCase, unlike its neighbours. The lookup uses R.id.imageButtonClose exactly,
    // so the layout must carry that same spelling or this check throws.
    ImageButton imageButtonClose = rootView.findViewById(R.id.imageButtonClose);
    if (imageButtonClose == null) {
      throw missingView(rootView, R.id.imageButtonClose);
    }
    ImageButton imageButtonInfo = rootView.findViewById(R.id.image_button_info);
    if (imageButtonInfo == null) {
      throw missingView(rootView, R.id.image_button_info);
    }
    ImageView imageView2 = rootView.findViewById(R.id.image_view_2);
    if (imageView2 == null) {
      throw missingView(rootView, R.id.image_view_2);
    }
    // image_view2_2 and image_view3_2 feed imageView22 and imageView32. The field names drop the
    // underscores, so it is the id, not the field name, that must match the layout.
    ImageView imageView22 = rootView.findViewById(R.id.image_view2_2);
    if (imageView22 == null) {
      throw missingView(rootView, R.id.image_view2_2);
    }
    ImageView imageView3 = rootView.findViewById(R.id.image_view3);
    if (imageView3 == null) {
      throw missingView(rootView, R.id.image_view3);
    }
    ImageView imageView32 = rootView.findViewById(R.id.image_view3_2);
    if (imageView32 == null) {
      throw missingView(rootView, R.id.image_view3_2);
    }
    TextView textViewDiscountInfo = rootView.findViewById(R.id.text_view_discount_info);
    if (textViewDiscountInfo == null) {
      throw missingView(rootView, R.id.text_view_discount_info);
    }
    TextView textViewDiscountTitle = rootView.findViewById(R.id.text_view_discount_title);
    if (textViewDiscountTitle == null) {
      throw missingView(rootView, R.id.text_view_discount_title);
    }
    TextView textViewHotelPrice = rootView.findViewById(R.id.text_view_hotel_price);
    if (textViewHotelPrice == null) {
      throw missingView(rootView, R.id.text_view_hotel_price);
    }
    TextView textViewHotelTitle = rootView.findViewById(R.id.text_view_hotel_title);
    if (textViewHotelTitle == null) {
      throw missingView(rootView, R.id.text_view_hotel_title);
    }
    TextView textViewTicketSuccess = rootView.findViewById(R.id.text_view_ticket_success);
    if (textViewTicketSuccess == null) {
      throw missingView(rootView, R.id.text_view_ticket_success);
    }
    TextView textViewVehiclePrice = rootView.findViewById(R.id.text_view_vehicle_price);
    if (textViewVehiclePrice == null) {
      throw missingView(rootView, R.id.text_view_vehicle_price);
    }
    TextView textViewVehicleTitle = rootView.findViewById(R.id.text_view_vehicle_title);
    if (textViewVehicleTitle == null) {
      throw missingView(rootView, R.id.text_view_vehicle_title);
    }
    // findViewById returns the first match in a depth-first walk that starts at the root, so a
    // duplicated view2 id binds whichever copy is reached first.
    View view2 = rootView.findViewById(R.id.view2);
    if (view2 == null) {
      throw missingView(rootView, R.id.view2);
    }
    // This is reached only when all sixteen lookups returned non-null views.
    return new DiscountDialogBinding((ConstraintLayout) rootView, cardViewHotel, cardViewVehicle, imageButtonClose, imageButtonInfo, imageView2, imageView22, imageView3, imageView32, textViewDiscountInfo, textViewDiscountTitle, textViewHotelPrice, textViewHotelTitle, textViewTicketSuccess, textViewVehiclePrice, textViewVehicleTitle, view2);
  }

  /**
   * This builds but does not throw the exception, so bind can write throw at each check and the
   * compiler sees that every failing path ends there. The message carries the id's package:id/name
   * form from getResourceName.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
