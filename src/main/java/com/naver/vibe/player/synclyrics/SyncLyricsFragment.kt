/*
 * Shows synchronized lyrics for the current track with a seek bar, a lyrics list scrolled on
 * request, a track action sheet and a record-audio permission check that runs only when karaoke is
 * supported. One PublishRelay is shared by the view model and the list adapter, and observeEvent
 * routes each action type on it to scrolling, closing, the action sheet or the permission request.
 * onCreateView must run first because it builds the view model, binding and use cases that
 * observeEvent subscribes to. Touch on the player panel is turned off while this view exists and
 * turned back on when it is destroyed.
 */
package com.naver.vibe.player.synclyrics

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Consumer
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.naver.vibe.AppResources
import com.naver.vibe.MainHolderFragment
import com.naver.vibe.R
import com.naver.vibe.databinding.FragmentSyncLyricsBinding
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.CHECK_AUDIO_RECODE_PERMISSION
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.CLOSE
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.MORE
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.SCROLL_DIRECT
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.SCROLL_REFRESH
import com.naver.vibe.player.synclyrics.SyncLyricsViewEventType.SCROLL_SMOOTH
import com.naver.vibe.playback.effects.KaraokeVersions
import com.naver.vibe.player.PlayerHolderFragment
import com.naver.vibe.player.PlayerProgressViewUseCase
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.ui.actionsheet.ActionSheetManager
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback
import com.naver.vibe.ui.actionsheet.sheet.PlayerTrackActionSheetModel
import com.naver.vibe.ui.common.ItemActionEvent
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.common.get
import com.naver.vibe.ui.dialog.SimpleUserActionCallback
import com.naver.vibe.ui.dialog.UserAction
import com.naver.vibe.ui.dialog.UserActionLauncher
import com.naver.vibe.ui.end.more.LyricsContentUri
import com.naver.vibe.ui.end.more.LyricsDialogFragment
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.ui.list.BindableItemListAdapter
import com.naver.vibe.util.IntentUtils
import com.naver.vibe.util.PermissionUtils
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders
import com.naver.vibe.util.rx.addTo

import io.reactivex.Observable

class SyncLyricsFragment : MainHolderFragment(), FullScreenLayoutFragment {
    /**
     * Assigned in onCreateView; observeEvent and the permission handlers read these, so they must
     * not run before it.
     */
    private lateinit var binding: FragmentSyncLyricsBinding
    private lateinit var viewModel: SyncLyricsViewModel
    private lateinit var playerProgressUseCase: PlayerProgressViewUseCase

    /**
     * Lives as long as the fragment instance, while the view model is handed this same relay again
     * on every onCreateView.
     */
    private val itemActionRelay: PublishRelay<RxAction> = PublishRelay.create<RxAction>()

    private lateinit var recyclerViewUseCase: SyncLyricsCenterScrollRecyclerViewUseCase

    /**
     * Null when the parent is not a PlayerHolderFragment, in which case a CLOSE event does
     * nothing.
     */
    private val playerHolder get() = parentFragment as? PlayerHolderFragment

