/*
 * Runs the profile settings screen, whose list rows open the profile-edit web page or the
 * contents-config screen for playlists or liked albums. Row taps arrive as RxAction values on
 * itemEventRelay and are split by action type through ItemEventRelay. Each contents screen starts
 * for a result with request code 1000 for playlists or 2000 for albums, and the open flag it
 * returns is written into the view model. A profile-modified event from RxBus reloads the profile,
 * and finish reports RESULT_HAS_CHANGED_CONFIG when the view model says settings changed.
 */
package com.naver.vibe.ui.social.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityProfileConfigBinding;
import com.naver.vibe.network.api.WebCookieBasedUriAuthority;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.social.SocialProfileConfigActionType;
import com.naver.vibe.ui.social.event.NaverProfileModifiedActionEvent;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.webview.WebViewHelper;

import io.reactivex.disposables.CompositeDisposable;

public class SocialProfileConfigActivity extends BaseActivity {
	
	private SocialProfileConfigViewModel viewModel;
	private ActivityProfileConfigBinding binding;
	/**
	 * Shared with the adapter; the three subscriptions in bindEvents each take one action type
	 * from it.
	 */
	private Relay<RxAction> itemEventRelay = PublishRelay.create();
	private CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = ViewModelProviders.of(this).get(SocialProfileConfigViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_config);
		binding.setViewmodel(viewModel);
		setupAdapter();
		bindEvents();

		// Slide-in on open, matched by the reverse slide in finish.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	private void setupAdapter() {
		BindableItemListAdapter<ItemViewModel> adapter = new BindableItemListAdapter<>();
		adapter.setItemEventRelay(itemEventRelay);
		binding.configItemList.setAdapter(adapter);
	}

	private void bindEvents() {

		disposables.add(RxView.clicks(binding.backBtn)
				.subscribe(ignore -> onBackClicked(ignore)));

		disposables.add(ItemEventRelay.of(itemEventRelay)
				.get(SocialProfileConfigActionType.CHANGE_PROFILE)
				.subscribe(event -> openProfileModify(event)));

		disposables.add(ItemEventRelay.of(itemEventRelay)
				.get(SocialProfileConfigActionType.OPEN_PLAYLIST)
				.subscribe(event -> openPlaylistConfig(event)));

		disposables.add(ItemEventRelay.of(itemEventRelay)
				.get(SocialProfileConfigActionType.OPEN_ALBUM)
				.subscribe(event -> openAlbumConfig(event)));

		// The handler runs in doOnNext for each event while the subscription lives, and it is
		// disposed in onDestroy.
		disposables.add(RxBus.toObservable(NaverProfileModifiedActionEvent.class)
				.doOnNext(event -> onProfileModified(event))
				.subscribe());
	}

	private void onBackClicked(Object ignore) throws Exception {
		finish();
	}

	private void openProfileModify(Object event) throws Exception {
		WebViewHelper.start(this, WebCookieBasedUriAuthority.PROFILE_MODIFY_USER.toUri());
	}

	private void openPlaylistConfig(Object event) throws Exception {
	    // The row's state string is turned into a boolean that becomes the child screen's initial
	    // switch value.
	    String state = viewModel.mOpenPlaylistConfigItem.getContentState();
        Intent intent = new Intent(this, SocialContentsConfigActivity.class);
        intent.putExtra(SocialContentsConfigActivity.KEY_PROFILE_CONTENT_GROUP,
                "PLAYLIST");
        intent.putExtra(SocialProfileConfigActivity.KEY_INITIAL_CONFIG_VALUE,
                SocialProfileContentConfigState.from(state).isOpen());
        // Request code 1000 is matched in onActivityResult to update the playlist setting.
        startActivityForResult(intent, 1000);
	}

	private void openAlbumConfig(Object event) throws Exception {
        String state = viewModel.mOpenLikeAlbumConfigItem.getContentState();
        Intent intent = new Intent(this, SocialContentsConfigActivity.class);
        intent.putExtra(SocialContentsConfigActivity.KEY_PROFILE_CONTENT_GROUP,
                "ALBUM");
        intent.putExtra(SocialProfileConfigActivity.KEY_INITIAL_CONFIG_VALUE,
                SocialProfileContentConfigState.from(state).isOpen());
        // Request code 2000 is matched in onActivityResult to update the liked-album setting.
        startActivityForResult(intent, 2000);
	}

	private void onProfileModified(NaverProfileModifiedActionEvent event) throws Exception {
	    viewModel.loadProfile();
    }

    /**
     * Result code handed to whoever started this screen when a setting changed.
     */
    public static final int RESULT_HAS_CHANGED_CONFIG = 3000;
    public static final String KEY_CONTENT_CONFIG_RESULT = "KEY_CONTENT_CONFIG_RESULT";
    public static final String KEY_INITIAL_CONFIG_VALUE = "KEY_INITIAL_CONFIG_VALUE";

    @Override
    public void finish() {
        // viewModel is null until onCreate assigns it, so the guard covers a finish before that;
        // the result must be set before super.finish to be delivered.
        if (viewModel != null && viewModel.isConfigChanged()) {
            setResult(RESULT_HAS_CHANGED_CONFIG);
        }
        super.finish();

        // Runs after super.finish so the closing slide reverses the opening one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child sets RESULT_OK only after a save succeeds, so leaving it by the back button
        // changes nothing here.
        if (resultCode != RESULT_OK) return;

        // Falls back to false when the extra is absent.
        boolean isContentOpen = data.getBooleanExtra(KEY_CONTENT_CONFIG_RESULT, false);

        // Request codes not listed here are ignored.
        switch (requestCode) {
            case 1000:
                viewModel.setPlaylistOpenConfig(isContentOpen);
                break;
            case 2000:
                viewModel.setLikeAlbumOpenConfig(isContentOpen);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription from bindEvents, including the RxBus one.
        disposables.clear();
    }
}
