/*
 * Renders hotel MapItems, and clusters of them, on a Google Map as rounded text bubbles built by
 * createMarkerIcon. A single item shows its title. A cluster shows one item chosen by
 * pickBestMapItem, with that item's rounded price when it is available or a localized
 * not-available text otherwise. isClicked swaps the container colour with the text and stroke
 * colours. activity must be assigned before rendering starts, since every icon is built with it as
 * the Context.
 */
package app.hotel.map;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import clusterview.ClusterRenderer;
import compat.ColorUtils;
import com.google.android.gms.maps.GoogleMap;
import payment.upsell.FieldExtractor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.MapItem;

import java.util.Collections;
import java.util.Comparator;

public final class HotelMapMarkerRenderer extends ClusterRenderer {
    public HotelMapMarkerRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
    }

    /**
     * createMarkerIcon passes this as the Context for the IconGenerator, the TextView and each
     * colour lookup.
     */
    public FragmentActivity activity;

    // Picks the item shown for a cluster; a rank above 10 switches to the second ordering.
    public static MapItem pickBestMapItem(Cluster cluster) {
        // Collections.min throws NoSuchElementException on an empty cluster, and both
        // FieldExtractor keys must be Comparable. An item ranked exactly 10 is kept; one ranked 11
        // starts the second search over the whole cluster.
        MapItem minAvailable = (MapItem) Collections.min(cluster.getItems(), Comparator.comparing(new FieldExtractor(5)));
        if (minAvailable.rank > 10) {
            return (MapItem) Collections.min(cluster.getItems(), Comparator.comparing(new FieldExtractor(6)));
        }
        return minAvailable;

    }

    public final BitmapDescriptor createMarkerIcon(
            String text,
            int containerColorRes,
            int textColorRes,
            int strokeColorRes
    ) {
        // A new generator, drawable and TextView are built on each call, so every marker gets its
        // own bitmap.
        IconGenerator textIcon = new IconGenerator(activity);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // The eight values are x and y radii for the four corners, so every corner is rounded by
        // 50 pixels.
        backgroundDrawable.setCornerRadii(new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});

        TextView textView = new TextView(activity);
        // Both this padding and the stroke width below are raw pixels, not density-independent
        // units.
        textView.setPadding(20, 20, 20, 20);

        textView.setText(text);
        textView.setTextColor(ColorUtils.ContextColors.getColor(activity, textColorRes));

        backgroundDrawable.setColor(ColorUtils.ContextColors.getColor(activity, containerColorRes));
        backgroundDrawable.setStroke(2, ColorUtils.ContextColors.getColor(activity, strokeColorRes));

        textIcon.setContentView(textView);
        textIcon.setBackground(backgroundDrawable);
        // makeIcon draws the TextView over the background into a bitmap, which is then wrapped as
        // the marker descriptor.
        return BitmapDescriptorFactory.fromBitmap(textIcon.makeIcon());
    }

    @Override
    public final BitmapDescriptor getDescriptorForCluster(Cluster cluster) {
        // In this path an unavailable item always gets a red container with gray_4 text, whatever
        // its isClicked value.
        MapItem bestMapItem = pickBestMapItem(cluster);
        if (bestMapItem.getAvailable()) {
            String price = CurrencyFormatter.formatRoundedPrice(bestMapItem.price);
            return createMarkerIcon(price, R.color.gray_3, R.color.gray_4, R.color.gray_4);
        } else {
            String noAvailable = FlightTextUtils.getLocalizedHtml("hotel_detail_map_fragment_hotel_not_available");
            return createMarkerIcon(noAvailable, R.color.text_color_red, R.color.gray_4, R.color.gray_4);
        }

    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        MapItem mapItem = (MapItem) item;
        markerOptions.position(mapItem.getPosition());
        if (mapItem.isClicked) {
            // Clicked items put gray_3 text and stroke on a gray_4 container, the reverse of the
            // unclicked colours.
            markerOptions.icon(createMarkerIcon(mapItem.getTitle(), R.color.gray_4, R.color.gray_3, R.color.gray_3));
        } else {
            markerOptions.icon(createMarkerIcon(mapItem.getTitle(), R.color.gray_3, R.color.gray_4, R.color.gray_4));
        }
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        MapItem bestMapItem = pickBestMapItem(cluster);
        markerOptions.position(bestMapItem.getPosition());
        if (bestMapItem.getAvailable()) {
            if (bestMapItem.isClicked) {
                markerOptions.icon(createMarkerIcon(CurrencyFormatter.formatRoundedPrice(bestMapItem.price), R.color.gray_4, R.color.gray_3, R.color.gray_3));
            } else {
                markerOptions.icon(createMarkerIcon(CurrencyFormatter.formatRoundedPrice(bestMapItem.price), R.color.gray_3, R.color.gray_4, R.color.gray_4));
            }
        } else {
            String message = FlightTextUtils.getLocalizedHtml("hotel_detail_map_fragment_hotel_not_available");
            if (bestMapItem.isClicked) {
                // A clicked unavailable cluster shows red text and stroke on gray_4; when
                // unclicked, the container itself is red.
                markerOptions.icon(createMarkerIcon(message, R.color.gray_4, R.color.text_color_red, R.color.text_color_red));
            } else {
                markerOptions.icon(createMarkerIcon(message, R.color.text_color_red, R.color.gray_4, R.color.gray_4));
            }
        }
    }

    @Override
    public final void onClusterItemRendered(ClusterItem clusterItem) {
        MapItem mapItem = (MapItem) clusterItem;
    }
}
