/*
 * Shows a music player on the lock screen: it builds the view model and data binding, creates use
 * cases around the host activity, and sets up a cover ViewPager and an up-next RecyclerView. A
 * single PublishRelay of RxAction goes to both the view model and the up-next list adapter. The
 * fragment then subscribes to each event type on that relay and hands the event to the matching
 * use case. onCreateView has to set every lateinit use case before onViewCreated subscribes,
 * because those subscriptions read the fields. Back presses reported by the activity use case move
 * the view model to the full player.
 */
package com.naver.vibe.ui.lockscreen

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxrelay2.PublishRelay
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.base.BaseFragment
import com.naver.vibe.databinding.FragmentLockScreenPlayerBinding
import com.naver.vibe.player.PlayerUpNextItemClickUseCase
import com.naver.vibe.player.event.PlayerPager
import com.naver.vibe.player.event.PlayerPagerEventDispatcher
import com.naver.vibe.player.event.PlayerViewEventDispatcher
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.common.get
import com.naver.vibe.ui.dialog.UserActionLauncher
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.ui.list.BindableItemListAdapter
import com.naver.vibe.util.TimeDisplayConfigType
import com.naver.vibe.util.TimeTickObserveHelper
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.lifecycle.LifecycleFragmentViewModelProviders
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.view.recyclerview.scroller.PlayerUpNextScrollerFactory
import com.naver.vibe.view.recyclerview.scroller.smoothScrollerLayoutManagerOf

class LockScreenPlayerFragment : BaseFragment(), FullScreenLayoutFragment {
    /**
     * Each of these lateinit use cases is set inside setupUseCase during onCreateView. If a relay
     * event reaches one before that, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var timeTickObserveHelper: TimeTickObserveHelper
    private lateinit var timeDisplayConfigObserveHelper: TimeDisplayConfigType.ObserveHelper
    private lateinit var lockScreenActivityUseCase: LockScreenActivityUseCase
    private lateinit var applicationNavigateUseCase: ApplicationNavigateUseCase
    private lateinit var playerUpNextItemClickUseCase: PlayerUpNextItemClickUseCase
    private lateinit var upNextRecyclerViewUseCase: UpNextRecyclerViewUseCase
    private lateinit var transitionUseCase: TransitionUseCase

    /**
     * Created once per fragment and shared by the up-next click use case and the cover pager's
     * dispatcher, so both send their events through the same dispatcher.
     */
    private val playerViewEventDispatcher = PlayerViewEventDispatcher()
    /**
     * This one relay carries events from the view model and from up-next items alike, and
     * bindUseCaseEvents filters it by event type.
     */
    private val itemActionRelay = PublishRelay.create<RxAction>()

    /**
     * Backed by requireActivity, so reading it before the fragment is attached throws
     * IllegalStateException instead of returning null.
     */
    override val activity: Activity get() = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewModel =
            LifecycleFragmentViewModelProviders.of(this).get(LockScreenPlayerViewModel::class.java)
                .also {
                    // The relay is set before the binding receives the view model, so the view
                    // model already holds it when the binding first uses it.
                    it.itemActionRelay = itemActionRelay
                }

        val viewDataBinding = dataBindingFactory.inflate<FragmentLockScreenPlayerBinding>(
            inflater, R.layout.fragment_lock_screen_player, container, false
        )
            .also {
                // Use cases are built here, before the pagers and before the view model is bound,
                // so the lateinit fields are ready by the time onViewCreated subscribes.
                setupUseCase(it, viewModel)
                setupPagers(it, viewModel)

                it.viewmodel = viewModel
            }

