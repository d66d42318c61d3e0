// Stand-in for Crashlytics' kit (com.crashlytics.android.Crashlytics), which no registry serves: a plain
// kit handed to the Fabric stand-in; nothing is reported.
package com.crashlytics.android;

public class Crashlytics {
}
