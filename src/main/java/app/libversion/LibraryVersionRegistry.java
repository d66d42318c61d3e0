/*
 * Process-wide registry of LibraryVersionInfo entries, reached through a lazily created singleton
 * and read as an unmodifiable view.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {
    /**
     * Being volatile makes the instance written inside the lock visible to threads that read the
     * field without locking in getInstance.
     */
    private static volatile LibraryVersionRegistry INSTANCE;
    private final Set<LibraryVersionInfo> infos = new HashSet<>();

    public static LibraryVersionRegistry getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (LibraryVersionRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LibraryVersionRegistry();
                }
            }
        }
        return INSTANCE;
    }

    public final Set getRegisteredInfos() {
        Set unmodifiableSet;
        synchronized (this.infos) {
            // The result is a read-only view of infos, not a copy. It reflects later changes to
            // the set, and iterating it is not guarded by this lock.
            unmodifiableSet = Collections.unmodifiableSet(this.infos);
        }
        return unmodifiableSet;
    }
}
