/*
 * Shows the not-supported toast and finishes as soon as it is created, so this activity never
 * displays a tutorial screen.
 */
package com.naver.vibe.ui.tutorial;

import android.os.Bundle;

import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.util.VibeToastHelper;

public class TutorialActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VibeToastHelper.showNoneSupportMessage();
        finish();
    }
}
