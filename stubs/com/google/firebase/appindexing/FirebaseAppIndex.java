/* Stand-in for Firebase App Indexing's FirebaseAppIndex (see Action): the indexables updated, kept in memory; nothing is indexed on the device. */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final List<Indexable> indexables = new ArrayList<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> update(Indexable... items) {
        indexables.removeAll(Arrays.asList(items));
        indexables.addAll(Arrays.asList(items));
        return Tasks.forResult(null);
    }
}
