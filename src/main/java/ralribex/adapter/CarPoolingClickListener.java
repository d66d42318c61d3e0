package ralribex.adapter;

/** Marker of the journey list's CarPoolingClick callbacks; declares no methods. */
public interface CarPoolingClickListener extends GaldaVikItemClickListener {
}
