/*
 * Observable state for the search input bar: query text, hint text and hint color attribute,
 * whether search is active, and whether the query is empty. Most setters notify data binding for
 * their own property. setQueryString also recomputes queryEmpty, so the two agree whenever the
 * query changes through it.
 */
package com.naver.vibe.ui.search;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.util.theme.ThemeUtil;

public class SearchInputViewModel extends BaseObservable {

    private String queryString;
    private String hintString;
    @AttrRes
    private int hintColorAttr;
    private boolean searchActivated;
    private boolean queryEmpty;

    @Bindable
    public String getQueryString() {
        return queryString;
    }

    /**
     * Null and empty both count as empty through TextUtils.isEmpty, and the queryEmpty
     * notification is sent after the queryString one.
     */
    public void setQueryString(String queryString) {
        this.queryString = queryString;
        notifyPropertyChanged(BR.queryString);
        setQueryEmpty(TextUtils.isEmpty(queryString));
    }

    @Bindable
    public String getHintString() {
        return hintString;
    }

    @Bindable
    public int getHintColorAttr() {
        return this.hintColorAttr;
    }

    @Bindable
    public boolean isSearchActivated() {
        return searchActivated;
    }

    @Bindable
    public boolean isQueryEmpty() {
        return queryEmpty;
    }

    public void setHintString(String hintString) {
        this.hintString = hintString;
        notifyPropertyChanged(BR.hintString);
    }

    /**
     * Sends no property change notification for hintColorAttr, unlike the other setters.
     */
    public void setHintColorAttr(@AttrRes int colorId) {
        this.hintColorAttr = colorId;
    }

    public void setSearchActivated(boolean searchActivated) {
        this.searchActivated = searchActivated;
        notifyPropertyChanged(BR.searchActivated);
    }

    public void setQueryEmpty(boolean queryEmpty) {
        this.queryEmpty = queryEmpty;
        notifyPropertyChanged(BR.queryEmpty);
    }

    /**
     * Static helper that works on the view directly. A query tints the icon with the theme's
     * tintColor, otherwise with searchBtnColor. Each attribute resolves to a resource id, which
     * ContextCompat turns into the color.
     */
    public static void setSearchIconTint(ImageView view, boolean hasQueryString) {
        int color = hasQueryString ?
                ThemeUtil.getResourceId(view.getContext(), R.attr.tintColor) :
                ThemeUtil.getResourceId(view.getContext(), R.attr.searchBtnColor);
        view.setColorFilter(ContextCompat.getColor(view.getContext(), color));
    }
}
