/*
 * Tracks whether the current likable item carries this view model's reaction type and toggles it
 * through a repository, exposing the result as bindable booleans. After subscribeEvent, a change
 * of the observed likable re-resolves a state and refreshes, and a LikeChangedEvent from the bus
 * updates the reacted flag directly, both on the main thread. Each refresh or toggle first builds
 * a LikeReactionState. When a precondition fails, a toggle shows a toast and a refresh resets
 * reacted to false; otherwise the like is queried or toggled by id. Results whose content id
 * differs from the current like id are ignored, and clear releases every subscription.
 */
package com.naver.vibe.likeit

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.login.LoginManager
import com.naver.vibe.network.utils.NetworkStateMonitor
import com.naver.vibe.repository.model.common.Likable
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.bus.rxBusObservableOf
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers

class LikeReactionToggleViewModel(
    private val likableObservable: ObservableField<out Likable>,
    module: Module
) {

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so an error-state refresh can clear a pending query without
     * touching event subscriptions or a running toggle.
     */
    private val queryDisposable = SingleDisposable()
    private val toggleDisposable = SingleDisposable()

    private val reactionType: String = module.provideLikeItReactionType()

    private val subscribeEventActions: Set<(DisposableContainer) -> Unit> = module.provideSubscribeEventActions()
    private val likeItRepository: LikeItRepository = module.provideLikeItRepository()
    private val errorMessage: ErrorMessage = module.provideErrorMessage()

    /**
     * Read fresh on each access, so it is null when no likable is set; it serves both as the id
     * sent to the repository and as the id that results must match.
     */
    private val currentLikeId get() = likableObservable.get()?.likeId
    private val reacted: ObservableBoolean = ObservableBoolean()
    /**
     * Passing likableObservable as a dependency makes bindings get notified when the likable
     * changes, while get() recomputes from the current item and yields false when there is none.
     */
    private val canReact = object : ObservableBoolean(likableObservable) {
        override fun get(): Boolean {
            return likableObservable?.get()?.canLike() ?: false
        }
    }

    fun isReacted() = reacted
    fun isReactAble() = canReact

    /**
     * Each call adds new subscriptions, so calling it twice without clear duplicates every
     * handler; module actions get the same container, so clear disposes them too.
     */
    fun subscribeEvent() {
        observeLikableChanges()

        observeLikeChangedEvents()

        subscribeEventActions.forEach { it(disposables) }
    }

    private fun observeLikableChanges() {
        // Every emission builds a fresh state, so the preconditions are checked again against the
        // new likable before it refreshes.
        PropertyChangedObservable(likableObservable).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { resolveState().refresh() }
            .subscribe()
            .addTo(disposables)
    }

    private fun observeLikeChangedEvents() {
        rxBusObservableOf(LikeChangedEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> updateReacted(event.likeIt) }
            .addTo(disposables)
    }

    /**
     * A null or empty id skips the query and leaves reacted unchanged; query errors are swallowed
     * by the empty error handler.
     */
    private fun loadLikeIt() {
        currentLikeId
            ?.takeIf { it.isNotEmpty() }
            ?.let { likeId ->
                likeItRepository.queryForId(likeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { updateReacted(it) }
                    .subscribe({ }, { })
                    .addTo(queryDisposable)
            }
    }

    /**
     * A null result resets to false, while a non-null one applies only to matching content; e.g. a
     * result for "a" arriving after the likable switched to "b" is dropped.
     */
    private fun updateReacted(likeIt: LikeIt?) {
        if (likeIt != null) {
            if (isSameContent(likeIt)) {
                reacted.set(likeIt.isReacted(reactionType))
            }
        } else {
            reacted.set(false)
        }
    }

    private fun isSameContent(likeIt: LikeIt) = TextUtils.equals(likeIt.contentId, currentLikeId)

    /**
     * These are cleared rather than disposed, so subscribeEvent can be called again afterwards.
     */
    fun clear() {
        disposables.clear()
        queryDisposable.clear()
        toggleDisposable.clear()
    }

    fun toggleReactedState() {
        resolveState().doToggle()
    }

    private fun resolveState(): LikeReactionState {
        return decideState()
    }

    // Picks an error state for the first failing precondition, otherwise the real toggle state
    private fun decideState() = when {
        // Checks run in this order, so a missing likable reports the empty message even when
        // offline or logged out.
        likableObservable.get() == null -> {
            createErrorLikeReactionState(errorMessage.empty)
        }
        !canReact.get() -> {
            createErrorLikeReactionState(errorMessage.canNotLikable)
        }
        !NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext()) -> {
            createErrorLikeReactionState(errorMessage.networkError)
        }
        !LoginManager.getInstance().isLoggedIn -> {
            createErrorLikeReactionState(errorMessage.notLoggedIn)
        }
        else -> {
            createToggleState()
        }
    }

    /**
     * The refresher also cancels any pending query so a late result cannot overwrite the reset to
     * false.
     */
    private fun createErrorLikeReactionState(message: String) = LikeReactionState(
        toggleInvoker = object : ToggleInvoker {
            override fun doToggle() {
                VibeToastHelper.show(message)
            }
        },
        reactionRefresher = object : ReactionRefresher {
            override fun refresh() {
                queryDisposable.clear()
                updateReacted(null)
            }
        }
    )

    /**
     * The toggle result goes through the same content check; a failure shows the generic message,
     * and the empty error callback keeps the error from reaching RxJava's global handler.
     */
    private fun createToggleState() = LikeReactionState(
        toggleInvoker = object : ToggleInvoker {
            override fun doToggle() {
                currentLikeId?.let { likeId ->
                    likeItRepository
                        .toggleForId(reactionType, likeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { updateReacted(it) }
                        .doOnError { VibeToastHelper.show(errorMessage.etcError) }
                        .subscribe({ }, { })
                        .addTo(toggleDisposable)
                }
            }
        },
        reactionRefresher = object : ReactionRefresher {
            override fun refresh() {
                loadLikeIt()
            }
        })

    /**
     * provideSubscribeEventActions defaults to an empty set, so implementers need only supply the
     * reaction type, messages and repository.
     */
    interface Module {
        @LikeItReactionType
        fun provideLikeItReactionType(): String

        fun provideSubscribeEventActions(): Set<(DisposableContainer) -> Unit> {
            return emptySet()
        }

        fun provideErrorMessage(): ErrorMessage

        fun provideLikeItRepository(): LikeItRepository
    }

    /**
     * Only empty and canNotLikable must be given; the other messages default to app string
     * resources.
     */
    data class ErrorMessage(
        val empty: String,
        val canNotLikable: String,
        val networkError: String = AppResources.getString(R.string.msg_error_check_network_connection),
        val notLoggedIn: String = AppResources.getString(R.string.msg_required_login),
        val etcError: String = AppResources.getString(R.string.msg_error_default)
    )

    private interface ToggleInvoker {
        fun doToggle()
    }

    private interface ReactionRefresher {
        fun refresh()
    }

    /**
     * Bundles the two strategies chosen by decideState, so callers act on whichever state applies
     * at the moment of the call.
     */
    private class LikeReactionState(
        private val toggleInvoker: ToggleInvoker,
        private val reactionRefresher: ReactionRefresher
    ) : ReactionRefresher, ToggleInvoker {
        override fun doToggle() {
            toggleInvoker.doToggle()
        }

        override fun refresh() {
            reactionRefresher.refresh()
        }
    }
}
