package analytics;

/**
 * Callback receiving the new on/off state of a toggle.
 */
public interface ToggleListener {

    void onToggle(boolean enabled);
    
}
