/*
 * Single-method callback that receives an activity result together with the activity that received
 * it.
 */
package com.naver.vibe.base;

import android.content.Intent;

@FunctionalInterface
public interface ActivityResultListener {
    void onActivityResult(BaseActivity activity, int requestCode, int resultCode,
                          Intent data);
}
