/*
 * Base for dialogs that only show a layout and then close on their own. Each resume schedules a
 * dismissal after getDismissMillis(), which is 1200 ms unless overridden. A pause cancels pending
 * posts and dismisses at once.
 */
package com.naver.vibe.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public abstract class AutoDismissDialogFragment extends ConfirmDialogFragment {

    /**
     * The Handler is bound to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler();

    protected abstract int getLayoutResId();

    @Override
    public SimpleDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        return SimpleDialog.create(context, SimpleDialog.builder()
            .setLayoutResId(getLayoutResId())
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(this::dismissAllowingStateLoss, getDismissMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears every pending post, so a dismissal queued by an earlier resume never fires later.
        handler.removeCallbacksAndMessages(null);
        dismissAllowingStateLoss();
    }

    protected int getDismissMillis() {
        return 1200;
    }
}
