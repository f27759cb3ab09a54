package com.naver.vibe.ui.config;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;

import com.naver.vibe.R;

/**
 * Binding helpers of the config rows.
 */
public final class ConfigBindingAdapter {

    private ConfigBindingAdapter() {
    }

    /**
     * A disabled view is also dimmed, since plain text and icons do not change with the state.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    public static void setDeviceConfigCheckBox(ImageView checkBox, boolean checked) {
        checkBox.setImageResource(R.drawable.common_check_selector);
        checkBox.setSelected(checked);
    }

    public static int getSeekBarProgress(SeekBar seekBar) {
        return seekBar.getProgress();
    }

    public static void setSeekBarProgress(SeekBar seekBar, int progress) {
        if (seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
        }
    }

    /**
     * Only changes made by the user are written back, so setting the progress from the model does
     * not loop.
     */
    public static void setOnSeekBarChangeListener(SeekBar seekBar, InverseBindingListener listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onChange();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Touches on the layout outside the pickers go to the picker of the same column, so the whole
     * column scrolls its picker.
     */
    public static void setExpandNumberPickerTouch(ViewGroup layout, boolean expand) {
        if (!expand) {
            layout.setOnTouchListener(null);
            return;
        }
        layout.setOnTouchListener((v, event) -> {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (child instanceof NumberPicker && child.isShown()
                        && event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                    MotionEvent childEvent = MotionEvent.obtain(event);
                    childEvent.offsetLocation(-child.getLeft(), -child.getTop());
                    boolean handled = child.dispatchTouchEvent(childEvent);
                    childEvent.recycle();
                    return handled;
                }
            }
            return false;
        });
    }
}
