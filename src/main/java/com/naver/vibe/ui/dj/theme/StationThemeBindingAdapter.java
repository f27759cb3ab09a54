/*
 * Sets an apply button's look from whether the theme is applied. When applied, it shows the
 * selected state, the "applied" label and a check icon at the start edge. Otherwise it shows the
 * "apply" label and clears all compound drawables.
 */
package com.naver.vibe.ui.dj.theme;

import android.widget.TextView;

import com.naver.vibe.R;

public class StationThemeBindingAdapter {
  public static void applyButton(
      final TextView button,
      final boolean isApplied) {
    button.setSelected(isApplied);
    button.setText(isApplied ? R.string.theme_btn_applied : R.string.theme_btn_apply);

    if (isApplied) {
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dj_ic_btn_check, 0, 0, 0);
    } else {
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
  }
}
