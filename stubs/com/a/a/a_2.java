// Stand-in for Crashlytics' kit (com.crashlytics.android.Crashlytics) under its shortened name
// com.a.a.a_2, which no registry serves: a plain kit handed to the Fabric stand-in; nothing is reported.
package com.a.a;

public class a_2 {
}
