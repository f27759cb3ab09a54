/*
 * Static helpers for search screen views. They replace the items of a RecyclerView's
 * GenericBindingAdapter, build the no-results message, and show one lyric passage with the search
 * keyword colored.
 */
package com.naver.vibe.ui.search;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.GenericBindingAdapter;
import com.naver.vibe.util.SpannableUtils;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.theme.ThemeUtil;

import java.util.List;

public final class SearchBindingAdapter {

    /**
     * Does nothing unless the RecyclerView already holds a GenericBindingAdapter, so the adapter
     * must be installed first, as combineComponent does. A null list is not checked here and goes
     * to replaceItems as is.
     */
    public static void setContainerItems(RecyclerView recyclerView, List<SearchItemContainerViewModel> items) {
        if (!(recyclerView.getAdapter() instanceof GenericBindingAdapter)) {
            return;
        }

        GenericBindingAdapter adapter = (GenericBindingAdapter) recyclerView.getAdapter();
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the whole list is replaced and
     * notifyDataSetChanged redraws every row, with no diffing.
     */
    public static <T> void setResultItems(RecyclerView recyclerView, List<T> items) {
        if (!(recyclerView.getAdapter() instanceof GenericBindingAdapter)) {
            return;
        }

        if (items == null) {
            return;
        }

        GenericBindingAdapter adapter = (GenericBindingAdapter) recyclerView.getAdapter();
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }


    /**
     * Cuts the keyword to a fixed width of 100.0 with an ellipsis at the end, then puts it into
     * the search_results_empty string, so a very long query cannot stretch the message.
     */
    public static void setEmptyKeyword(final TextView textView, final String keyword) {
        final float width = 100.0f;
        String ellipsizeKeyword = StringUtils.ellipsize(keyword, width,
                TextUtils.TruncateAt.END);

        String response = textView.getResources().getString(R.string.search_results_empty, ellipsizeKeyword);
        textView.setText(response);
    }

    /**
     * Empty or null lyrics clear the view, and an empty keyword shows the full lyrics uncolored.
     * Otherwise the text is narrowed by LyricLineExtractor, made non-breaking, and matches of the
     * keyword are colored with the theme's searchLyricItemHighlightedTextColor.
     */
    public static void setLyricHighlightKeyword(final TextView view, final String lyrics, final String keyword) {
        if (TextUtils.isEmpty(lyrics)) {
            view.setText("");
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            view.setText(StringUtils.toNonBreaking(lyrics, false));
            return;
        }

        final int color = ThemeUtil.getColor(view.getContext(), R.attr.searchLyricItemHighlightedTextColor);
        String lyricLine = LyricLineExtractor.extractMatchingLine(lyrics, keyword);
        view.setText(SpannableUtils.createForegroundColorSpannable(StringUtils.toNonBreaking(lyricLine, false),
                keyword,
                color,
                true));
    }

    static class LyricLineExtractor {
        /**
         * Matches case-insensitively, then returns the text from the last newline before the match
         * to the end, trimmed. For example, "a\nbc\nde" with keyword "BC" matches at 2, the
         * newline is at 1, and the result is "bc\nde". No match, or a match with no earlier
         * newline, returns the lyrics unchanged.
         */
        public static String extractMatchingLine(String lyric, String keyword) {
            final String delimiter = "\n";
            String line = lyric;

            int startIndex = line.toLowerCase().indexOf(keyword.toLowerCase());
            if (startIndex != -1) {
                int seperator = line.lastIndexOf(delimiter, startIndex);
                if (seperator != -1) {
                    if (line.length() > seperator) {
                        line = line.substring(seperator).trim();
                    }
                }
            }
            return line;
        }
    }
}
