/*
 * A RecyclerView that sends every touch to a gesture detector instead of the normal dispatch,
 * turning a single tap into a call on its own click listener.
 */
package com.naver.vibe.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerLyricsRecyclerView extends RecyclerView {

    private GestureDetectorCompat gestureDetector;

    public PlayerLyricsRecyclerView(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public PlayerLyricsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public PlayerLyricsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    private void initGestureDetector(Context context) {
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (hasOnClickListeners()) {
                    callOnClick();
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                // Returning true from onDown keeps the detector tracking the gesture, so that
                // onSingleTapUp can later be reported.
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled view consumes nothing; otherwise all touches go only to the detector, never
        // to children or to default scroll handling, so users can't scroll the list or touch its
        // items directly.
        if (!isEnabled()) {
            return false;
        }
        return gestureDetector.onTouchEvent(ev);
    }
}
