// Stand-in for Facebook Login's activity: it signs nobody in here and finishes cancelled; whoever runs the
// app here supplies the Facebook result instead.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
