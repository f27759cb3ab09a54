/*
 * Presents one child view's Checkable state as the layout's own, so the layout can be toggled and
 * its drawables can use state_checked. The child is chosen by a resource id attribute and looked
 * up once inflation ends. Before that lookup, or when the id finds nothing, isChecked is false and
 * setChecked and toggle do nothing.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.vibe.R;

public class CheckableConstraintLayout extends ConstraintLayout implements Checkable {

    private static final int[] CHECKED_STATE = { android.R.attr.state_checked };

    private Checkable checkable;
    private int checkableId;

    public CheckableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableConstraintLayout, 0, 0);
        // Index 0 of the styleable is the child's id, or 0 when the attribute is absent.
        checkableId = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room to append state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }

        return drawableState;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // An id of 0 or one not found gives null, which leaves the layout permanently unchecked. A
        // view that is not Checkable makes this cast throw ClassCastException.
        checkable = (Checkable) findViewById(checkableId);
    }

    @Override
    public boolean isChecked() {
        return checkable != null && checkable.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips a no-change request, so the drawable state is not rebuilt for nothing.
        if (isChecked() == checked) {
            return;
        }

        if (checkable != null) {
            checkable.setChecked(checked);
            // Rebuilding the drawable state calls onCreateDrawableState, which reads the child's
            // new state.
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        if (checkable != null) {
            checkable.toggle();
            refreshDrawableState();
        }
    }
}
