package ralribex.adapter;

/** Marker of the journey list's GaldaVikItemClick callbacks; declares no methods. */
public interface GaldaVikItemClickListener {
}
