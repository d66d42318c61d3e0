// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdateListener (firebase-config,
// which no package registry here serves): the listener of live config updates and their errors.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
