/*
 * Adds to ViewPager a setting that allows paging in both directions, in none, or in one chosen
 * direction. When one direction is set, each touch event passes through isSwipeAllowed, which
 * records where the drag started. Moves in the restricted sense are then either withheld from the
 * pager or, once they cover a fifth of the width, rewritten into an UP or CANCEL that ends the
 * drag. Keyboard paging follows the same setting in executeKeyEvent.
 */
package com.naver.vibe.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.IntDef;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class HoldableViewPager extends ViewPager {
    private static final String TAG = "HoldableViewPager";

    /**
     * ALL equals LEFT | RIGHT as bits, but the checks below compare the setting with == rather
     * than testing bits.
     */
    @IntDef({SwipeDirection.NONE, SwipeDirection.LEFT, SwipeDirection.RIGHT, SwipeDirection.ALL})
    public @interface SwipeDirection {
        int NONE = 0b0;
        int LEFT = 0b1;
        int RIGHT = 0b10;
        int ALL = 0b11;
    }

    /**
     * X of the ACTION_DOWN that started the current gesture.
     */
    private float downX;
    /**
     * Reference X for move deltas; it advances only on moves handled by the final else branch, so
     * distances in the other sense keep adding up from it.
     */
    private float lastX;

    @SwipeDirection
    private int allowedSwipeDirection = SwipeDirection.ALL;

    public HoldableViewPager(Context context) {
        this(context, null);
    }

    public HoldableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the check or the pager throws, the trace is printed and the event is reported as
        // unhandled.
        try {
            if (isSwipeAllowed(event)) {
                return super.onTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (isSwipeAllowed(event)) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        // ALL and NONE decide at once, without tracking any positions.
        if (allowedSwipeDirection == SwipeDirection.ALL) return true;

        if (allowedSwipeDirection == SwipeDirection.NONE) {
            return false;
        }

        // Each gesture starts by resetting both anchors; the down event itself always reaches the
        // pager.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            lastX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float distanceFromLast = event.getX() - lastX;
                // The start point's distance from the reference X, later compared with half the
                // view width.
                float distanceFromDown = downX - lastX;

                if (distanceFromLast > 0 && allowedSwipeDirection == SwipeDirection.RIGHT) {
                    // Swiping from left to right
                    if (applySwipeDirection(event, distanceFromLast, distanceFromDown)) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (distanceFromLast < 0 && allowedSwipeDirection == SwipeDirection.LEFT) {
                    // Swiping from right to left
                    if (applySwipeDirection(event, distanceFromLast, distanceFromDown)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // Moves that fit neither case move the reference forward and fall through to
                    // true, reaching the pager unchanged.
                    lastX = event.getX();
                }
            } catch (Exception ex) {
                Timber.w(ex);
            }
        }
        // Returns true for anything else, such as UP, CANCEL and moves that fit neither case, so
        // those events reach the pager untouched.
        return true;
    }

    private boolean applySwipeDirection(MotionEvent event, float distanceFromLast, float distanceFromDown) {
        // For a width of 1080 the threshold is 1080 / 5 = 216 px in integer division, and the
        // center is 540.
        int viewWidth = getWidth();
        if (Math.abs(distanceFromLast) > viewWidth / 5) {
            int center = viewWidth / 2;

            // Ends the gesture once the move exceeds a fifth of the width
            if (center > distanceFromDown) {
                // The event object is changed in place and then handed to super, so the pager sees
                // a release (UP when distanceFromDown is below the center, otherwise CANCEL)
                // instead of a move.
                event.setAction(MotionEvent.ACTION_UP);
            } else {
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            return true;
        }
        // Returning false keeps a move below the threshold away from the pager entirely.
        return false;
    }

    public void setAllowedSwipeDirection(@SwipeDirection int direction) {
        allowedSwipeDirection = direction;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Keyboard paging follows the same setting: NONE blocks every key here, and each one-way
        // mode blocks the opposite D-pad arrow.
        if (allowedSwipeDirection == SwipeDirection.NONE)
            return false;

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (allowedSwipeDirection == SwipeDirection.RIGHT) {
                    return false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (allowedSwipeDirection == SwipeDirection.LEFT) {
                    return false;
                }
                break;
            // Tab is never passed to the pager's own handling, whatever the setting.
            case KeyEvent.KEYCODE_TAB:
                return false;
            default:
                break;
        }
        return super.executeKeyEvent(event);
    }
}
