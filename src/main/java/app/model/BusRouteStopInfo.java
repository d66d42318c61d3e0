package app.model;

import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.JourneyStop;

/**
 * Data class holding bus route and stop information for map display.
 */
public final class BusRouteStopInfo {
    /**
     * All fields are boxed or references, so each defaults to null and callers must check before
     * unboxing.
     */
    public Boolean isBusFeature;
    public Boolean routeLine;
    public BusFeature busFeature;
    public Boolean isShowMapTitle;
    public Boolean isDestination;
    public JourneyStop journeyStop;
    public String busFeatureIconUrl;
}
