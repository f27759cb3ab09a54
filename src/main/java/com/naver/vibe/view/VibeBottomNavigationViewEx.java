/*
 * Adjusts the labels of a bottom navigation bar by reading Material component internals through
 * reflection. setTextBottomPadding pads the container of each item's large label. setTextSizeDp
 * sets both small and large label sizes in dp for every item, then invokes the internal menu
 * view's update so the items remeasure. getPrivateField is the shared reflective reader; it logs
 * failures and returns null, and the callers treat null as nothing to change.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.BaselineLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import timber.log.Timber;

public class VibeBottomNavigationViewEx extends BottomNavigationViewEx {
    public VibeBottomNavigationViewEx(Context context) {
        super(context);
    }

    public VibeBottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VibeBottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextBottomPadding(int paddingPx) {
        // No scheduler is applied, so every item view is handled on the calling thread before this
        // method returns.
        Observable.fromArray(getBottomNavigationItemViews())
                .doOnNext(view -> applyLabelBottomPadding(paddingPx, view))
                .subscribe();
    }

    private void applyLabelBottomPadding(int bottomPaddingPx, BottomNavigationItemView view) throws Exception {
        // If the field lookup fails, label is null, the instanceof test fails and this item is
        // skipped.
        Object label = getPrivateField(BottomNavigationItemView.class, view, "largeLabel");
        if (label instanceof TextView) {
            // setPadding replaces all four paddings, so any left, top or right padding on the
            // label container becomes zero.
            BaselineLayout parent = (BaselineLayout) ((TextView) label).getParent();
            if (parent != null) {
                parent.setPadding(0, 0, 0, bottomPaddingPx);
            }
        }
    }

    public void setTextSizeDp(int textSizeDp) {
        // Indices run from 0 to getItemCount() - 1, and each index passes through the small-label
        // step and then the large-label step.
        Observable.range(0, getItemCount())
                .doOnNext(integer -> {
                    setSmallLabelTextSize(textSizeDp, integer);
                })
                .doOnNext(integer -> {
                    setLargeLabelTextSize(textSizeDp, integer);
                })
                .subscribe();
        // Runs after every label has its new size, so the menu view updates once using the final
        // values.
        refreshMenuView();
    }

    private void setSmallLabelTextSize(int textSizeDp, Integer integer) throws Exception {
        TextView smallLabel = getSmallLabelAt(integer);
        if (smallLabel != null) {
            smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        }
    }

    private void setLargeLabelTextSize(int textSizeDp, Integer integer) throws Exception {
        TextView largeLabel = getLargeLabelAt(integer);
        if (largeLabel != null) {
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        }
    }

    private void refreshMenuView() {
        try {
            BottomNavigationMenuView menuView = getPrivateField(BottomNavigationView.class, this, "menuView");
            // getMethod finds only public methods; any reflective failure is logged and the
            // refresh is skipped, leaving the new sizes applied without the update call.
            Method method = BottomNavigationMenuView.class.getMethod("updateMenuView");
            method.setAccessible(true);
            method.invoke(menuView);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    // Reads a declared field via reflection; returns null on failure.
    private <T> T getPrivateField(Class clazz, Object target, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The cast is unchecked, so a mismatched T fails at the caller's assignment rather
            // than inside this try.
            return (T) field.get(target);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}
