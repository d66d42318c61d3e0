/*
 * Bottom-docked dialog about one favourite list: it shows the list name, a message chosen from the
 * warning and isAdded flags, and an image from the list's first product. createBinding inflates
 * the layout and checks each child. onCreate fills in the views, wires the change view's click to
 * ClickDispatcher and docks the window at the bottom. notifyChange runs the change callback passed
 * to the constructor.
 */
package ui.dialog;

import app.favorite.FavoriteToggleAction;

import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import app.settings.RemoteConfigKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.banner3.ClickDispatcher;
import app.binding.FavoriteItemBinding;
import app.dialog.BaseBindingDialog;

public final class FavoriteListDialog extends BaseBindingDialog {
    private final FavoriteListModel model;
    private final String listName;
    private final Function0 change;
    private final boolean isAdded;
    private final boolean warning;

    /**
     * model may be null, in which case the placeholder image is used; change is stored without a
     * null check, and notifyChange calls it.
     */
    public FavoriteListDialog(Context context, boolean isAdded, FavoriteListModel model, String listName, boolean warning, FavoriteToggleAction change) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isAdded = isAdded;
        this.model = model;
        this.listName = listName;
        this.warning = warning;
        this.change = change;
    }

    @Override // app.dialog.BaseBindingDialog
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied; onCreate sets the window's size.
        View view = inflater.inflate(R.layout.favorite_item_2, null, false);
        // i tracks the id being looked up, so a missing child is named in the exception.
        int i = R.id.card_lay;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_lay);
        if (materialCardView != null) {
            i = R.id.change_2;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.change_2);
            if (textView != null) {
                i = R.id.text_view2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2);
                if (textView2 != null) {
                    i = R.id.change;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.change);
                    if (imageView != null) {
                        i = R.id.description;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.description);
                        if (materialCardView2 != null) {
                            i = R.id.fav_img;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.fav_img);
                            if (textView3 != null) {
                                // The root FrameLayout serves both as the binding root and as one
                                // of its fields.
                                FrameLayout frameLayout = (FrameLayout) view;
                                i = R.id.constraint_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
                                if (constraintLayout != null) {
                                    return new FavoriteItemBinding(frameLayout, materialCardView, textView, textView2, imageView, materialCardView2, textView3, frameLayout, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseBindingDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((FavoriteItemBinding) this.binding).favTitle.setText(this.listName);
        TextView textView = ((FavoriteItemBinding) this.binding).description;
        String localizedHtml = null;
        // warning is checked first, so if isAdded is also true the limit text still shows; the
        // change view is visible in the first two cases and hidden only in the third.
        if (this.warning) {
            ((FavoriteItemBinding) this.binding).change.setVisibility(View.VISIBLE);
            localizedHtml = FlightTextUtils.getLocalizedHtml("favorite_hotel_max_limit_warning");
        } else if (this.isAdded) {
            ((FavoriteItemBinding) this.binding).change.setVisibility(View.VISIBLE);
            localizedHtml = FlightTextUtils.getLocalizedHtml("added_to_album");
        } else {
            ((FavoriteItemBinding) this.binding).change.setVisibility(View.GONE);
            localizedHtml = FlightTextUtils.getLocalizedHtml("remove_from_album");
        }
        textView.setText(localizedHtml);
        ((FavoriteItemBinding) this.binding).change.setOnClickListener(new ClickDispatcher(14, this));
        // The first product's image is used only when the model, its product list and that image
        // are all present; a null model, a null or empty product list, or a null first image each
        // load the placeholder URL.
        if (this.model != null && this.model.getProducts() != null && !this.model.getProducts().isEmpty()) {
            if (this.model.getProducts().get(0).getImage() == null) {
                ImageLoader.loadImageWithPlaceholder(((FavoriteItemBinding) this.binding).favImg, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL);
            } else {
                ImageLoader.loadImageWithPlaceholder(((FavoriteItemBinding) this.binding).favImg, this.model.getProducts().get(0).getImage());
            }
        } else {
            ImageLoader.loadImageWithPlaceholder(((FavoriteItemBinding) this.binding).favImg, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL);
        }
        Window window = getWindow();
        // Without a window, the layout settings below are skipped, but the content has already
        // been filled in.
        if (window == null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // as tall as its content.
        window.setLayout(-1, -2);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM, and a verticalMargin of 0.1 leaves a gap of a tenth of the
        // container height.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -2;
        attributes.verticalMargin = 0.1F;
        window.setAttributes(attributes);
    }

    /**
     * Runs the change callback without dismissing the dialog.
     */
    public static void notifyChange(FavoriteListDialog favoriteListDialog) {
        favoriteListDialog.change.invoke();
    }
}
