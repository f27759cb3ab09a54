/*
 * Data binding adapters for the melody edit layout: one enables a view and dims it to half alpha
 * when disabled, one shows a millisecond time as zero-padded minutes and seconds, and two pass
 * view model pairs into the waveform view and skip nulls.
 */
package com.naver.vibe.ui.melody;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.naver.vibe.view.waveform.WaveformView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MelodyEditBindingAdapter {

    @BindingAdapter("app:defaultBtnEnabled")
    public static void setDefaultBtnEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    @BindingAdapter("app:formattedTime")
    public static void setFormattedTimeText(TextView textView, long timeInMillis) {
        // Rounds to the nearest whole second first. For example, 89600 ms becomes 90000 ms, which
        // gives minute 1 and second 30 and shows as 01:30 rather than 01:29.
        int timeInSec = Math.round(timeInMillis / 1000f);
        timeInMillis = timeInSec * 1000;

        long minute = TimeUnit.MILLISECONDS.toMinutes(timeInMillis);
        long second = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % TimeUnit.MINUTES.toSeconds(1);

        textView.setText(String.format(Locale.getDefault(), "%02d:%02d", minute, second));
    }

    @BindingAdapter("app:defaultTime")
    public static void setDefaultTime(WaveformView view, Pair<Long, Long> defaultTime) {
        if (defaultTime != null) {
            view.setDefaultSec(defaultTime.first, defaultTime.second);
        }
    }

    @BindingAdapter("app:pcmData")
    public static void setPcmData(WaveformView view, Pair<double[], Long> pcmData) {
        if (pcmData != null) {
            view.setPcmData(pcmData.first, pcmData.second);
        }
    }
}
