package com.naver.vibe.ui.dialog;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Routes each button callback to a two-argument variant that also receives the injected Activity.
 * Subclasses override those variants.
 */
public class ActivityUserActionCallbackImpl implements UserAction.Callback {

    /**
     * Weak reference, so this callback does not keep the Activity alive once the Activity is
     * discarded.
     */
    private WeakReference<Activity> activityRef;

    public void injectActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Nullable
    private Activity getActivity() {
        // Null before injectActivity is called, and null again after the Activity has been
        // collected.
        return activityRef != null ? activityRef.get() : null;
    }

    @Override
    public void onPositive(String tag) {
        onPositive(tag, getActivity());
    }

    @Override
    public void onNegative(String tag) {
        onNegative(tag, getActivity());

    }

    @Override
    public void onNeutral(String tag) {
        onNeutral(tag, getActivity());

    }

    /**
     * Has no two-argument variant. Override this method directly to react to dismissal.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * Positive button 클릭시 수행할 action
     *
     * @param tag      UserAction tag
     * @param activity injectActivity 로 주입된 Activity (없으면 null)
     */
    public void onPositive(String tag, @Nullable Activity activity) {

    }

    /**
     * Negative button 클릭시 수행할 action
     *
     * @param tag      UserAction tag
     * @param activity injectActivity 로 주입된 Activity (없으면 null)
     */
    public void onNegative(String tag, @Nullable Activity activity) {

    }

    /**
     * Neutral button 클릭시 수행할 action
     *
     * @param tag      UserAction tag
     * @param activity injectActivity 로 주입된 Activity (없으면 null)
     */
    public void onNeutral(String tag, @Nullable Activity activity) {

    }
}
