/* Stand-in for Firebase App Indexing's Indexable (see Action): a page put in the on-device index. */
package com.google.firebase.appindexing;

public interface Indexable {
}
