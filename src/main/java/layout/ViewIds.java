/*
 * Holds the public constant NONE = 0 and a private atomic counter that starts at 1.
 */
package layout;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {
    public static final int NONE = 0;
    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);
}
