// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, which no
// package registry here serves): the keys a live config update changed. The stand-in has no config server, so
// no update is ever sent.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
