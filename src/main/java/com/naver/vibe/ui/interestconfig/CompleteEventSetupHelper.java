/*
 * Drives the completion step of the interest setup screen from relay events. A request shows a
 * loading dialog, a response of playlists adds a preview fragment and marks the activity result
 * OK, and an error closes the dialog. After a response, the dialog is closed 500 ms later. The
 * helper observes the activity lifecycle to close the dialog on destroy, and on construction
 * re-attaches a preview fragment kept under the same tag.
 */
package com.naver.vibe.ui.interestconfig;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActionType;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewFragment;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CompleteEventSetupHelper implements LifecycleObserver, ArtistLikeConfigActivityDelegate.SetupHelper {
    private final BaseActivity activity;
    private final String tag;

    private InterestConfigLoadingProgressDialog progressDialog;

    public CompleteEventSetupHelper(BaseActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
        // Registering here is what makes onDestroy below run when the activity is destroyed.
        activity.getLifecycle().addObserver(this);
        restoreFragment();
    }

    @Override
    public void setup(Relay<RxAction> rxActionRelay) {
        // Subscriptions go into a LifecycleDestroyDisposable bound to the activity, so they are
        // tied to its lifecycle.
        LifecycleDestroyDisposable disposables = LifecycleDestroyDisposable.of(activity);
        disposables.add(ItemEventRelay.of(rxActionRelay).get(ArtistLikeConfigActionType.COMPLETE_REQUEST)
                .subscribe(this::onCompleteRequest));

        // Only List values pass the class filter; their elements are checked in toPlaylists.
        disposables.add(ItemEventRelay.of(rxActionRelay).get(ArtistLikeConfigActionType.COMPLETE_RESPONSE, List.class)
                .subscribe(this::onCompleteResponse));

        disposables.add(ItemEventRelay.of(rxActionRelay).get(ArtistLikeConfigActionType.COMPLETE_ERROR)
                .subscribe(this::onCompleteError));
    }

    private void onCompleteRequest(Object item) throws Exception {
        showLoadingDialog();
    }

    private void onCompleteResponse(List result) throws Exception {
        List<Playlist> playlists = toPlaylists(result);
        // A null list means at least one element was not a Playlist. Then no fragment is shown and
        // the result is left unchanged, but the dialog is still scheduled to close. An empty list
        // is not null, so it still shows the preview and sets RESULT_OK.
        if (playlists != null) {
            showPreviewFragment(playlists);
            activity.setResult(Activity.RESULT_OK);
        }

        scheduleDismiss();
    }

    @Nullable
    private List<Playlist> toPlaylists(List result){
        List<Playlist> playlists = new ArrayList<>();
        for (Object item : result) {
            if (item instanceof Playlist){
                playlists.add((Playlist)item);
            } else {
                return null;
            }
        }
        return playlists;
    }

    private void showPreviewFragment(List<Playlist> playlist) {
        InterestMixTapePreviewFragment fragment = InterestMixTapePreviewFragment.newInstance(playlist);
        // The tag is the one restoreFragment looks up, which ties a restored fragment to this
        // helper. commitNow runs the transaction before returning, and allowing state loss lets it
        // run after the activity state is saved.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_fragment, fragment, tag)
                .commitNowAllowingStateLoss();
    }

    private void restoreFragment(){
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);

        // A fragment found by tag but not added is attached again to the same container.
        boolean restore = fragment != null
                && !fragment.isAdded();
        if (restore){
            fm.beginTransaction()
                    .add(R.id.layout_fragment, fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    private void onCompleteError(Object item) throws Exception {
        dismissLoadingDialog();
    }

    private void showLoadingDialog(){
        progressDialog = new InterestConfigLoadingProgressDialog(activity);
        progressDialog.show();
    }

    private void dismissLoadingDialog(){
        // The null check makes repeated dismissal calls from the error, the timer and destroy
        // harmless.
        if (progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void scheduleDismiss(){
        // The dialog stays up for 500 ms over the new fragment. The timer is tied to the activity
        // lifecycle, and the dismiss runs on the main thread.
        LifecycleDestroyDisposable.of(activity).add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayElapsed));
    }

    private void onDelayElapsed(Long aLong) throws Exception {
        dismissLoadingDialog();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismissLoadingDialog();
    }
}
