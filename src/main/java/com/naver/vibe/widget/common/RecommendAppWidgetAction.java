/*
 * Maps widget action codes to strategy objects. Each strategy builds the PendingIntent for a
 * recommended content and executes the action when that intent comes back.
 * getWidgetActionStrategyGroup builds a new immutable map on each call, with PLAY_PLAYLIST as its
 * only entry.
 */
package com.naver.vibe.widget.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.google.common.collect.ImmutableMap;
import com.naver.vibe.repository.model.widget.RecommendContent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public final class RecommendAppWidgetAction {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            Code.PLAY_PLAYLIST
    })
    public @interface Code {
        String PREFIX_ACTION = "com.linecorp.tw.linemusic.widget.recommend.action";

        String PLAY_PLAYLIST = PREFIX_ACTION + ".play.playlist";
    }

    private RecommendAppWidgetAction() {
    }

    public static Map<String, RecommendAppWidgetActionStrategy> getWidgetActionStrategyGroup() {
        return ImmutableMap.<String, RecommendAppWidgetActionStrategy>builder()
                .put(Code.PLAY_PLAYLIST, new RecommendAppWidgetPlayStrategy())
                .build();
    }

    public interface RecommendAppWidgetActionStrategy {
        @NonNull
        PendingIntent createPendingIntent(@NonNull Context context, @IntRange(from = 0) int requestCode, @NonNull RecommendContent content);

        void executeAction(@NonNull Intent intent);
    }

}