    override val activity: Activity get() = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resumed by the OneShotPreDrawListener in observeEvent on the first pre-draw; without
        // that call the enter transition would stay postponed.
        postponeEnterTransition()
        viewModel = LifecycleViewModelProviders.of(this).get(SyncLyricsViewModel::class.java)
        // The view model emits onto the same relay the adapter uses, so actions from both sources
        // reach the subscriptions in observeEvent.
        viewModel.itemActionRelay = itemActionRelay
        binding = dataBindingFactory.inflate(
            inflater,
            R.layout.fragment_sync_lyrics,
            container,
            false
        )
        // Its subscriptions are tied to the fragment's destroy, not the view lifecycle, unlike the
        // ones made in observeEvent.
        playerProgressUseCase = PlayerProgressViewUseCase(
            LifecycleDestroyDisposable.of(this).disposables,
            binding.root,
            binding.playerProgress,
            binding.progressDisplayTime
        )
        binding.itemsRecyclerView.apply {
            recyclerViewUseCase = SyncLyricsCenterScrollRecyclerViewUseCase(
                this,
                viewModel
            )
            // The layout manager comes from the scroll use case, so the scroll calls made later go
            // through the same object.
            layoutManager = recyclerViewUseCase.layoutManager
            adapter = BindableItemListAdapter<ItemViewModel>(dataBindingFactory).apply {
                setItemEventRelay(itemActionRelay)
            }
            addItemDecoration(SyncLyricsItemDecoration())
        }
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with enabledTouchPlayerPanel(true) in onDestroyView; removing either leaves the
        // panel's touch state wrong after this screen closes.
        enabledTouchPlayerPanel(false)
        observeEvent()
    }

    private fun observeEvent() {
        // Bound to the view lifecycle, so every subscription added here ends when the view is
        // destroyed and is made again on the next onViewCreated.
        val disposables = LifecycleDestroyDisposable.of(viewLifecycleOwner.lifecycle).disposables

        OneShotPreDrawListener.add(binding.root) { startPostponedEnterTransition() }

        // Only drags by the user reach the view model; progress set by code is ignored here.
        playerProgressUseCase.doOnProgressChanged { _, progress, fromUser ->
            if (fromUser) {
                viewModel.onProgressUpdate(progress)
            }
        }
        playerProgressUseCase.doOnStartTrackingTouch {
            // Cleared while the finger is on the seek bar and set back on release.
            viewModel.canUpdateProgress.set(false)
        }
        playerProgressUseCase.doOnStopTrackingTouch {
            viewModel.canUpdateProgress.set(true)
        }
        // Any non-idle state counts as scrolling, so both SCROLL_STATE_DRAGGING and
        // SCROLL_STATE_SETTLING give onScroll(true).
        RxRecyclerView.scrollStateChanges(binding.itemsRecyclerView)
            .subscribe { viewModel.onScroll(it != RecyclerView.SCROLL_STATE_IDLE) }
            .addTo(disposables)

        viewModel.errorHandlingViewModel.actionBtnEvent.observe(viewLifecycleOwner, Observer {
            viewModel.refreshLyrics()
        })

        val scrollSmoothRelay = ItemEventRelay.of(itemActionRelay).get(SCROLL_SMOOTH)
        val scrollDirectRelay = ItemEventRelay.of(itemActionRelay).get(SCROLL_DIRECT)

        // Only integer positions are accepted, and repeated positions are skipped
        Observable.merge(
            scrollSmoothRelay,
            scrollDirectRelay
        )
            .ofType(ItemActionEvent::class.java)
            .filter { it.value is Int }
            .distinctUntilChanged { t1, t2 -> (t1.value as Int) == (t2.value as Int) }
            .subscribe { intEventType: ItemActionEvent<*> ->
                val pos = intEventType.value as Int
                // The duplicate filter compares only positions, not action types, so a
                // SCROLL_SMOOTH to 5 followed by a SCROLL_DIRECT to 5 drops the second event.
                val eventType = intEventType.actionType
                if (eventType == SCROLL_SMOOTH) {
                    recyclerViewUseCase.smoothScrollToPosition(pos)
                } else if (eventType == SCROLL_DIRECT) {
                    recyclerViewUseCase.scrollToPosition(pos)
                }
            }
            .addTo(disposables)

        ItemEventRelay.of(itemActionRelay).get(CLOSE)
            .subscribe {
                // Leaves this screen through the parent's back stack rather than this fragment's
                // own manager.
                playerHolder?.popBackStack()
            }
            .addTo(disposables)

        ItemEventRelay.of(itemActionRelay)
            .get(MORE, TrackItem::class)
            .subscribe {
                // The MORE event carries the TrackItem; the sheet model gets a new callback each
                // time before being shown.
                val model = PlayerTrackActionSheetModel(it)
                model.listener = createTrackActionSheetListener()
                ActionSheetManager.getInstance().show(model)
            }
            .addTo(disposables)

        ItemEventRelay.of(itemActionRelay)
            .get(SCROLL_REFRESH, Int::class)
            .subscribe {
                // This path skips the duplicate filter above, so it scrolls even when the position
                // is the same as last time.
                recyclerViewUseCase.scrollToPosition(it)
            }
            .addTo(disposables)

        ItemEventRelay.of(itemActionRelay)
            .get(CHECK_AUDIO_RECODE_PERMISSION)
            .subscribe {
                // Triggered by an event on the relay rather than by a view click in this fragment.
                requestRecordAudioPermission()
            }
            .addTo(disposables)
    }

    private fun createTrackActionSheetListener() =
        object : TrackItemActionSheetCallback(this, LifecycleDestroyDisposable.of(lifecycle)) {
            override fun onClickAlbumInfo(trackItem: TrackItem?) {
                // With a null track or album id, no navigation happens, but the panel is still
                // collapsed.
                navigateFragment(Consumer {
                    trackItem?.albumId?.let { albumId ->
                        it.navigateAlbumEnd(albumId)
                    }
                })
                collapsePlayerPanel()
            }

            override fun onClickLyrics(trackItem: TrackItem) {
                // Opens the lyrics dialog built from this track's content URI.
                LyricsDialogFragment.newInstance(LyricsContentUri.create(trackItem)).show(fragmentManager)
            }
        }

    /**
     * 녹음 권한이 있는지 체크하여 부여되지 않았다면 권한을 요청한다.
     */
    private fun requestRecordAudioPermission() {
        // Where karaoke is not supported, no permission is ever requested.
        if (!KaraokeVersions.isSupport()) {
            return
        }

        // When the permission is already granted nothing happens here, and the view model is not
        // told about the grant from this path.
        if (!PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestPermissions(this, PERMISSION_REQUEST_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * 녹음 권한 요청에 대한 결과를 처리한다.
     *
     * @param permissions 사용자가 권하 승인을 선택하는 인자
     * @param grantResults 권한을 요청하는 결과
     */
    private fun handlePermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // Mirrors the support check above, so results are ignored where karaoke is not supported.
        if (!KaraokeVersions.isSupport()) {
            return
        }

        val isShowRequestRationale =
            PermissionUtils.shouldShowRequestPermissionRationale(this, permissions, grantResults)
        // Kotlin's or evaluates both sides; the dialog appears when a rationale should be shown or
        // any result is denied.
        if (isShowRequestRationale or PermissionUtils.hasDeniedPermission(grantResults)) {
            // 녹음 권한이 없음을 알린다.
            UserActionLauncher.show(activity, UserAction.builder()
                .setMessage(UserAction.Message.builder()
                    .setContent(AppResources.getString(R.string.required_mic_permission_for_karaoke))
                    .setNegativeButtonText(AppResources.Buttons.cancel())
                    .setPositiveButtonText(AppResources.Buttons.setting())
                    .build())
                .setInterface(object : SimpleUserActionCallback() {
                    override fun onPositive(action: String) {
                        // The positive button opens the app's system settings screen so the user
                        // can grant the microphone there.
                        startActivity(IntentUtils.createApplicationDetailsSettingsIntent())
                    }
                })
                .build(), false)
        } else if (PermissionUtils.isPermissionGranted(requireContext(), *permissions)) {
            // Reached only when neither condition above holds and every requested permission is
            // granted.
            viewModel.onRecordAudioRequestPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Other request codes get only the superclass handling.
            PERMISSION_REQUEST_RECORD_AUDIO -> handlePermissionResult(permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores panel touch that onViewCreated turned off.
        enabledTouchPlayerPanel(true)
    }

    companion object {
        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult; both
         * places must use this value.
         */
        private const val PERMISSION_REQUEST_RECORD_AUDIO = 2001

        @JvmField
        val SharedElementTransitionIds = intArrayOf(
            R.id.progress_bar,
            R.id.btn_play_pause,
            R.id.btn_play_next,
            R.id.btn_play_prev,
            R.id.more_btn
        )
    }
}
