// Stand-in for the Zopim chat SDK's chat screen com.zopim.android.sdk.prechat.ZopimChatActivity (no registry
// serves the SDK): a plain screen that says live chat is not available in this build and closes on back.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        ZopimChat.DefaultConfig config = ZopimChat.getConfig();
        text.setText(config == null ? "Live chat is not set up." : "Live chat is not available in this build.");
        setContentView(text);
    }
}
