/*
 * Builds the control panel view models. One switches the transition state to the mini player when
 * clicked, and the other toggles a like reaction on the current track. The like toggle reads its
 * track through an ObservableField tied to the play state. It gets its repository, reaction type
 * and error texts from an anonymous Module.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableField
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.likeit.LikeItRepository
import com.naver.vibe.likeit.LikeItRepositoryFactory
import com.naver.vibe.likeit.LikeReactionToggleViewModel
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.model.item.TrackItem

object ControlPanelViewModelFactory {
    @JvmStatic
    fun createTransitionToMiniPlayer(transitionStateViewModel: TransitionStateViewModel) =
        DefaultControlPanelViewModel(R.drawable.btn_lockscreen_player_up_next) {
            transitionStateViewModel.transitionTo(TransitionMode.MiniPlayer)
        }

    @JvmStatic
    fun createLikeReaction(playStateViewModel: PlayStateViewModel) =
        LikeReactionControlPanelViewModel(createLikeReactionToggleViewModel(playStateViewModel))

    @JvmStatic
    private fun createLikeReactionToggleViewModel(playStateViewModel: PlayStateViewModel): LikeReactionToggleViewModel {
        // Created once for each toggle view model and returned by every provideLikeItRepository
        // call.
        val likeItRepository = LikeItRepositoryFactory.createCachedDefault()
        return LikeReactionToggleViewModel(
            object : ObservableField<TrackItem>(playStateViewModel.currentPlaylistItem) {
                override fun get(): TrackItem? {
                    return (playStateViewModel.currentPlaylistItem.get() as PlaylistItem?)?.trackItem
                }
            },
            object : LikeReactionToggleViewModel.Module {
                override fun provideLikeItRepository(): LikeItRepository = likeItRepository

                override fun provideLikeItReactionType(): String = "like"

                override fun provideErrorMessage(): LikeReactionToggleViewModel.ErrorMessage {
                    return LikeReactionToggleViewModel.ErrorMessage(
                        empty = AppResources.getString(
                            R.string.lockscreen_error_playing
                        ),
                        canNotLikable = AppResources.getString(
                            R.string.lockscreen_error_like
                        )
                    )
                }
            }
        )
    }

}
