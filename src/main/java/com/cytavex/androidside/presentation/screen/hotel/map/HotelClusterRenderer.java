package com.cytavex.androidside.presentation.screen.hotel.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

/**
 * The hotel map list's marker renderer (written from HotelReservationListMapFragment, which reads its markers back
 * with getMarker): each hotel is drawn as a green label with its nightly price, the icon that the screen gives a
 * marker back when another one is selected.
 */
public class HotelClusterRenderer extends DefaultClusterRenderer<MapItem> {
    private final Context context;

    public HotelClusterRenderer(Context context, GoogleMap map, ClusterManager<MapItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(MapItem item, MarkerOptions markerOptions) {
        IconGenerator iconFactory = new IconGenerator(context);
        iconFactory.setColor(ContextCompat.getColor(context, R.color.mapSingleGreen));
        iconFactory.setTextAppearance(R.style.MapText);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(item.getTitle())));
    }
}
