/*
 * Runs the full-screen player screen: an album ViewPager, a seek bar, the up-next playlist, synced
 * lyrics, a search over the up-next list and multi-selection of up-next items. onCreateView builds
 * the view model, the adapters and the helper use cases. onViewCreated then makes every Rx
 * subscription in bindEvents, each added to a lifecycle destroy container. Most user actions
 * travel as RxAction events through the shared itemEventRelay, and bindEvents routes each event
 * type to a private handler. The window insets, the multi-selection mode and the search activation
 * flag are shared state that the scrolling and sticky-header code reads on every update.
 */
package com.naver.vibe.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.databinding.FragmentPlayerBinding;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playback.message.PlayerDisplayMessage;
import com.naver.vibe.player.event.PlayerPager;
import com.naver.vibe.player.event.PlayerPagerEventDispatcher;
import com.naver.vibe.player.event.PlayerViewEventDispatcher;
import com.naver.vibe.player.item.PlayerItemViewModelProvider;
import com.naver.vibe.player.likeit.LikeItTriggerEvent;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.ui.PlayerUpNextItemAdapter;
import com.naver.vibe.repository.lyrics.Lyrics;
import com.naver.vibe.repository.model.extractor.AddableTrackExtractor;
import com.naver.vibe.repository.model.extractor.TrackItemExtractorExecutor;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeValidator;
import com.naver.vibe.social.FacebookSdkFacade;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.LineEventReceiver;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlayerSendActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlayerSendActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlayerTrackActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.GenericBindingAdapterFactory;
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreator;
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreatorFactory;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ListItemComponent;
import com.naver.vibe.ui.common.ListItemComponentFactory;
import com.naver.vibe.ui.common.SingleItemClickListener;
import com.naver.vibe.ui.config.player.PlayerAndVolumeConfigActivity;
import com.naver.vibe.ui.dialog.ArtistItemChoiceDialogUseCase;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.SocialSharedDialogFragment;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.more.LyricsContentUri;
import com.naver.vibe.ui.end.more.LyricsDialogFragment;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.PlaylistItemMultiSelectionHandler;
import com.naver.vibe.ui.multiselection.SelectionModeAction;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.social.SocialFindFriendsManager;
import com.naver.vibe.ui.social.init.SocialInitIntroActivity;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.LayoutManagerUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders;
import com.naver.vibe.util.rx.ListChangedObservable;
import com.naver.vibe.util.rx.PropertyChangedObservable;
import com.naver.vibe.util.rx.RxUtils;
import com.naver.vibe.util.rx.SingleDisposable;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.recyclerview.RecyclerViewUtils;
import com.naver.vibe.view.recyclerview.scroller.PlayerUpNextScrollerFactory;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils;
import com.plattysoft.leonids.ParticleSystem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 플레이어 Container
 */
public final class PlayerFragment extends MainHolderFragment implements PlayerFullScreenLayoutFragment {

	/**
	 * 데이타 바인딩
	 */
	private FragmentPlayerBinding binding;

	/**
	 * PlayerViewModel
	 */
	private PlayerViewModel viewModel;

	/**
	 * 재생 진행정도
	 */
	private PlayerProgressViewUseCase progressViewUseCase;

	/**
	 * Supplies item view models for the pager pages; it is cleared in onDestroyView so page models
	 * do not outlive the view.
	 */
	private PlayerItemViewModelProvider itemViewModelProvider;

	/**
	 * Handles up-next item clicks by passing them to viewEventDispatcher; playOrSelectItem also
	 * uses it for search results when the default channel is not active.
	 */
	private PlayerUpNextItemClickUseCase upNextItemClickUseCase;

	/**
	 * Holds at most the one pending delayed lyrics scroll; each new lyrics scroll event clears it
	 * first, so only the most recent schedule can still fire.
	 */
	private final SingleDisposable disposable = new SingleDisposable();
	/**
	 * Bound into the layout; its enabled flag is true only while the up-next list sits at scroll
	 * offset zero and multi-selection is off.
	 */
	private PlayerEnabledSlidingOffsetModel slidingOffsetModel;
	private PlayerPagerAdapter pagerAdapter;
	private PlayerUpNextItemAdapter upNextItemAdapter;
	/**
	 * Stays null until onFindFriends creates it; onActivityResult forwards results to it only once
	 * it exists.
	 */
	private CallbackManager callbackManager;
	private PlaylistItemMultiSelectionHandler multiSelectionHandler;
	/**
	 * Created with the fragment rather than the view, so it is cleared in onDestroy and survives
	 * view recreation.
	 */
	private final PlayerViewEventDispatcher viewEventDispatcher = new PlayerViewEventDispatcher();

	/**
	 * Starts as EMPTY and is replaced by each value of the window insets observable; the header,
	 * sticky-header and fast-scroll code read its top inset.
	 */
	private WindowInsetsModel windowInsets = WindowInsetsModel.EMPTY;

	/**
	 * Shared event hub: the view model, the lyrics adapter, the search result list and the
	 * multi-selection handler all get this relay, and bindEvents filters it by event type.
	 */
	private Relay<RxAction> itemEventRelay = PublishRelay.create();

	/**
	 * Chosen by theme in setUpLikeButton and released in onDestroyView.
	 */
	private PlayerLikeAnimation likeAnimation;
	private PlayerPagerEventDispatcher pagerEventDispatcher;

	/**
	 * Forwards pager callbacks to the pager event dispatcher and the view model, and locks the
	 * sliding panel while a page swipe is in progress.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// The view model gets the pager's current item next to the position being scrolled and
			// its fraction; during a drag these two positions can differ.
			pagerEventDispatcher.onPageScrolled(position);
			viewModel.onPagerScrolled(binding.albumPager.getCurrentItem(), position, positionOffset);
		}

		@Override
		public void onPageSelected(int position) {
			// When the adapter has no item for the selected position, nothing happens: no
			// dispatch, no cleanup of detached page view models and no view model update.
			PlaylistItem item = pagerAdapter.getItem(position);
			if (item != null) {
				pagerEventDispatcher.onPageSelected(item, position);
				pagerAdapter.clearDetachedItemViewModels();
				viewModel.onPagerSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			pagerEventDispatcher.onPageScrollChanged(state);
			// Panel touch comes back only when the pager is idle and multi-selection is off; every
			// other scroll state blocks it.
			enabledTouchPlayerPanel(!isMultiSelectionActivated() && state == ViewPager.SCROLL_STATE_IDLE);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		// The view model must exist before the pager adapter, which is built around it. It gets
		// the relay before any view binds, so its events reach the subscriptions that bindEvents
		// makes later.
		viewModel = LifecycleViewModelProviders.of(this).get(PlayerViewModel.class);
		viewModel.setItemEventRelay(itemEventRelay);

		itemViewModelProvider = new PlayerItemViewModelProvider();
		pagerAdapter = PlayerPagerAdapter.create(
				viewModel,
				itemViewModelProvider
		);
		slidingOffsetModel = new PlayerEnabledSlidingOffsetModel();

		binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_player, container, false);
		// A negative page margin pulls neighbouring pages toward each other. For example, a 40 px
		// dimension gives a margin of -40 + 1 = -39 px.
		binding.albumPager.setPageMargin((getResources().getDimensionPixelSize(R.dimen.player_item_page_margin) * -1) + 1);
		binding.albumPager.addOnPageChangeListener(pageChangeListener);
		binding.albumPager.setAdapter(pagerAdapter);

		// Wraps the pager so the dispatcher can drive page changes; both dispatchers need the
		// binding, so they are built after inflation.
		PlayerPager pagerController = new PlayerPager(binding.albumPager);
		pagerEventDispatcher = new PlayerPagerEventDispatcher(
				viewEventDispatcher,
				pagerController
		);

		// Its subscriptions go into the destroy container. The start and stop tracking callbacks
		// below pause and resume progress updates while the seek bar is dragged.
		progressViewUseCase = new PlayerProgressViewUseCase(
				destroyDisposable().getDisposables(),
				binding.getRoot(),
				binding.playerProgress,
				binding.progressDisplayTime
		);

		upNextItemClickUseCase = new PlayerUpNextItemClickUseCase(viewEventDispatcher);
		progressViewUseCase.doOnStartTrackingTouch(this::beginProgressTracking);
		progressViewUseCase.doOnStopTrackingTouch(this::endProgressTracking);

		// These setup steps need both binding and viewModel. bindMultiSelection must run here,
		// before onViewCreated calls bindEvents, because bindEvents subscribes to the handler's
		// streams without a null check.
		setUpLikeButton();
		setUpUpNextList();
		bindMultiSelection((ViewGroup)binding.getRoot());
		setUpLyricsList(binding.lyricsRecyclerView);
		setupSearchResultList(binding.searchResult);

		binding.setSlidingOffsetModel(slidingOffsetModel);
		binding.setViewModel(viewModel);
		return binding.getRoot();
	}

	/**
	 * While the seek bar is dragged, playback progress no longer overwrites it and the sliding
	 * panel is locked; endProgressTracking undoes both. Returns Unit because the callbacks are
	 * Kotlin function types.
	 */
	private Unit beginProgressTracking(SeekBar seekBar) {
		viewModel.canUpdateProgress.set(false);

		enabledTouchPlayerPanel(false);
		return Unit.INSTANCE;
	}


