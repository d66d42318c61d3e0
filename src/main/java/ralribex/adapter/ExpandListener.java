package ralribex.adapter;

/** Marker of the journey list's Expand callbacks; declares no methods. */
public interface ExpandListener {
}
