package ralribex.adapter;

/** Marker of the journey list's CarPooling callbacks; declares no methods. */
public interface CarPoolingListener extends CarPoolingClickListener {
}
