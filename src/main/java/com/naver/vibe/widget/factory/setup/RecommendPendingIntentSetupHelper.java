/*
 * Maps each recommendation to a click PendingIntent by looking up its play action kind in the
 * strategy map from RecommendAppWidgetAction. A kind with no strategy gets null and therefore no
 * click action.
 */
package com.naver.vibe.widget.factory.setup;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.widget.common.RecommendAppWidgetAction;

import java.util.Map;

/**
 * 추천 위젯 PendingIntent Setup Helper
 */
public final class RecommendPendingIntentSetupHelper {

    private Context context;

    private int widgetId;

    private final Map<String, RecommendAppWidgetAction.RecommendAppWidgetActionStrategy> strategyGroup;

    public RecommendPendingIntentSetupHelper(@NonNull Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;

        strategyGroup = RecommendAppWidgetAction.getWidgetActionStrategyGroup();
    }

    /**
     * RecommendContent 의 카인드 값에 따라 적절한 PendingIntent 생성
     */
    public PendingIntent createRecommendAction(@NonNull RecommendContent recommendContent,
                                               int index) {
        RecommendAppWidgetAction.RecommendAppWidgetActionStrategy actionStrategy =
                strategyGroup.get(recommendContent.getRecommendPlayActionKind());
        if (actionStrategy != null) {
            // Request code widgetId + index keeps the slots' intents apart; for example widget 40
            // uses codes 40 to 44 for indices 0 to 4.
            return actionStrategy.createPendingIntent(context, widgetId + index, recommendContent);
        } else {
            return null;
        }
    }
}
