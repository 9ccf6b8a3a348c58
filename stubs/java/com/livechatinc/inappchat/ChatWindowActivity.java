// Stand-in for the LiveChat in-app chat library: com.livechatinc.inappchat.ChatWindowActivity.
// No chat service: a plain Activity whose TextView (built in code) shows who would chat, and in
// which group, from the intent extras. It must be declared in the manifest to be launched.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ChatWindowActivity extends Activity {
    public static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    public static final String KEY_VISITOR_NAME = "KEY_VISITOR_NAME";
    public static final String KEY_VISITOR_EMAIL = "KEY_VISITOR_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String name = intent.getStringExtra(KEY_VISITOR_NAME);
        String group = intent.getStringExtra(KEY_GROUP_ID);
        TextView text = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("Live chat\nVisitor: " + (name == null || name.isEmpty() ? "Guest" : name)
                + "\nGroup: " + (group == null || group.isEmpty() ? "0" : group));
        setContentView(text);
    }
}
