/*
 * Drives the player panel through a SlidingUpPanelLayout and leaves shouldHiddenPanel to
 * subclasses, which decide whether the panel should stay hidden. State changes go straight to the
 * panel. When the panel's parent is a MainCoordinatorLayout, touch on that parent is switched off
 * while the panel comes out of hidden into collapsed, and for 200 ms after hiding starts.
 */
package com.naver.vibe;

import android.view.View;

import com.naver.vibe.view.MainCoordinatorLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class SlidePanelController implements PlayerPanelController {
    public Subject<SlidingUpPanelLayout.PanelState> playerPanelStateObservable = PublishSubject.create();
    private SlidingUpPanelLayout slidingPanel;

    public SlidePanelController(SlidingUpPanelLayout slidingPanel) {
        this.slidingPanel = slidingPanel;
    }

    public boolean isHidden() {
        return slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    @Override
    public void collapsePanel() {
        // A hidden panel that should stay hidden is left alone. Coming out of hidden freezes touch
        // until COLLAPSED is set, and touch is then re-enabled even if it was never frozen.
        if (isHidden() && shouldHiddenPanel()) {
            return;
        }

        if (isHidden()) {
            setLayoutFrozen(true);
        }

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        setLayoutFrozen(false);
    }

    /**
     * Acts only when the panel should be hidden or is currently hidden; a visible panel that may
     * stay visible is left unchanged.
     */
    public void togglePanel() {
        if (shouldHiddenPanel()) {
            hiddenPanel();
        } else if (isHidden()) {
            collapsePanel();
        }
    }

    @Override
    public void setLayoutFrozen(boolean freeze) {
        setTouchFrozen(freeze, 0);
    }

    /**
     * Does nothing unless the parent is a MainCoordinatorLayout. With freeze true and a positive
     * delay, touch comes back on by itself after that many milliseconds; a delay of 0 leaves touch
     * frozen until a later call unfreezes it.
     */
    private void setTouchFrozen(boolean freeze, long delay) {
        if (slidingPanel.getParent() instanceof MainCoordinatorLayout) {
            MainCoordinatorLayout main = (MainCoordinatorLayout) slidingPanel.getParent();
            main.setTouchEnabled(!freeze);

            if (freeze && delay > 0) {
                main.postDelayed(() -> unfreezeTouch(main), delay);
            }
        }
    }

    private static void unfreezeTouch(MainCoordinatorLayout main) {
        main.setTouchEnabled(true);
    }

    @Override
    public void expandPanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void hiddenPanel() {
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            // Apply HIDDEN again even when the panel is already hidden.
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            return;
        }

        // Touch stays off for 200 ms after hiding starts, then the posted unfreezeTouch turns it
        // back on.
        setTouchFrozen(true, 200);

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }


    @Override
    public boolean isCollapsePanel() {
        return slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED;
    }

    @Override
    public boolean isOpenedPanel() {
        // ANCHORED counts as opened, as well as EXPANDED.
        return slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ||
                slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED;
    }

    @Override
    public void enabledTouchPanel(boolean enabled) {
        slidingPanel.setTouchEnabled(enabled);
    }

    @Override
    public void setScrollableView(View child) {
        slidingPanel.setScrollableView(child);
    }
}
