package countdown;

import Ri.V_2;

/**
 * Tells whether a campaign shows plain text or a countdown.
 */
public enum CountdownType {
    TEXT,
    COUNTDOWN;

}
