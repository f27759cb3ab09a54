/*
 * Lets a source register loading work and expose a show-progress flag.
 */
package com.naver.vibe.ui.library.subpage

import androidx.databinding.ObservableBoolean
import com.naver.vibe.ui.common.LoadingProgressObservable

interface LibraryLoadingTaskUseCase {
    fun addTask(loadingProgress: LoadingProgressObservable)
    val showLoadingProgress: ObservableBoolean
}
