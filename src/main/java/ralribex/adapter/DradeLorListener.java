package ralribex.adapter;

/** Marker of the journey list's DradeLor callbacks; declares no methods. */
public interface DradeLorListener {
}
