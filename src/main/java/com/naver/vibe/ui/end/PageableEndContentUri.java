/*
 * Describes a pageable set of content as a URI. fromMixTape writes a mix tape's playlist ids into
 * the path, joined by a caret, and adds authority, pageIndex and type query parameters. The
 * getters read these back for the pager screen. Each getter falls back to an empty list, 0 or an
 * empty string when its part is missing.
 */
package com.naver.vibe.ui.end;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.util.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageableEndContentUri extends ContentUri {

    public static final String PARAM_TYPE = "type";

    private static final String SEPARATOR = "^";
    private static final String AUTHORITY = "pageable";

    public PageableEndContentUri(Uri uri) {
        super(uri);
    }

    public static PageableEndContentUri parse(Bundle bundle) {
        ContentUri contentUri = ContentUri.parse(bundle);
        if (contentUri != null) {
            return new PageableEndContentUri(contentUri.getUri());
        }
        return null;
    }

    public List<String> getContentIds() {
        String contentId = getContentId();
        if (!TextUtils.isEmpty(contentId)) {
            // TextUtils.split takes a regex, so the caret is escaped: "a^b^c" gives [a, b, c]. The
            // returned list is fixed-size.
            return Arrays.asList(TextUtils.split(contentId, "\\" + SEPARATOR));
        } else {
            return Collections.emptyList();
        }
    }

    public int getType() {
        String type = getQueryParameter(PARAM_TYPE);
        // Signed or non-numeric values fail isDigitsOnly, so for example "-2" or "x" falls back to
        // 0.
        if (type != null && TextUtils.isDigitsOnly(type)) {
            return Integer.parseInt(type);
        }
        return 0;
    }

    /**
     * The pageIndex written by fromMixTape; missing, non-numeric or -1 gives 0.
     */
    public int getIndex() {
        String index = getQueryParameter("pageIndex");
        return index != null && TextUtils.isDigitsOnly(index) ? Integer.parseInt(index) : 0;
    }

    public String getAuthority() {
        return StringUtils.getString(getQueryParameter("authority"), "");
    }

    public static PageableEndContentUri fromMixTape(MixTape mixTape) {
        // indexOf yields -1 when the current playlist is not in the id list, and getIndex later
        // reads that as page 0.
        Uri uri = builder().authority(AUTHORITY)
                .appendPath(Joiner.on(SEPARATOR).skipNulls().join(mixTape.getPlaylistIds()))
                .appendQueryParameter("authority", "playlist")
                .appendQueryParameter("pageIndex", String.valueOf(mixTape.getPlaylistIds().indexOf(mixTape.getPlaylist().getPlaylistId())))
                .appendQueryParameter(PARAM_TYPE, String.valueOf(mixTape.getPlaylist().getPlaylistType()))
                .build();
        return new PageableEndContentUri(uri);
    }
}