        return viewDataBinding.root
    }

    private fun setupUseCase(
        viewDataBinding: FragmentLockScreenPlayerBinding,
        viewModel: LockScreenPlayerViewModel
    ) {
        // The activity property is non-null, so this safe-call block runs whenever the fragment is
        // attached.
        activity?.apply {
            timeTickObserveHelper = TimeTickObserveHelper(this) {
                viewModel.onTimeTick()
            }

            val contentResolver = this.contentResolver
            // The callback passes each new time display config value straight to the view model.
            timeDisplayConfigObserveHelper = TimeDisplayConfigType.ObserveHelper(contentResolver) {
                viewModel.onTimeDisplayConfigChanged(it)
            }
            lockScreenActivityUseCase = LockScreenActivityUseCase.of(this)
            playerUpNextItemClickUseCase =
                    PlayerUpNextItemClickUseCase(playerViewEventDispatcher)
            // Navigation gets the lock-screen activity use case created just above, so it must be
            // built after that one.
            applicationNavigateUseCase = ApplicationNavigateUseCase(this, lockScreenActivityUseCase)
            // Keeps a reference to the up-next RecyclerView, whose layout manager and adapter are
            // set later in setupUpNextRecyclerView.
            upNextRecyclerViewUseCase =
                    UpNextRecyclerViewUseCase(viewDataBinding.containerUpnextItem)
            // Wraps the view model's transition, so a back press (see bindUseCaseEvents) can move
            // to the full player without holding the view model itself.
            transitionUseCase = TransitionUseCase {
                viewModel.transitionToFullPlayer()
            }
        }
    }

    private fun setupPagers(
        viewDataBinding: FragmentLockScreenPlayerBinding,
        viewModel: LockScreenPlayerViewModel
    ) {
        setupCoverPager(viewDataBinding, viewModel)
        setupUpNextRecyclerView(viewDataBinding)
    }

    private fun setupCoverPager(
        viewDataBinding: FragmentLockScreenPlayerBinding,
        viewModel: LockScreenPlayerViewModel
    ) {
        val adapter = LockScreenPlayerPagerAdapter()

        viewDataBinding.containerFullplayerCover.apply {
            this.adapter = adapter

            // The listener gets the adapter, a dispatcher built for this pager, and a callback
            // that passes the selected page value on to the view model.
            addOnPageChangeListener(
                LockScreenPlayerOnPageChangeListener(
                    adapter, createPlayerPagerEventDispatcher(this), {
                        viewModel.onPagerSelected(it)
                    }
                )
            )
        }

        // Request one more layout of the cover pager after its first layout pass
        viewDataBinding.containerFullplayerCover.apply {
            val viewpager = this
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewpager.requestLayout()
                    // The listener removes itself after running once. Otherwise every layout it
                    // triggers would fire it again and request yet another layout.
                    viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun setupUpNextRecyclerView(viewDataBinding: FragmentLockScreenPlayerBinding) {
        viewDataBinding.containerUpnextItem.apply {
            val context = this.context
            // Both sizes are read as pixel values from dimension resources and go into the
            // scroller config together with a first argument of 0.
            val baseOffset = AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_base_offset)
            val itemSize = AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_upnext_item)
            val config = PlayerUpNextScrollerFactory.DefaultConfig(
                0,
                itemSize,
                baseOffset
            )
            // Building the layout manager around this scroller factory means smooth scrolls on the
            // up-next list use the factory's scroller and config.
            layoutManager = smoothScrollerLayoutManagerOf(
                this.context, PlayerUpNextScrollerFactory(
                    context, config
                )
            )

            val adapter = BindableItemListAdapter<ItemViewModel>(dataBindingFactory).also {
                // Item views publish into the same relay the fragment listens to, so clicks on
                // up-next items show up as relay events such as CLICK_UPNEXT_ITEM.
                it.setItemEventRelay(itemActionRelay)
            }

            this.adapter = adapter

            addItemDecoration(LockScreenItemDecoration())
        }
    }

    /**
     * Wraps the ViewPager in a PlayerPager for the shared view event dispatcher. The lambda shows
     * UserActionLauncher with the host activity for whatever value the dispatcher passes.
     */
    private fun createPlayerPagerEventDispatcher(viewPager: ViewPager): PlayerPagerEventDispatcher {
        return PlayerPagerEventDispatcher(playerViewEventDispatcher,
            PlayerPager(viewPager), {
                UserActionLauncher.show(activity, it)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions are made here, after onCreateView has set every use case field they read.
        bindUseCaseEvents()
    }

    private fun bindUseCaseEvents() {
        // Every subscription below is added to this container for the fragment, one container for
        // all of them.
        val lifecycleDestroyDisposable = LifecycleDestroyDisposable.of(this)

        ItemEventRelay.of(itemActionRelay).get(LockScreenPlayerEventType.REGISTER_TIME_TICK).subscribe {
            // Observing the time tick starts and stops on relay events here, not on fragment
            // lifecycle callbacks in this class.
            timeTickObserveHelper.observe()
        }.addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay).get(LockScreenPlayerEventType.UNREGISTER_TIME_TICK).subscribe {
            timeTickObserveHelper.dispose()
        }.addTo(lifecycleDestroyDisposable)

        // This REGISTER/UNREGISTER pair drives the time display config helper the same way the
        // time tick pair drives the tick helper.
        ItemEventRelay.of(itemActionRelay).get(LockScreenPlayerEventType.REGISTER_TIME_DISPLAY_CONFIG).subscribe {
            timeDisplayConfigObserveHelper.observe()
        }.addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay)
            .get(
                LockScreenPlayerEventType.UNREGISTER_TIME_DISPLAY_CONFIG
            )
            .subscribe {
                timeDisplayConfigObserveHelper.dispose()
            }
            .addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.NAV_APP)
            .subscribe {
                applicationNavigateUseCase.navigate()
            }
            .addTo(lifecycleDestroyDisposable)

        // The overload that takes a class gives the event's payload as that type, here the
        // PlaylistItem that was clicked.
        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.CLICK_UPNEXT_ITEM, PlaylistItem::class)
            .subscribe {
                playerUpNextItemClickUseCase.onReceiveEvent(it)
            }
            .addTo(lifecycleDestroyDisposable)

        // The Boolean payload turns the activity's pager scrolling on or off, which lets the view
        // model allow or block the vertical swipe that closes the screen.
        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.ENABLE_VERTICAL_SWIPE_FOR_CLOSE, Boolean::class)
            .subscribe { enabled ->
                lockScreenActivityUseCase.setEnabledPagerScrolled(enabled)
            }
            .addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.SMOOTH_SCROLL_TO_LAST_UPNEXT_ITEM)
            .subscribe {
                upNextRecyclerViewUseCase.smoothScrollToLast()
            }
            .addTo(lifecycleDestroyDisposable)

        // The Int payload is the up-next adapter position to scroll to smoothly;
        // SCROLL_TO_POSITION_UPNEXT_ITEM below jumps there without animation.
        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.SMOOTH_SCROLL_TO_POSITION_UPNEXT_ITEM, Int::class)
            .subscribe {
                upNextRecyclerViewUseCase.smoothScrollToPosition(it)
            }
            .addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.SCROLL_TO_LAST_UPNEXT_ITEM)
            .subscribe {
                upNextRecyclerViewUseCase.scrollToLast()
            }
            .addTo(lifecycleDestroyDisposable)

        ItemEventRelay.of(itemActionRelay)
            .get(LockScreenPlayerEventType.SCROLL_TO_POSITION_UPNEXT_ITEM, Int::class)
            .subscribe {
                upNextRecyclerViewUseCase.scrollToPosition(it)
            }
            .addTo(lifecycleDestroyDisposable)

        // The work happens in doOnNext, and the empty subscribe only keeps the stream active. Each
        // back press asks for the transition to the full player.
        lockScreenActivityUseCase.onBackPressed
            .doOnNext {
                transitionUseCase.transitionToFullPlayer()
            }
            .subscribe()
            .addTo(lifecycleDestroyDisposable)
    }
}
