package com.naver.vibe.player.synclyrics

import androidx.databinding.ObservableField
import com.naver.vibe.VibeApplication
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * 싱크가사 텍스트 사이즈 상태관리 클래스
 * 사이즈 변경 이벤트 구독, 사이즈 값 변경, 전체 아이템 사이즈 변경
 */
class SyncLyricsSizeStateViewModel(
    private val lyricsItems: List<SyncLyricSizeTypeItem>,
    private val disposables: CompositeDisposable
) {
    /**
     * Reads the saved size type once, as the starting value of sizeType.
     */
    private val configRepository = ConfigRepository(VibeApplication.getContext())

    // 현재 사이즈 타입
    private val sizeType = ObservableField<SyncLyricsSizeType>(configRepository.syncLyricsSizeType)

    val observableSizeType: ObservableField<SyncLyricsSizeType>
        get() = sizeType

    /**
     * Falls back to Normal when the field holds null, so items never receive a null size.
     */
    val latestSizeType: SyncLyricsSizeType
        get() = sizeType.get() ?: SyncLyricsSizeType.DEFAULT

    // 이벤트 구독
    fun subscribeEvent() {
        // 현재 사이즈타입 변경 이벤트
        observeSizeChanges()
    }

    // 사이즈 타입 토글
    fun toggleSizeType() {
        // 다음 사이즈값으로 변경
        advanceSizeType(sizeType)

        // 변경된 사이즈값 저장
        sizeType.get()?.let { configRepository.saveSyncLyricsSizeType(it) }
    }

    // 사이즈 타입값 순환
    private fun advanceSizeType(sizeType: ObservableField<SyncLyricsSizeType>) {
        // A null current value stays null, and toggleSizeType then saves nothing.
        val currentSizeType = sizeType.get()
        sizeType.set(currentSizeType?.toNext())
    }

    // 사이즈타입 변경 구독
    private fun observeSizeChanges() {
        // Items follow size changes only after subscribeEvent has run. The subscription lasts
        // until disposables is cleared.
        PropertyChangedObservable(sizeType).subscribe(object : Consumer<PropertyChangedObservable.PropertyChangedEvent> {
            override fun accept(event: PropertyChangedObservable.PropertyChangedEvent) {
                onPropertyChanged(event)
            }

            private fun onPropertyChanged(event: PropertyChangedObservable.PropertyChangedEvent) {
                applySizeToItems()
            }
        }).addTo(disposables)
    }

    // 전체 가사아이템 사이즈 변경
    private fun applySizeToItems() {
        // Every item gets the same instance.
        lyricsItems.forEach { it.setSyncLyricsSizeType(latestSizeType) }
    }
}
