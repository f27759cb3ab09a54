package com.naver.vibe.ui.library.subpage;

import androidx.databinding.ObservableBoolean;

/**
 * Implemented by library sub-pages that receive a shared scroll-focus flag.
 */
public interface LibraryFocusable {

    /**
     * 스크롤 시 포커스를 맞출지 여부에 대한 값을 전달받는다.
     * @param followUserFocus 포커스 설정 여부
     */
    void setFocusedOnScroll(ObservableBoolean followUserFocus);
}
