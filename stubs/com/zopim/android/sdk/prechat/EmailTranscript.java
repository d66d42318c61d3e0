// Stand-in for the Zopim chat SDK's com.zopim.android.sdk.prechat.EmailTranscript (no registry serves it).
package com.zopim.android.sdk.prechat;

public enum EmailTranscript { ENABLED, DISABLED }
