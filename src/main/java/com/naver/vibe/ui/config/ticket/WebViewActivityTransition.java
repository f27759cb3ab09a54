package com.naver.vibe.ui.config.ticket;

import com.naver.vibe.R;

/**
 * 웹뷰 시작할 때, 종료할 때 애니메이션
 */
public enum WebViewActivityTransition {
    SLIDE_LEFT(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right), // 왼쪽으로 넘어왔다가, 종료될 때 오른쪽으로 빠짐

    SLIDE_UP(
            R.anim.slide_in_bottom,
            R.anim.hold,
            R.anim.hold,
            R.anim.slide_out_bottom); // 아래에서 위로 올라왔다가, 종료될 때 아래로 빠짐


    /**
     * Order matters: start enter and start exit apply when the web view opens, end enter and end
     * exit when it closes; swapping them reverses the slide.
     */
    WebViewActivityTransition(int startEnterAnimation, int startExitAnimation, int endEnterAnimation, int endExitAnimation) {
        this.startEnterAnimation = startEnterAnimation;
        this.startExitAnimation = startExitAnimation;
        this.endEnterAnimation = endEnterAnimation;
        this.endExitAnimation = endExitAnimation;
    }

    int startEnterAnimation;
    int startExitAnimation;
    int endEnterAnimation;
    int endExitAnimation;
}
