/*
 * Keeps only the candidate artists whose artistId is not empty. With exactly one left, it
 * navigates straight to that artist's end screen; with two or more, it opens a choice dialog, and
 * picking an item takes the same navigation path. Navigation runs only when the holder fragment
 * has a navigation controller, and doOnNavigate receives the id afterwards.
 */
package com.naver.vibe.ui.dialog

import android.text.TextUtils
import androidx.core.util.Consumer
import com.naver.vibe.MainHolderFragment
import com.naver.vibe.R
import com.naver.vibe.repository.model.Artist

class ArtistItemChoiceDialogUseCase @JvmOverloads constructor(
    private val mainHolderFragment: MainHolderFragment,
    private val doOnNavigate: Consumer<String> = NoOpConsumer
) {
    /**
     * Returns null when no artist has an id, and Unit otherwise. For example, three artists with
     * one empty id leave two, so the dialog is shown.
     */
    fun navigationEndOrShowDialog(candidateArtists: List<Artist>): Unit? =
        candidateArtists.filter { !TextUtils.isEmpty(it.artistId) }
            .run {
                when {
                    size == 1 -> navigateToArtist(get(0).artistId)
                    size >= 2 -> showArtistChoiceDialog(this)
                    else -> null
                }
            }

    private fun navigateToArtist(artistId: String) {
        mainHolderFragment.navigationController?.run {
            navigateArtistEnd(artistId)
            doOnNavigate.accept(artistId)
        }
    }

    private fun showArtistChoiceDialog(artists: List<Artist>) {
        mainHolderFragment.activity?.let { activity ->
            SimpleItemChoiceDialog.builder(
                artists.mapTo(mutableListOf()) { SimpleItemChoiceDialogContent(it.artistId, it) },
                R.layout.view_dialog_item_choice_artist
            )
                .setOnItemClickListener(object : SimpleItemChoiceDialog.OnItemClickListener<String> {
                    override fun onItemClick(it: SimpleItemChoiceDialogContent<String>) {
                        // The key is the artistId given to each item when the contents were built;
                        // a null key does nothing.
                        it.key?.let { navigateToArtist(it) }
                    }
                })
                .run { SimpleItemChoiceDialog.create(activity, this) }
                .show()
        }
    }

    private object NoOpConsumer: Consumer<String> {
        override fun accept(t: String) {
            // do nothing
        }
    }
}
