package countdown;

import Ri.V_2;

/**
 * Tells whether a campaign shows plain text or a countdown.
 */
public enum CountdownType {
    TEXT,
    COUNTDOWN;

    private static final Yi.a_2 $ENTRIES = V_2.w(values());
}
