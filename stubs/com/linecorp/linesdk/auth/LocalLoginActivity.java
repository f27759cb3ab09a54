// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the sign-in screen. It signs the
// user of the channel in locally (a local profile and a new access token) and returns SUCCESS at
// once, showing nothing.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.internal.LocalSession;

public class LocalLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LocalSession(this, getIntent().getStringExtra(LineLoginApi.EXTRA_CHANNEL_ID)).signIn();
        setResult(RESULT_OK, new Intent().putExtra(LineLoginApi.EXTRA_RESPONSE_CODE, LineApiResponseCode.SUCCESS.name()));
        finish();
    }
}