	private Unit endProgressTracking(SeekBar seekBar) {
		viewModel.canUpdateProgress.set(true);

		enabledTouchPlayerPanel(true);
		return Unit.INSTANCE;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The up-next list becomes the panel's scrollable view; onDestroyView passes null to drop
		// the reference.
		setSlidePanelScrollableView(binding.playlistRecyclerView);
		viewModel.loadData(false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// postponeEnterTransition is released by startPostponedTransition, which bindEvents fires
		// on the album pager's first pre-draw.
		bindEvents();
		postponeEnterTransition();
	}

	@Override
	public void onDestroyView() {
		// Scroll, child-attach and page listeners are removed before unbinding, so no callback
		// reaches a binding that is already unbound.
		super.onDestroyView();
		setSlidePanelScrollableView(null);
		itemViewModelProvider.clear();
		likeAnimation.release();

		binding.playlistRecyclerView.clearOnScrollListeners();
		binding.playlistRecyclerView.clearOnChildAttachStateChangeListeners();
		binding.albumPager.clearOnPageChangeListeners();

		binding.unbind();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		viewEventDispatcher.clear();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// After state restoration the up-next list always jumps back to its first position,
		// whatever scroll state was saved.
		binding.playlistRecyclerView.scrollToPosition(0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go to the Facebook callback manager only after onFindFriends has created it.
		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onBackPressed() {
		// Back closes search first, then multi-selection. It returns false when neither is open,
		// leaving the back press to the caller.
		if (viewModel.searchInputViewModel.isSearchActivated()) {
			viewModel.searchInputViewModel.setSearchActivated(false);
			closeSearch();
			return true;
		}

		if (isMultiSelectionActivated()) {
			deactivateMultiSelection();
			return true;
		}

		return false;
	}

	void setCoverToolVisible(boolean visible) {
		viewModel.setCoverToolVisibility(visible);
	}

	private void setUpUpNextList() {
		this.upNextItemAdapter = new PlayerUpNextItemAdapter(viewModel, getDataBindingFactory());

		// The header count is read once here and shared by the scroll detector and the scroller
		// config.
		final int headerCount = upNextItemAdapter.getHeaderCount();
		PlayerUpNextScrollDetector scrollDetector = new PlayerUpNextScrollDetector(headerCount);
		// Each time the detector reports a downward scroll, an analytics event is logged.
		scrollDetector.add(() -> {
			AceUtils.event(R.string.screen_player, R.string.category_next_playlist, R.string.action_scroll_down);
		});

		Context context = binding.playlistRecyclerView.getContext();
		// The layout manager's smooth scroller reads header count, item height and base offset
		// from this config at scroll time.
		binding.playlistRecyclerView.setLayoutManager(
				SmoothScrollerLayoutManagerFactory.smoothScrollerLayoutManagerOf(
						context,
						new PlayerUpNextScrollerFactory(context, new PlayerUpNextScrollerFactory.Config() {
							@Override
							public int getHeaderCount() {
								return headerCount;
							}

							@Override
							public int getItemHeight() {
								return viewModel.playlistItemHeight;
							}

							// Read on each call, so the offset follows the sticky header's current
							// height.
							@Override
							public int getBaseOffset() {
								return binding.upnextStickyHeaderView.getHeight();
							}
						})
				)
		);
		binding.playlistRecyclerView.setAdapter(upNextItemAdapter);
		binding.playlistRecyclerView.addOnScrollListener(scrollDetector);
		binding.playlistFastScrollerView.setRecyclerView(binding.playlistRecyclerView);
	}

	private void setUpLyricsList(RecyclerView recyclerView) {
		LinearLayoutManager layoutManager = SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(
				recyclerView.getContext(),
				1000.0f
		);
		// The lyrics adapter publishes into the shared relay like the other lists.
		BindableItemListAdapter adapter = new BindableItemListAdapter(getDataBindingFactory());
		adapter.setItemEventRelay(itemEventRelay);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		// Fixed size lets RecyclerView skip a relayout of the list itself when the lyrics items
		// change.
		recyclerView.setHasFixedSize(true);
	}

	private void setUpLikeButton() {
		viewModel.bindLikeView(binding.btnLike);
		// The dark theme animates the header view holder, and the light theme inflates from the
		// animation stub. startLikeAnimation adds particles only when the chosen animation reports
		// the DARK type.
		if (ThemeUtil.isDarkTheme(getActivity())) {
			likeAnimation = new PlayerLikeDarkAnimationImpl(binding.playerHeaderViewHolder);
		} else {
			likeAnimation = new PlayerLikeLightAnimationImpl(binding.animationStub);
		}
	}


	void updateSlidingOffset(float slidingOffset) {
		slidingOffsetModel.updateOffset(slidingOffset);
	}

	private void bindMultiSelection(ViewGroup root) {
		// The handler's subscriptions end with the destroy container.
		multiSelectionHandler = new PlaylistItemMultiSelectionHandler(
				getDataBindingFactory(),
				destroyDisposable(),
				Collections.singletonList((Consumer<Boolean>) playerMultiSelectionActive -> updateHeaderVisibility(playerMultiSelectionActive))
		);
		multiSelectionHandler.bindView(root);
		multiSelectionHandler.subscribeEvent(itemEventRelay);
		multiSelectionHandler.setHeaderBackgroundVisible(true);
	}

	private void updateHeaderVisibility(Boolean playerMultiSelectionActive) {
		setUpNextHeadersVisible(!playerMultiSelectionActive);
	}

	private void setupSearchResultList(RecyclerView recyclerView) {
		// Clicks on a search result publish into the shared relay. bindEvents picks up the ITEM
		// action events and plays or selects the PlaylistItem.
		GenericBindingItemViewHolderCreator clickableViewHolderCreator = new GenericBindingItemViewHolderCreatorFactory<>(
				R.layout.view_upnext_search_track_item,
				160,
				PlaylistItem.class,
				new SingleItemClickListener(itemEventRelay)
		).create();

		ListItemComponent listItem = ListItemComponentFactory.newFactory()
				.setAdapter(new GenericBindingAdapterFactory(clickableViewHolderCreator).create())
				.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false))
				.create();

		recyclerView.setAdapter(listItem.createAdapter());
		recyclerView.setLayoutManager(listItem.createLayoutManager());
		// The decoration is optional; createItemDecoration is called once for the null check and
		// again for the add.
		if (listItem.createItemDecoration() != null) {
			recyclerView.addItemDecoration(listItem.createItemDecoration());
		}
	}

	private boolean isMultiSelectionActivated() {
		// False until bindMultiSelection has created the handler.
		return multiSelectionHandler != null && multiSelectionHandler.isActivated();
	}

	private void setUpNextHeadersVisible(boolean visible) {
		// The first visible position is read before the headers change, so the decision uses the
		// position from before the change.
		int firstPosition = LayoutManagerUtils.findFirstVisiblePosition(binding.playlistRecyclerView);
		if (visible) {
			upNextItemAdapter.showHeaders();
		} else {
			upNextItemAdapter.hideHeaders();
		}
		// The list is re-anchored only when it is at the top (first visible position zero or
		// less). Showing scrolls to position 1, below the one visible header, offset by the top
		// inset; hiding scrolls to 0 with no offset.
		if (firstPosition <= 0) {
			int offset = 0;
			int paddingTop = 0;
			final int visibleHeaderCount = 1;
			if (visible) {
				offset = visibleHeaderCount;
				paddingTop = windowInsets.getSystemWindowInsetTop();
			}
			RecyclerViewUtils.scrollToPositionWithOffset(binding.playlistRecyclerView, offset, paddingTop);
		}
	}

	private void showLibraryPlaylistManageSheet(String itemId) {
		// The sheet's callback holds its disposables in the destroy container.
		LibraryPlaylistManageSheetModel model = new LibraryPlaylistManageSheetModel(itemId);
		model.setListener(new MyAlbumActionSheetCallback(this, destroyDisposable()));
		ActionSheetManager.getInstance().show(model);
	}


	private void requestTrackDownload(List<TrackItem> requestIdList) {
		DownloadRequestHelper.of(this).request(
				DownloadRequestParameter.trackItems(requestIdList).build()
		);
	}

	private void openBluetoothSettings() {
		// Opens the system Bluetooth settings; used for DEVICE_CLICK.
		Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
		startActivity(intent);
	}

	@NonNull
	private static ArrayList<String> toImageStreams(ArrayList imageStreams) {
		return (ArrayList<String>)imageStreams;
	}

	private void showImageStreams(ArrayList<String> imageUrls) {
		// Runs only when the parent is a PlayerHolderFragment; the URLs are passed under the
		// "imageUrls" key.
		getParentHolderFragment().doOnSuccess(
				holderFragment -> {
					Bundle args = new Bundle();
					args.putStringArrayList("imageUrls", imageUrls);

					holderFragment.showImageStreams(args);
				}
		).subscribe();
	}

	private void activateSearch() {
		setUpNextHeadersVisible(false);
		viewModel.searchInputViewModel.setSearchActivated(true);
	}

	private Maybe<PlayerHolderFragment> getParentHolderFragment() {
		// In RxJava 2, Maybe.fromCallable completes empty when the callable returns null, and
		// ofType drops any other parent type, so callers do nothing without a PlayerHolderFragment
		// parent.
		return Maybe.fromCallable(this::getParentFragment)
				.ofType(PlayerHolderFragment.class);
	}

	private void startLikeAnimation() {
		// Besides the theme animation, the album pager gives a short press-and-release pulse, and
		// particles are added only for the dark type.
		likeAnimation.start();
		animateAlbumPagerDown();
		if (likeAnimation.getType() == ThemeType.DARK) {
			showLikeParticles();
		}
	}

	private void animateAlbumPagerDown() {
		// Shrinks the pager to 98% in 100 ms, then the end action restores it to 100% in 150 ms.
		// withLayer uses a hardware layer for the duration of each animation.
		binding.albumPager.animate()
				.withLayer()
				.scaleY(0.98f)
				.scaleX(0.98f)
				.setDuration(100)
				.withEndAction(this::animateAlbumPagerUp)
				.start();
	}

	private void animateAlbumPagerUp() {
		binding.albumPager.animate()
				.withLayer()
				.scaleY(1.0f)
				.scaleX(1.0f)
				.setDuration(150)
				.start();
	}

	private void showLikeParticles() {
		FragmentActivity activity = getActivity();
		// Once detached there is no activity to host the particle system, so nothing is shown.
		if (activity == null) {
			return;
		}

		ParticleSystem particleSystem = new ParticleSystem(
				activity,
				10,
				R.drawable.heart_particle_02,
				1000L
		);

		// Using the Leonids API: at most 10 particles, each living 1000 ms and fading over its
		// last 400 ms. oneShot emits 10 of them once from the like button.
		particleSystem.setSpeedRange(0.0f, 1.0f)
				.setSpeedByComponentsRange(-0.05f, 0.05f, 0.0f, -0.2f)
				.setAcceleration(0.000003f, 90)
				.setFadeOut(400)
				.setScaleRange(0.3f, 1.5f)
				.oneShot(binding.btnLike, 10);
	}

	void scrollUpNextToTop() {
		// Stops a running fling first; otherwise the ongoing scroll could move the list away from
		// the jump to the top.
		if (binding.playlistRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
			binding.playlistRecyclerView.stopScroll();
		}
		RecyclerViewUtils.scrollToPositionWithOffset(binding.playlistRecyclerView, 0, 0);
	}

	void resetUpNextScroll() {
		scrollUpNext(false);
	}

	private void scrollUpNext(boolean smooth) {
		// With the default channel, the list scrolls to the selected item's order. If there is no
		// selected item, the Maybe is empty and nothing scrolls.
		if (viewModel.isDefaultChannel.get()) {
			viewModel.getPlayerVariableModel()
					.getSelectedItem()
					.map(PlaylistItem::getOrder)
					.doOnSuccess(position -> scrollToSelectedPosition(smooth, position))
					.subscribe();
		} else {
			// Otherwise the target is the adapter's last position. It scrolls smoothly only when
			// the caller asked for it and the scroller factory allows the distance from the first
			// visible item; in every other case it jumps.
			int firstVisiblePosition = LayoutManagerUtils.findFirstVisiblePosition(binding.playlistRecyclerView);
			int layoutItemCount = upNextItemAdapter.getItemCount();
			int lastPosition = layoutItemCount - 1;

			final boolean isSmoothScroll = PlayerUpNextScrollerFactory.isSmoothScrollable(
					firstVisiblePosition,
					lastPosition
			);
			if (isSmoothScroll && smooth) {
				SmoothScrollerUtils.smoothScrollToPosition(binding.playlistRecyclerView, lastPosition);
			} else {
				RecyclerViewUtils.scrollToPositionWithOffset(binding.playlistRecyclerView, lastPosition, 0);
			}
		}
	}


	private void scrollToSelectedPosition(boolean smooth, Integer position) throws Exception {
		int firstVisibleItemPosition = LayoutManagerUtils.findFirstVisiblePosition(binding.playlistRecyclerView);
		// Example with 1 header, a 120 px sticky header and 100 px items: order 5 gives adapter
		// position 6 and playlist position 5, so the padding is 120 + 150 = 270. Order 1 gives 120
		// + 100 = 220. Order 0 leaves 120.
		int selectedItemPosition = Math.max(position + upNextItemAdapter.getHeaderCount(), 0);
		// A negative order is clamped to adapter position 0; for example, order -3 with 1 header
		// gives playlist position -1, which adds no padding.
		int playlistPosition = selectedItemPosition - upNextItemAdapter.getHeaderCount();
		int paddingTop = binding.upnextStickyHeaderView.getHeight();
		if (playlistPosition == 1) {
			paddingTop += viewModel.playlistItemHeight;
		} else if (playlistPosition > 1) {
			paddingTop += (int)((float)viewModel.playlistItemHeight * 1.5f);
		}

		final boolean isSmoothScroll = PlayerUpNextScrollerFactory.isSmoothScrollable(
				firstVisibleItemPosition,
				selectedItemPosition
		);
		if (isSmoothScroll && smooth) {
			SmoothScrollerUtils.smoothScrollToPosition(binding.playlistRecyclerView, selectedItemPosition);
		} else {
			RecyclerViewUtils.scrollToPositionWithOffset(binding.playlistRecyclerView, selectedItemPosition, paddingTop);
		}
	}

	/**
	 * Always scrolls smoothly. Outside the default channel it goes to the last adapter position;
	 * with the default channel it goes to the header-adjusted order of the selected item, and does
	 * nothing when there is none.
	 */
	private void syncUpNextToSelected() {
		if (!viewModel.isDefaultChannel.get()) {
			SmoothScrollerUtils.smoothScrollToPosition(
					binding.playlistRecyclerView,
					upNextItemAdapter.getItemCount() - 1
			);
		} else {
			viewModel.getPlayerVariableModel()
					.getSelectedItem()
					.map(PlaylistItem::getOrder)
					.map(this::headerAdjustedPosition)
					.doOnSuccess(this::smoothScrollToPosition)
					.subscribe();
		}
	}

	@NonNull
	private Integer headerAdjustedPosition(Integer position) throws Exception {
		return Math.max(position + upNextItemAdapter.getHeaderCount(), 0);
	}

	private void smoothScrollToPosition(Integer position) throws Exception {
		SmoothScrollerUtils.smoothScrollToPosition(binding.playlistRecyclerView, position);
	}

	private void scrollLyricsToPosition(int position, boolean smooth) {
		// -1 means no current line, so the list resets to the top instead of scrolling.
		if (position == -1) {
			binding.lyricsRecyclerView.scrollToPosition(0);
		} else {
			if (smooth) {
				// The smooth scroll is left to smoothScrollToPositionIfVisible; a non-smooth
				// request jumps with zero offset.
				SmoothScrollerUtils.smoothScrollToPositionIfVisible(binding.lyricsRecyclerView, position);
			} else {
				RecyclerViewUtils.scrollToPositionWithOffset(binding.lyricsRecyclerView, position, 0);
			}
		}
	}

	private void scheduleLyricsScroll(int position, Lyrics lyrics) {
		// 중간쯤 진입했을때 보여줌
		float lyricsDuration = (lyrics.getEndPosition() - lyrics.getStartPosition()) * 1000.0f;
		final int visibleTimeMs = Math.max((int)(lyricsDuration / 2.0f) - 50, 0);
		// The delay runs on the computation scheduler and the result returns to the main thread.
		// The filter drops the scroll if the player's content changed meanwhile, and doFinally
		// empties the holder after completion or disposal.
		Disposable scrollLyrics = Observable.just(lyrics)
				.delay(visibleTimeMs, TimeUnit.MILLISECONDS, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(this::isSameContent)
				.doFinally(disposable::clear)
				.subscribe(lyricsCopy -> scrollLyricsAfterDelay(position, lyricsCopy));
		disposable.add(scrollLyrics);
	}

	private boolean isSameContent(Lyrics lyrics) throws Exception {
		return viewModel.equalsContentId(lyrics.getContentId());
	}

	private void scrollLyricsAfterDelay(int position, Lyrics lyrics) throws Exception {
		scrollLyricsToPosition(position, true);
	}

	private LifecycleDestroyDisposable destroyDisposable() {
		return LifecycleDestroyDisposable.of(this);
	}

	private void togglePlayPause() {
		// Toggles playback and logs a pause tap regardless of the resulting state.
		VibePlaybackUtils.togglePlayPause();
		AceUtils.event(R.string.screen_player, R.string.category_track_pause, R.string.action_tap);
	}

	private void syncLyrics() {
		// Shows lyrics through the parent holder. The analytics event is logged only when that
		// parent is a PlayerHolderFragment.
		getParentHolderFragment()
				.doOnSuccess(PlayerHolderFragment::showLyrics)
				.doAfterSuccess(__ -> AceUtils.event(R.string.screen_player, R.string.category_sync_lyrics, R.string.action_tap))
				.subscribe();
	}

	private void openAudioSettings() {
		Activity activity = getActivity();
		if (activity != null) {
			Intent intent = new Intent(activity, PlayerAndVolumeConfigActivity.class);
			// The settings screen is asked for its dark theme.
			intent.putExtra("EXTRA_DARK_THEME", true);
			activity.startActivity(intent);
			AceUtils.event(R.string.screen_player, R.string.category_setting_audio, R.string.action_tap);
		}
	}

	private PlayerDisplayMessage getDisplayMessage() throws Exception {
		return viewModel.displayMessage.get();
	}

	private void handleDisplayMessage() {
		// A null display message gives an empty Maybe. The action is executed as an app scheme
		// only after AppSchemeValidator accepts its URI.
		Maybe.fromCallable(this::getDisplayMessage)
				.map(PlayerDisplayMessage::getAction)
				.filter(PlayerFragment::isSchemeValid)
				.doOnSuccess(this::executeScheme)
				.subscribe();
	}

	private static boolean isSchemeValid(String action) throws Exception {
		Uri uri = Uri.parse(action);
		return AppSchemeValidator.verifyUri(uri);
	}

	private void executeScheme(String action) throws Exception {
		Uri uri = Uri.parse(action);
		AppSchemeExecutor.execute(uri, getMainHolderActivity());
	}

	private void showTrackActionSheet() {
		// With no selected item nothing is shown. Otherwise the sheet is shown with its callback,
		// and the analytics event is logged after it is shown.
		viewModel.getPlayerVariableModel()
				.getSelectedItem()
				.map(PlaylistItem::getTrackItem)
				.map(PlayerTrackActionSheetModel::new)
				.doOnSuccess(this::configureTrackActionSheet)
				.doAfterSuccess(PlayerFragment::logTrackActionSheet)
				.subscribe();
	}

	private static void logTrackActionSheet(PlayerTrackActionSheetModel __) throws Exception {
		AceUtils.event(R.string.screen_player, R.string.category_track_action_sheet, R.string.action_tap);
	}

	private void configureTrackActionSheet(PlayerTrackActionSheetModel trackSheet) throws Exception {
		trackSheet.setListener(createTrackActionCallback());
		ActionSheetManager.getInstance().show(trackSheet);
	}

	private void showArtistChoice(@Nullable PlaylistItem item) {
		if (item == null) {
			return;
		}

		// Local media items get no artist choice.
		if (item.getContentType() == ContentType.LOCAL_MEDIA) {
			return;
		}

		// Nothing is shown or logged when the artist list is empty; a selected artist collapses
		// the player panel through onArtistSelected.
		List artists = item.getTrackItem().getTrack().getArtists();
		if (!ListUtils.isEmpty(artists)) {
			new ArtistItemChoiceDialogUseCase(this, this::onArtistSelected)
					.navigationEndOrShowDialog(artists);

			AceUtils.event(R.string.screen_player, R.string.category_artist_name, R.string.action_tap);
		}
	}

	private void onArtistSelected(String name) {
		collapsePlayerPanel();
	}

	private void navigateToAlbum(PlaylistItem item) {
		if (item == null) {
			return;
		}

		// Navigates to the item's album, then collapses the panel so the album screen is visible.
		getNavigationController().navigateAlbumEnd(item.getAlbumId());
		collapsePlayerPanel();
	}

	private void updateStickyHeaderAlpha(boolean isDragging) {
		// Multi-selection keeps panel touch off whatever the drag state; otherwise touch is off
		// only while an up-next item is dragged.
		if (isMultiSelectionActivated()) {
			enabledTouchPlayerPanel(false);
		} else {
			enabledTouchPlayerPanel(!isDragging);
		}

		// A dragged item dims the sticky header to 0.8 alpha; releasing it restores full opacity.
		final float alpha = isDragging ? 0.8f : 1.0f;
		viewModel.stickyHeaderAlpha.set(alpha);
	}

	private void updateSlidingOffsetEnabled(RecyclerView recyclerView, boolean isMultiSelectionActivated) {
		final int scrollY = recyclerView.computeVerticalScrollOffset();
		// The panel's sliding offset follows the list only at exact scroll offset 0 and outside
		// multi-selection.
		boolean isEnabledOffset = !isMultiSelectionActivated && scrollY == 0;
		slidingOffsetModel.setEnabledOffset(isEnabledOffset);
	}

	private void updateStickyHeaderOnLayout(RecyclerView recyclerView, boolean isMultiSelectionActivated) {
		// When the content is shorter than the view (height greater than scroll range), the update
		// is deferred through the main-thread scheduler and reads isMultiSelectionEnabled at that
		// time instead of the flag passed in; otherwise it runs at once.
		if (recyclerView.getHeight() > recyclerView.computeVerticalScrollRange()) {
			destroyDisposable().add(Completable.fromAction(() -> updateStickyHeader(recyclerView))
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe());
		} else {
			updateStickyHeaderState(recyclerView, isMultiSelectionActivated);
		}
	}

	private void updateStickyHeader(RecyclerView recyclerView) throws Exception {
		updateStickyHeaderState(recyclerView, viewModel.isMultiSelectionEnabled.get());
	}

	private void updateStickyHeaderState(RecyclerView recyclerView, boolean isMultiSelectionActivated) {
		boolean isDisplayedStickyHeader = false;
		int hideHeight = 0;
		// In multi-selection the sticky header is hidden and nothing is covered; the rest applies
		// only outside it.
		if (!isMultiSelectionActivated) {
			final int top = windowInsets.getSystemWindowInsetTop();
			hideHeight = top;
			final int recyclerViewHeight = recyclerView.getHeight();
			final int scrollY = recyclerView.computeVerticalScrollOffset() + top;
			final boolean isAttached = binding.playerHeaderViewHolder.isAttachedToWindow();
			// When the player header view is detached, the sticky header always shows and the hide
			// height stays at the full top inset.
			isDisplayedStickyHeader = !isAttached || (recyclerViewHeight <= scrollY);
			if (isAttached) {
				// Example: inset 60, view height 1000, scroll offset 980, so scrollY is 1040 and
				// the sticky header shows. With a distance of 30, the header bottom is 1070,
				// giving max(70, 0) = 70, capped at 60.
				int headerBottom = scrollY + viewModel.playerContentBottomToDeviceBtnDistance;
				hideHeight = Math.max(headerBottom - recyclerViewHeight, 0);
				hideHeight = Math.min(hideHeight, top);
			}
		}
		viewModel.isDisplayedStickyHeader.set(isDisplayedStickyHeader);
		viewModel.statusHideViewHeight.set(hideHeight);
	}

	private void updateFastScrollHandle(RecyclerView recyclerView, boolean isMultiSelectionActivated) {
		// Multi-selection hides both the fast-scroll handle and its track.
		if (isMultiSelectionActivated) {
			viewModel.isShowFastScrollHandle.set(false);
			viewModel.isShowFastScrollTrack.set(false);
			return;
		}

		final int scrollY = recyclerView.computeVerticalScrollOffset();
		final int firstPosition = LayoutManagerUtils.findFirstVisiblePosition(recyclerView);
		final int lastPosition = LayoutManagerUtils.findLastVisiblePosition(recyclerView);
		final int visibleItemCount = lastPosition - firstPosition + 1;
		final int layoutItemCount = upNextItemAdapter.getItemCount();
		int statusHeight = windowInsets.getSystemWindowInsetTop();

		// The handle appears once the first item has left the top and the offset exceeds the top
		// inset.
		boolean isShowHandle = firstPosition > 0 && scrollY > statusHeight;
		viewModel.isShowFastScrollHandle.set(isShowHandle);

		// Example: first visible 3 and last 12 give 10 visible items. The track then shows for 60
		// items, but not for 40, because it needs at least 50 items.
		final int minimumTrackItemCount = 50;
		viewModel.isShowFastScrollTrack.set(
				isShowHandle && layoutItemCount > visibleItemCount && layoutItemCount >= minimumTrackItemCount
		);
	}

	private void bindEvents() {
		DisposableContainer disposableContainer = destroyDisposable();

		// Every scroll event updates the sliding offset, the sticky header and the fast-scroll
		// handle, in that order, using one reading of the multi-selection flag.
		disposableContainer.add(
				RxRecyclerView.scrollEvents(binding.playlistRecyclerView)
						.map(RecyclerViewScrollEvent::view)
						.doOnNext(this::onPlaylistScrolled)
						.subscribe()
		);

		// combineLatest emits only after both sources have emitted once, and every value is TRUE.
		// The 2000 ms debounce hides the track only after 2 s with no new settled layout or idle
		// state, and then only if the list is still idle.
		disposableContainer.add(
				Observable.combineLatest(
						RxView.layoutChangeEvents(binding.playlistFastScrollerView)
								.filter(PlayerFragment::isFastScrollLayoutSettled)
								.map(__ -> Boolean.TRUE),
						RxRecyclerView.scrollStateChanges(binding.playlistRecyclerView)
								.filter(PlayerFragment::isScrollStateIdle)
								.map(__ -> Boolean.TRUE),
						PlayerFragment::orFlags
				)
						.debounce(2000, TimeUnit.MILLISECONDS)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::hideFastScrollTrackWhenIdle)
		);

		disposableContainer.add(
				RxBus.toObservable(LikeItTriggerEvent.class)
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(PlayerFragment::logLikeEvent)
						.doOnNext(this::onLikeTriggered)
						.subscribe()
		);

		disposableContainer.add(
				// 첫 페이지 PreDraw 발생시 까지 대기.
				RxView.preDraws(binding.albumPager, PlayerFragment::isPreDrawReady)
						.first(0)
						.subscribe(this::startPostponedTransition)
		);

		disposableContainer.add(
				viewModel.playbackStateSubject
						.distinctUntilChanged()
						.doOnNext(this::updateProgressExpansion)
						.doOnNext(this::refreshUpNextAdapter)
						.subscribe()
		);

		// Only ITEM actions carrying a PlaylistItem pass. Each one closes search, plays or selects
		// the item, then resets the up-next scroll without animation.
		disposableContainer.add(itemEventRelay.ofType(ItemActionEvent.class)
				.filter(PlayerFragment::isItemAction)
				.map(ItemActionEvent::getValue)
				.ofType(PlaylistItem.class)
				.doOnNext(this::closeSearchAfterItemAction)
				.doOnNext(this::playOrSelectItem)
				.doOnNext(this::scrollUpNextAfterItemAction)
				.subscribe());

		// Only the searchActivated property passes. Panel touch updates at once; the soft-input
		// mode and keyboard change 200 ms later on the main thread.
		disposableContainer.add(new PropertyChangedObservable(viewModel.searchInputViewModel)
				.filter(PlayerFragment::isSearchProperty)
				.doOnNext(this::updateTouchPanelOnSearch)
				.delay(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::onSearchActivationChanged)
				.subscribe());

		disposableContainer.add(
				multiSelectionHandler.getModeChangeEvent()
						.distinctUntilChanged()
						.doOnNext(this::onMultiSelectionChanged)
						.subscribe());

		// When items are inserted into the selectable list, the handler re-syncs its selection
		// against the updated list.
		disposableContainer.add(
				new ListChangedObservable<>(viewModel.getSelectableItems())
						.filter(PlayerFragment::isItemRangeInserted)
						.doOnNext(this::updateSelectedItems)
						.subscribe()
		);

		// Menu events pass through the login-required composer first. Each event that reaches
		// subscribe is handled and then ends multi-selection.
		disposableContainer.add(
				multiSelectionHandler.getMenuItemEvent()
						.compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
						.doOnNext(this::handleMultiSelectionMenu)
						.subscribe(this::closeMultiSelection)
		);

		// Mode actions are ignored unless multi-selection is active.
		disposableContainer.add(multiSelectionHandler.getModeActionEvent()
				.filter(this::isMultiSelectionActive)
				.doOnNext(this::handleSelectionModeAction)
				.subscribe());

		// Every text change, including the clearing done by clearSearchInput, updates the query
		// string and runs a new search.
		disposableContainer.add(
				RxTextView.afterTextChangeEvents(binding.searchInputView.searchInput)
						.filter(PlayerFragment::hasEditable)
						.map(TextViewAfterTextChangeEvent::editable)
						.doOnNext(this::updateSearchQuery)
						.doOnNext(this::searchForQuery)
						.subscribe()
		);

		disposableContainer.add(
				RxTextView.editorActionEvents(binding.searchInputView.searchInput, RxUtils.actionDoneOrKeyEnter())
						.subscribe(this::onSearchEditorAction)
		);

		disposableContainer.add(
				RxView.clicks(binding.searchInputView.btnClear)
						.doOnNext(this::clearSearchFromButton)
						.subscribe()
		);

		disposableContainer.add(
				RxView.clicks(binding.searchInputView.searchIcon)
						.subscribe(this::closeSearchFromIcon)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.IMAGE_STREAMS, ArrayList.class)
						.map(PlayerFragment::toImageStreams)
						.doOnNext(this::showImageStreams)
						.subscribe()
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.CLOSE_CLICK)
						.subscribe(this::collapsePanelFromClose)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.OPTION_CLICK)
						.subscribe(this::openSettingsFromOption)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.MORE_CLICK)
						.subscribe(this::openTrackActionFromMore)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SHOW_SOCIAL_AGREE_POP_UP)
						.subscribe(this::showSocialAgreePopup)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SEND_ACTION_SHEET, TrackItem.class)
						.subscribe(this::showSendActionSheet)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.TRACK_DOWNLOAD, TrackItem.class)
						.subscribe(this::downloadTrack)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.TRACK_SHARE, TrackItem.class)
						.subscribe(this::shareTrackViaLine)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.PLAYER_PAUSE_CLICK)
						.subscribe(this::pausePlayerFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SYNC_LYRIC_CLICK)
						.subscribe(this::syncLyricsFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SCROLL_TO_TOP_CLICK)
						.subscribe(this::collapsePanelOnScrollTop)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SCROLL_POSITION_CLICK)
						.subscribe(this::scrollToSelectedFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.PLAYLIST_CLICK)
						.subscribe(this::scrollUpNextFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SUBTITLE_CLICK, PlaylistItem.class)
						.subscribe(this::showArtistChoice)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.UPNEXT_ITEM_CLICK, PlaylistItem.class)
						.subscribe(upNextItemClickUseCase::onReceiveEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.THUMBNAIL_CLICK, PlaylistItem.class)
						.subscribe(this::navigateToAlbum)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.UPNEXT_ITEM_DRAGGING, Boolean.class)
						.subscribe(this::updateStickyHeaderAlpha)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.SEARCH_CLICK)
						.subscribe(this::openSearchFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.DEVICE_CLICK)
						.subscribe(this::openDeviceFromEvent)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.LYRICS_SCROLL, Integer.class)
						.subscribe(this::onLyricsScroll)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.LYRICS_SCROLL_DELAYED, PlayerSyncLyricsDelayedScrollEvent.class)
						.subscribe(this::onLyricsScrollDelayed)
		);

		disposableContainer.add(
				ItemEventRelay.of(itemEventRelay).get(PlayerViewModel.EventType.DISPLAY_MESSAGE_CLICK)
						.subscribe(this::showDisplayMessage)
		);

		// Keeps windowInsets current for the header and fast-scroll calculations.
		disposableContainer.add(getLatestWindowInsetsObservable().doOnNext(this::onWindowInsetsChanged).subscribe());
	}

	private void onPlaylistScrolled(RecyclerView recyclerView) throws Exception {
		final boolean isMultiSelectionActivated = isMultiSelectionActivated();
		updateSlidingOffsetEnabled(recyclerView, isMultiSelectionActivated);
		updateStickyHeaderOnLayout(recyclerView, isMultiSelectionActivated);
		updateFastScrollHandle(recyclerView, isMultiSelectionActivated);
	}

	private static boolean isScrollStateIdle(Integer scrollState) throws Exception {
		return scrollState == RecyclerView.SCROLL_STATE_IDLE;
	}

	private static boolean isFastScrollLayoutSettled(ViewLayoutChangeEvent event) throws Exception {
		// A layout change counts as settled when the bottom edge did not move.
		return event.bottom() == event.oldBottom();
	}

	private void hideFastScrollTrackWhenIdle(Boolean hasChanged) throws Exception {
		// The list is checked again because the debounce delays this by 2 s, and a scroll may have
		// started since.
		if (binding.playlistRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
			viewModel.isShowFastScrollTrack.set(false);
		}
	}

	private static Boolean orFlags(Boolean left, Boolean right) throws Exception {
		return left || right;
	}

	private static void logLikeEvent(LikeItTriggerEvent event) throws Exception {
		if (event.isLiked()) {
			AceUtils.event(R.string.screen_player, R.string.category_like, R.string.action_tap);
		}
	}

	private void onLikeTriggered(LikeItTriggerEvent event) throws Exception {
		startLikeAnimation();
	}

	private static Boolean isPreDrawReady() throws Exception {
		return true;
	}

	private void startPostponedTransition(Object __) throws Exception {
		startPostponedEnterTransition();
	}

	private void updateProgressExpansion(PlaybackState playbackState) throws Exception {
		// Preparing and loading keep the current expansion; idle and stopped collapse the progress
		// time; every other state expands it.
		switch (playbackState) {
			case PREPARING_SOURCE:
			case LOADING_SOURCE:
				break;
			case IDLE:
			case STOPPED:
				progressViewUseCase.expandProgressTime(false);
				break;
			default:
				progressViewUseCase.expandProgressTime(true);
				break;
		}
	}

	private void refreshUpNextAdapter(PlaybackState playbackState) throws Exception {
		// Transitional states (preparing, loading, skipped, completed) do not refresh the up-next
		// list; the other states redraw the whole adapter.
		switch (playbackState) {
			case PREPARING_SOURCE:
			case LOADING_SOURCE:
			case SKIPPED:
			case COMPLETED:
				return;
			default:
				break;
		}

		if (upNextItemAdapter != null) {
			upNextItemAdapter.notifyDataSetChanged();
		}
	}

	private static boolean isItemAction(ItemActionEvent itemActionEvent) throws Exception {
		return itemActionEvent.getActionType() == DefaultItemActionType.ITEM;
	}

	private void closeSearchAfterItemAction(PlaylistItem __) throws Exception {
		closeSearch();
	}

	private void playOrSelectItem(PlaylistItem playlistItem) throws Exception {
		// With the default channel the item plays directly by id; otherwise the click use case
		// handles it like an up-next click.
		if (PlaylistManager.getInstance().isDefaultChannelActivated()) {
			VibePlaybackUtils.playTrackByItemId(playlistItem.getItemId());
		} else {
			upNextItemClickUseCase.onReceiveEvent(playlistItem);
		}
	}

	private void scrollUpNextAfterItemAction(PlaylistItem __) throws Exception {
		scrollUpNext(false);
	}

	private static boolean isSearchProperty(PropertyChangedObservable.PropertyChangedEvent propertyChangedEvent) throws Exception {
		return propertyChangedEvent.getPropertyId() == BR.searchActivated;
	}

	private void updateTouchPanelOnSearch(PropertyChangedObservable.PropertyChangedEvent __) throws Exception {
		enabledTouchPlayerPanel(!viewModel.searchInputViewModel.isSearchActivated());
	}

	private void onSearchActivationChanged(PropertyChangedObservable.PropertyChangedEvent __) throws Exception {
		// Activation switches to adjust-resize and shows the keyboard after another 200 ms.
		// Deactivation switches back to adjust-pan and restores the up-next headers that
		// activateSearch hid.
		if (viewModel.searchInputViewModel.isSearchActivated()) {
			InputMethodHelper.setSoftInputAdjustResize(getActivity());
			binding.searchInputView.searchInput.postDelayed(this::showSearchKeyboard, 200);
		} else {
			InputMethodHelper.setSoftInputAdjustPan(getActivity());
			setUpNextHeadersVisible(true);
		}
	}

	private void showSearchKeyboard() {
		InputMethodHelper.showKeyboard(getContext(), binding.searchInputView.searchInput);
	}

	private void onMultiSelectionChanged(Boolean isMultiSelectionActivated) throws Exception {
		// Stores the mode for the deferred sticky-header update, locks the panel while selecting,
		// and recomputes the sticky header with the new mode.
		viewModel.isMultiSelectionEnabled.set(isMultiSelectionActivated);
		enabledTouchPlayerPanel(!isMultiSelectionActivated);
		updateStickyHeaderOnLayout(binding.playlistRecyclerView, isMultiSelectionActivated);
	}

	private static boolean isItemRangeInserted(ListChangedObservable.ListItemChangedEvent listItemChangedEvent) throws Exception {
		return listItemChangedEvent.getEventType() == ListChangedObservable.ListItemChangedEvent.EventType.ITEM_RANGE_INSERTED;
	}

	private void updateSelectedItems(ListChangedObservable.ListItemChangedEvent listItemChangedEvent) throws Exception {
		// The event's sender is the changed list itself.
		multiSelectionHandler.updateSelectedItems(listItemChangedEvent.getSender());
	}

	private void handleMultiSelectionMenu(MultiSelectionMenuEvent menuEvent) throws Exception {
		// Add-to-playlist and download follow the same rule. With no local media among the
		// selection, they act directly. With local media and some valid items, a yes/no dialog
		// asks before acting on the valid ones only. With only local media, a notice is shown and
		// nothing happens.
		switch (menuEvent.getSelectedMenuItem()) {
			case ADD_TO_PLAYLIST: {
				AceUtils.event(R.string.screen_player, R.string.category_up_next_add, R.string.action_tap);
				TrackItemExtractorExecutor<PlaylistItem> extractor = new TrackItemExtractorExecutor<>(
						getSelectedPlaylistItems(),
						PlaylistItem::getTrackItem,
						new AddableTrackExtractor()
				);
				if (extractor.hasCauseMediaLocalContent()) {
					if (extractor.hasValidItems()) {
						UserActionLauncher.show(
								getActivity(),
								UserActionFactory.createDefaultYesOrNoDialog(
										R.string.alert_msg_upnext_except_localmusic_addition,
										new SimpleUserActionCallback() {
											@Override
											public void onPositive(String TAG) {
												showLibraryPlaylistManageSheet(extractor.validItemIds());
											}
										}
								).build()
						);
					} else {
						UserActionLauncher.show(
								getActivity(),
								UserActionFactory.createDefaultNoneActionDialog(
										R.string.alert_msg_upnext_except_localmusic_all_denial_1,
										new SimpleUserActionCallback()
								).build()
						);
					}
				} else {
					showLibraryPlaylistManageSheet(extractor.validItemIds());
				}

				break;
			}
			case DELETE:
				AceUtils.event(R.string.screen_player, R.string.category_up_next_delete, R.string.action_tap);
				// The selected keys are copied into a new list before removal.
				upNextItemAdapter.removeItems(new ArrayList<>(menuEvent.getSelectedKeys()));
				break;
			case DOWNLOAD: {
				AceUtils.event(R.string.screen_player, R.string.category_up_next_download, R.string.action_tap);
				TrackItemExtractorExecutor<PlaylistItem> extractor = new TrackItemExtractorExecutor<>(
						getSelectedPlaylistItems(),
						PlaylistItem::getTrackItem,
						new AddableTrackExtractor()
				);
				if (extractor.hasCauseMediaLocalContent()) {
					if (extractor.hasValidItems()) {
						UserActionLauncher.show(
								getActivity(),
								UserActionFactory.createDefaultYesOrNoDialog(
										R.string.alert_msg_upnext_except_localmusic_download,
										new SimpleUserActionCallback() {
											@Override
											public void onPositive(String TAG) {
												requestTrackDownload(extractor.validItemList());
											}
										}
								).build()
						);
					} else {
						UserActionLauncher.show(
								getActivity(),
								UserActionFactory.createDefaultNoneActionDialog(
										R.string.alert_msg_upnext_except_localmusic_all_denial_2,
										new SimpleUserActionCallback()
								).build()
						);
					}
				} else {
					requestTrackDownload(extractor.validItemList());
				}
				break;
			}
			default:
				break;
		}
	}

	private void closeMultiSelection(MultiSelectionMenuEvent __) throws Exception {
		deactivateMultiSelection();
	}

	private boolean isMultiSelectionActive(SelectionModeAction __) throws Exception {
		return multiSelectionHandler.isActivated();
	}

	private void handleSelectionModeAction(SelectionModeAction action) throws Exception {
		if (action == SelectionModeAction.COMPLETE) {
			deactivateMultiSelection();
		} else if (action == SelectionModeAction.ALL_SELECT) {
			multiSelectionHandler.setAllItemSelected(viewModel.getSelectableItems());
		} else if (action == SelectionModeAction.ALL_UNSELECT) {
			multiSelectionHandler.setAllItemUnselected();
		}
	}

	private static boolean hasEditable(TextViewAfterTextChangeEvent event) throws Exception {
		return event.editable() != null;
	}

	private void updateSearchQuery(Editable editable) throws Exception {
		viewModel.searchInputViewModel.setQueryString(editable.toString());
	}

	private void searchForQuery(Editable editable) throws Exception {
		String queryString = editable.toString();
		// onErrorComplete turns a failed query into an empty completion, so the empty state is
		// shown instead of an error.
		viewModel.queryForSearchList(queryString)
				.onErrorComplete()
				.doOnSuccess(this::showSearchResults)
				.doOnComplete(() -> showEmptySearchState(queryString))
				.subscribe();
	}

	private void showSearchResults(List<PlaylistItem> items) throws Exception {
		viewModel.searchResult.clear();
		viewModel.searchResult.addAll(items);
		viewModel.isEmptySearchResult.set(false);
	}

	private void showEmptySearchState(String queryString) throws Exception {
		viewModel.searchResult.clear();
		// The empty-result flag is set only for a non-empty query; for example, clearing the text
		// to "" empties the list without showing the empty state.
		viewModel.isEmptySearchResult.set(!TextUtils.isEmpty(queryString));
	}

	private void onSearchEditorAction(TextViewEditorActionEvent __) throws Exception {
		// Searches again with the field's current text when done or enter is pressed.
		searchForQuery(binding.searchInputView.searchInput.getText());
	}

	private void clearSearchFromButton(Object __) throws Exception {
		clearSearchInput(true);
	}

	private void closeSearchFromIcon(Object __) throws Exception {
		closeSearch();
	}

	private void collapsePanelFromClose(Object __) throws Exception {
		collapsePlayerPanel();
	}

	private void openSettingsFromOption(Object __) throws Exception {
		openAudioSettings();
	}

	private void openTrackActionFromMore(Object __) throws Exception {
		showTrackActionSheet();
	}

	private void showSocialAgreePopup(Object __) throws Exception {
		showSocialInitDialog();
	}

	private void pausePlayerFromEvent(Object __) throws Exception {
		togglePlayPause();
	}

	private void syncLyricsFromEvent(Object __) throws Exception {
		syncLyrics();
	}

	private void collapsePanelOnScrollTop(Object __) throws Exception {
		collapsePlayerPanel();
	}

	private void scrollToSelectedFromEvent(Object __) throws Exception {
		syncUpNextToSelected();
	}

	private void scrollUpNextFromEvent(Object __) throws Exception {
		scrollUpNext(true);
	}

	private void openSearchFromEvent(Object __) throws Exception {
		activateSearch();
	}

	private void openDeviceFromEvent(Object __) throws Exception {
		openBluetoothSettings();
	}

	private void onLyricsScroll(Integer position) throws Exception {
		// Any pending delayed scroll is cancelled before the immediate jump, so an older schedule
		// cannot move the list afterwards.
		disposable.clear();
		scrollLyricsToPosition(position, false);
	}

	private void onLyricsScrollDelayed(PlayerSyncLyricsDelayedScrollEvent scrollEvent) throws Exception {
		int index = scrollEvent.getIndex();
		Lyrics lyrics = scrollEvent.getLyrics();
		disposable.clear();
		int lastVisiblePosition = LayoutManagerUtils.findLastVisiblePosition(binding.lyricsRecyclerView);
		// For example, last visible 7 and index 8 differ by 1, so the scroll waits for the line's
		// midpoint; index 10 differs by 3 and scrolls at once. An empty content id compares
		// against 0 instead of the index.
		boolean isVisibleScrollNecessary = Math.abs(lastVisiblePosition - (TextUtils.isEmpty(lyrics.getContentId()) ? 0 : index)) > 1;
		if (isVisibleScrollNecessary) {
			scrollLyricsToPosition(index, true);
		} else {
			scheduleLyricsScroll(index, lyrics);
		}
	}

	private void showDisplayMessage(Object __) throws Exception {
		handleDisplayMessage();
	}

	private void onWindowInsetsChanged(WindowInsetsModel windowInsetsModel) throws Exception {
		windowInsets = windowInsetsModel;
	}

	private void deactivateMultiSelection() {
		if (isMultiSelectionActivated()) {
			multiSelectionHandler.setActivated(false);
		}
	}

	private void closeSearch() {
		// The action runs on subscription, so the text clears at once without taking focus.
		// Completion is delayed 200 ms, then deactivateSearch runs on the main thread.
		destroyDisposable().add(Completable.fromAction(this::resetSearchInput)
				.delay(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(this::deactivateSearch)
				.subscribe());
	}

	private void resetSearchInput() throws Exception {
		clearSearchInput(false);
	}

	private void deactivateSearch() throws Exception {
		// Does nothing if search was already turned off; otherwise it clears the flag and hides
		// the keyboard.
		if (viewModel.searchInputViewModel.isSearchActivated()) {
			viewModel.searchInputViewModel.setSearchActivated(false);
			InputMethodHelper.hideKeyboard(getContext(), binding.searchInputView.searchInput, true);
		}
	}

	private List<PlaylistItem> getSelectedPlaylistItems() {
		return multiSelectionHandler.getSelectedItems(viewModel.getSelectableItems());
	}

	private void clearSearchInput(boolean requestFocus) {
		// Setting empty text triggers the text-change subscription, which resets the query and the
		// results.
		binding.searchInputView.searchInput.setText("");
		if (requestFocus) {
			binding.searchInputView.searchInput.requestFocus();
		}
	}

	private void showSocialInitDialog() {
		// The dialog's yes and no answers are each logged before acting; yes opens the social
		// intro screen.
		UserAction userAction = UserActionFactory
				.createDefaultYesOrNoDialog(
						R.string.social_init_config_msg_title,
						R.string.social_init_config_send_msg_desc,
						new SimpleUserActionCallback() {
							@Override
							public void onPositive(String TAG) {
								AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_YES");
								// SNS 프로필 설정으로 이동한다.
								SocialInitIntroActivity.startActivity(PlayerFragment.this.getActivity());
							}

							@Override
							public void onNegative(String TAG) {
								AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_NO");
							}
						}).build();
		UserActionLauncher.show(getActivity(), userAction);
	}

	private void showSendActionSheet(TrackItem trackItem) {
		if (trackItem != null) {
			PlayerSendActionSheetModel playerSendActionSheetModel =
					new PlayerSendActionSheetModel(trackItem);

			// The callback's disposables end with this fragment's lifecycle.
			playerSendActionSheetModel.setListener(new PlayerSendActionSheetCallback(this,
					LifecycleDestroyDisposable.of(getLifecycle())) {
				@Override
				public void onSendTrackToFriendsSuccess(SocialTrackSendResponse.SocialTrackSendResult socialTrackSendResult) {
					// After a successful send, the shared-result dialog is shown and the action
					// sheet is closed.
					SocialSharedDialogFragment.show(
							PlayerFragment.this.getChildFragmentManager(),
							socialTrackSendResult
					);
					ActionSheetManager.getInstance().close();
				}

				@Override
				public void onFindFriends() {
					// Created on first use and kept, so onActivityResult can forward the login
					// result to it.
					if (callbackManager == null) {
						callbackManager = FacebookSdkFacade.createCallbackManager();
					}
					LifecycleDestroyDisposable.of(PlayerFragment.this.getLifecycle())
							.add(SocialFindFriendsManager.connectSocial(PlayerFragment.this, callbackManager)
									.doOnComplete(this::onFacebookConnected)
									.subscribe());
				}

				private void onFacebookConnected() throws Exception {
					// The send is retried only if connecting left an access token.
					if (FacebookSdkFacade.hasAccessToken()) {
						viewModel.onSendButtonClicked();
					}
				}

				@Override
				public void onMaxCheckCountExceeded(int maxCheckCount) {
					// Shows a plural message built from the maximum count as a snackbar.
					UserAction action = UserActionFactory.createDefaultSnackBar(AppResources.getQuantityString(R.plurals.social_send_action_max_count_exceeded, maxCheckCount), 1000)
							.build();
					UserActionLauncher.show(PlayerFragment.this.getActivity(), action);
				}
			});
			ActionSheetManager.getInstance().show(playerSendActionSheetModel);
		}
	}

	private void downloadTrack(TrackItem trackItem) {
		// Tracks that cannot be downloaded show a message and send no request.
		if (!trackItem.isDownloadable()) {
			VibeToastHelper.show(R.string.download_unavailable_message);
			return;
		}

		DownloadRequestHelper.of(this).request(
				DownloadRequestParameter.track(trackItem.getTrack()).build()
		);
	}

	private void shareTrackViaLine(TrackItem trackItem) {
		// With the BuildConfig TW_BUILD flag off, only the unsupported message is shown; the null
		// check comes after that.
		if (!BuildConfig.TW_BUILD) {
			VibeToastHelper.showNoneSupportMessage();
			return;
		}

		if (trackItem == null) {
			return;
		}
		// The subscription returned for the share entry ends with the destroy container.
		destroyDisposable().add(LineEventReceiver.INSTANCE.onShowLineShareEntry(getActivity(), trackItem));
	}

	private TrackItemActionSheetCallback createTrackActionCallback() {
		// Lyrics open in a dialog built from the track's content URI. Album info navigates through
		// navigateFragment, then collapses the panel.
		return new TrackItemActionSheetCallback(this, LifecycleDestroyDisposable.of(getLifecycle())) {
			@Override
			public void onClickLyrics(TrackItem item) {
				LyricsDialogFragment.newInstance(LyricsContentUri.create(item))
						.show(PlayerFragment.this.getFragmentManager());
			}

			@Override
			public void onClickAlbumInfo(TrackItem item) {
				PlayerFragment.this.navigateFragment(
						controller -> navigateAlbumInfo(item, controller)
				);
			}

			private void navigateAlbumInfo(TrackItem item, NavigationController navigationController) {
				navigationController.navigateAlbumEnd(item.getAlbumId());
				PlayerFragment.this.collapsePlayerPanel();
			}
		};
	}

}
