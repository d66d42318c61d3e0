package ralribex.adapter;

/** Marker of the journey list's BusAlternateRoute callbacks; declares no methods. */
public interface BusAlternateRouteListener {
}
