/*
 * Binds a FavoriteListModel into a row that shows either a named favourite list or the special
 * "last viewed" list. bind attaches click listeners for the row and, when their callbacks exist,
 * for the share and more-options buttons. For a list whose code starts with "lastVisitedList", it
 * shows up to four product thumbnails under a fixed title. Any other list shows its name, a
 * product count and a cover image taken from its first product. The static click helpers dismiss
 * the dialog, select the list, or report the more-options anchor and its screen position.
 */
package app.hotel.roomselection;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;
import app.binding.FavoriteItemBinding2;
import app.hotel.MultiClickListener;
import app.settings.RemoteConfigKeys;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FavoriteListViewHolder extends BaseViewHolder {
    private final kotlin.jvm.functions.Function3 moreOptions;
    private final Context context;
    private final kotlin.jvm.functions.Function0 dismissDialog;
    private final List<FavoriteListModel> items;
    private final Function1 selectListItem;
    private final Function1 shareButton;
    private final FavoriteItemBinding2 viewBinding;

    /**
     * Only items and context are checked for null. Every callback may be null, and the click
     * helpers and bind test for that before using one.
     */
    public FavoriteListViewHolder(FavoriteItemBinding2 favoriteItemBinding, List list, Context context, Function1 function1, kotlin.jvm.functions.Function0 dismissDialog, Function1 function12, kotlin.jvm.functions.Function3 moreOptions) {
        super(favoriteItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewBinding = favoriteItemBinding;
        this.items = list;
        this.context = context;
        this.selectListItem = function1;
        this.dismissDialog = dismissDialog;
        this.shareButton = function12;
        this.moreOptions = moreOptions;
    }

    /**
     * The dialog is dismissed before the list is selected. Each step is skipped when its callback
     * is null.
     */
    public static void onListItemClick(FavoriteListViewHolder favoriteListViewHolder, FavoriteListModel favoriteListModel) {
        Intrinsics.checkNotNullParameter(favoriteListModel, "$model");
        kotlin.jvm.functions.Function0 dismissDialog = favoriteListViewHolder.dismissDialog;
        if (dismissDialog != null) {
            dismissDialog.invoke();
        }
        Function1 function1 = favoriteListViewHolder.selectListItem;
        if (function1 != null) {
            function1.invoke(favoriteListModel);
        }
    }

    public static void onMoreOptionsClick(FavoriteListViewHolder favoriteListViewHolder, kotlin.jvm.functions.Function3 call, FavoriteListModel favoriteListModel) {
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(favoriteListModel, "$model");
        // getLocationOnScreen fills the array with the x and y screen coordinates of the
        // more-options icon. The caller receives these together with the icon as an anchor view.
        int[] location = new int[2];
        favoriteListViewHolder.viewBinding.moreOptions.getLocationOnScreen(location);
        ImageView imageView = favoriteListViewHolder.viewBinding.moreOptions;
        Intrinsics.checkNotNullExpressionValue(imageView, "moreOptions");
        call.invoke(imageView, favoriteListModel, location);
    }

    /**
     * A null model leaves the image unchanged. A null image path uses the placeholder, but an
     * empty path is passed through unchanged.
     */
    public static void loadProductImage(FavoriteProductModel favoriteProductModel, ImageView imageView) {
        if (favoriteProductModel != null) {
            String image = favoriteProductModel.getImage();
            TextFormatter.setImageUrl(imageView, image == null ? RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL : image);
        }
    }

    @Override
    public final void bind(Object obj) {
        FavoriteListModel model = (FavoriteListModel) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        viewBinding.listItemLayout.setOnClickListener(new MultiClickListener(this, 12, model));
        Function1 shareButton = this.shareButton;
        // Share and more-options are made visible only when their callbacks exist. The last-viewed
        // branch below hides both buttons again.
        if (shareButton != null) {
            viewBinding.share.setVisibility(View.VISIBLE);
            viewBinding.share.setOnClickListener(new MultiClickListener(shareButton, 13, model));
        }
        kotlin.jvm.functions.Function3 moreOptions = this.moreOptions;
        if (moreOptions != null) {
            viewBinding.moreOptions.setVisibility(View.VISIBLE);
            viewBinding.moreOptions.setOnClickListener(v -> onMoreOptionsClick(this, moreOptions, model));
        }
        // A null code is treated as an ordinary named list.
        boolean lastVisitedList = model.getCode() != null && model.getCode().startsWith("lastVisitedList");
        List<FavoriteProductModel> productList = null;
        if (lastVisitedList) {
            viewBinding.favTitle.setText(FlightTextUtils.getString("last_viewed_hotels"));
            viewBinding.favCount.setVisibility(View.GONE);
            viewBinding.share.setVisibility(View.GONE);
            viewBinding.moreOptions.setVisibility(View.GONE);
            List<FavoriteProductModel> products = model.getProducts();
            // An empty product list is turned into null so that it takes the same path as having
            // no products.
            if (products.isEmpty()) {
                products = null;
            }
            Unit imagesShown;
            if (products != null) {
                viewBinding.lastSeenImages.setVisibility(View.VISIBLE);
                // Up to four images; a shorter list ends at the first missing index
                try {
                    FavoriteProductModel model1 = products.get(0);
                    ImageView lastSeenImg1 = viewBinding.lastSeenImg1;
                    Intrinsics.checkNotNullExpressionValue(lastSeenImg1, "lastSeenImg1");
                    loadProductImage(model1, lastSeenImg1);
                    FavoriteProductModel model2 = products.get(1);
                    ImageView lastSeenImg2 = viewBinding.lastSeenImg2;
                    Intrinsics.checkNotNullExpressionValue(lastSeenImg2, "lastSeenImg2");
                    loadProductImage(model2, lastSeenImg2);
                    FavoriteProductModel model3 = products.get(2);
                    ImageView lastSeenImg3 = viewBinding.lastSeenImg3;
                    Intrinsics.checkNotNullExpressionValue(lastSeenImg3, "lastSeenImg3");
                    loadProductImage(model3, lastSeenImg3);
                    FavoriteProductModel model4 = products.get(3);
                    ImageView lastSeenImg4 = viewBinding.lastSeenImg4;
                    Intrinsics.checkNotNullExpressionValue(lastSeenImg4, "lastSeenImg4");
                    loadProductImage(model4, lastSeenImg4);
                } catch (Exception ignored) {}
                imagesShown = Unit.INSTANCE;
            } else {
                imagesShown = null;
            }
            // With no products, the thumbnail strip is hidden and the cover image is set from
            // null.
            if (imagesShown == null) {
                viewBinding.lastSeenImages.setVisibility(View.GONE);
                ImageView favImg = viewBinding.favImg;
                Intrinsics.checkNotNullExpressionValue(favImg, "favImg");
                TextFormatter.setImageUrl(favImg, null);
            }
            return;
        }
        viewBinding.favTitle.setText(model.getName());
        TextView favCount = viewBinding.favCount;
        String countFormat = FlightTextUtils.getString("count_facilities");
        Intrinsics.checkNotNullExpressionValue(countFormat, "getString(...)");
        List<FavoriteProductModel> products = model.getProducts();
        if (products.isEmpty()) {
            products = null;
        }
        // The count is the number of products, or 0 for an empty list. For example, three products
        // fill the format with 3.
        favCount.setText(String.format(countFormat,
                Arrays.copyOf(new Object[]{Integer.valueOf(products != null ? products.size() : 0)}, 1)));
        viewBinding.favCount.setVisibility(View.VISIBLE);
        viewBinding.lastSeenImages.setVisibility(View.GONE);
        List<FavoriteProductModel> allProducts = model.getProducts();
        if (!allProducts.isEmpty()) {
            productList = allProducts;
        }
        FavoriteProductModel firstProduct;
        String image;
        // The cover image is the first product's image. It falls back to the placeholder when the
        // list is empty, the first entry is null, or that entry has no image.
        if (productList == null || (firstProduct = productList.get(0)) == null || (image = firstProduct.getImage()) == null) {
            image = RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL;
        }
        ImageView favImg = viewBinding.favImg;
        Intrinsics.checkNotNullExpressionValue(favImg, "favImg");
        TextFormatter.setImageUrl(favImg, image);
    }

    /** Name ViewActionListener kind 12 calls: a tap on the list row. */
    public static void onFavoriteClick(FavoriteListViewHolder holder, FavoriteListModel model) {
        onListItemClick(holder, model);
    }
}
