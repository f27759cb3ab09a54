/*
 * Builds the RemoteViews for the recommendation widget, which shows the current track with
 * playback and like controls above a row of recommendation slots. createEmptyView is used when
 * there is no playlist item to show, and createDataBindView is used for a given PlaylistItem. Both
 * inflate a fresh layout, point the theme helper at the widget id before any other step, and then
 * bind controls, so every theme-dependent call sees the loaded theme. Helpers built once in the
 * constructor share one PendingIntentSetupHelper and one ThemeSetupHelper. bindRecommendViews
 * fills the slots from cached repository data and asks the controller to fetch thumbnails that are
 * still missing.
 */
package com.naver.vibe.widget.factory;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.repository.model.widget.RecommendMetaData;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;
import com.naver.vibe.repository.widget.RecommendAppWidgetRepository;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.RecommendAppWidgetController;
import com.naver.vibe.widget.factory.setup.LikeThemeSetupDelegate;
import com.naver.vibe.widget.factory.setup.LikeViewSetupHelper;
import com.naver.vibe.widget.factory.setup.PendingIntentSetupHelper;
import com.naver.vibe.widget.factory.setup.PlayerSetupHelper;
import com.naver.vibe.widget.factory.setup.RecommendPendingIntentSetupHelper;
import com.naver.vibe.widget.factory.setup.RemoteViewCreator;
import com.naver.vibe.widget.factory.setup.ThemeSetupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RecommendRemoteViewFactory extends AbsPlayerRemoteViewFactory {

    private final Context context;

    /**
     * Passed through to PlayerSetupHelper.bindThumbnailImage; when it is null, no thumbnail
     * failure is known, so a missing bitmap leads to a refresh request.
     */
    private PlayerMetaData playerMetaData;

    /**
     * May be null; bindRecommendViews then treats no content as failed and queues every missing
     * thumbnail for refresh.
     */
    private RecommendMetaData recommendMetaData;

    /**
     * Both create methods inflate new RemoteViews from this layout, so no view state carries over
     * from an earlier build.
     */
    @LayoutRes
    private final int layoutId = R.layout.recommend_app_widget_provider;

    private final RecommendAppWidgetController recommendController;

    private final ThemeSetupHelper themeSetupHelper;

    private final PendingIntentSetupHelper pendingIntentHelper;

    private final RecommendPendingIntentSetupHelper recommendPendingIntentHelper;

    private final PlayerSetupHelper playerSetupHelper;

    private final LikeViewSetupHelper likeViewSetupHelper;

    private final LikeThemeSetupDelegate likeThemeSetupDelegate;

    public RecommendRemoteViewFactory(@NonNull Context context,
                                      int widgetId,
                                      PlayerMetaData playerMetaData,
                                      RecommendMetaData recommendMetaData) {
        this.context = context;
        this.playerMetaData = playerMetaData;
        this.recommendMetaData = recommendMetaData;

        // Built before playerSetupHelper, which keeps it to create the play/pause intents; it uses
        // the constructor's widgetId.
        pendingIntentHelper = new PendingIntentSetupHelper(context, widgetId);
        playerSetupHelper = new PlayerSetupHelper(context, pendingIntentHelper);

        recommendController = AppWidgetControllerInjector.getInstance().getRecommend();
        recommendPendingIntentHelper = new RecommendPendingIntentSetupHelper(context, widgetId);

        likeViewSetupHelper = new LikeViewSetupHelper(context, widgetId);
        // The 2 is the widget type that setWidgetId forwards to ThemeController.refreshTheme when
        // no theme is cached.
        themeSetupHelper = new ThemeSetupHelper(context, 2);

        // Shares the same themeSetupHelper instance, so the theme loaded by setWidgetId in each
        // create method also picks the like icon variant.
        likeThemeSetupDelegate = new LikeThemeSetupDelegate(likeViewSetupHelper,
                themeSetupHelper);
    }

    @Override
    protected RemoteViews createEmptyView(int widgetId) {
        RemoteViews remoteViews = RemoteViewCreator.create(context, layoutId);

        // Must run before bindThemeViews and the like binding: it loads the cached theme for this
        // id, or requests one, and those binders read whatever theme data it then holds.
        themeSetupHelper.setWidgetId(widgetId);
        bindThemeViews(remoteViews);

        // 라이킷 기능은 Empty일 때는 비노출
        remoteViews.setViewVisibility(R.id.btn_like, View.GONE);
        likeThemeSetupDelegate.bindLikeNoneState(remoteViews, R.id.btn_like);

        // 이전 버튼
        playerSetupHelper.bindPrevActiveState(remoteViews, R.id.btn_prev, true);

        // Play/Pause 버튼
        playerSetupHelper.bindPlayState(remoteViews, R.id.btn_play);

        // One intent opens the main screen from both the thumbnail and the text; the other
        // controls get null so that no action is bound to them while nothing is playing.
        PendingIntent goMainPendingIntent = pendingIntentHelper.createGoMainPendingIntent();
        remoteViews.setOnClickPendingIntent(R.id.iv_track, goMainPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.tv_description, goMainPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.btn_like, null);
        remoteViews.setOnClickPendingIntent(R.id.btn_prev, null);
        remoteViews.setOnClickPendingIntent(R.id.btn_next, null);
        // Comes after bindPlayState, which had attached a play or pause intent; this later call
        // leaves the play button without an action in the empty state.
        remoteViews.setOnClickPendingIntent(R.id.btn_play, null);
        remoteViews.setOnClickPendingIntent(R.id.btn_settings,
                themeSetupHelper.createConfigPendingIntent());

        // 타이틀
        remoteViews.setTextViewText(R.id.tv_description, context.getText(R.string.widget_empty_playlist_title));

        // 썸네일
        playerSetupHelper.bindDefaultPlayThumbnailImage(remoteViews, R.id.iv_track);

        // Recommendation slots are filled even with no playlist item, since they do not depend on
        // the current track.
        bindRecommendViews(remoteViews,
                R.id.btn_recommend_1,
                R.id.btn_recommend_2,
                R.id.btn_recommend_3,
                R.id.btn_recommend_4,
                R.id.btn_recommend_5);

        return remoteViews;
    }

    @Override
    protected RemoteViews createDataBindView(@NonNull PlaylistItem playItem,
                                             int widgetId) {
        RemoteViews remoteViews = RemoteViewCreator.create(context, layoutId);

        themeSetupHelper.setWidgetId(widgetId);
        bindThemeViews(remoteViews);

        // Play/Pause 버튼
        playerSetupHelper.bindPlayState(remoteViews, R.id.btn_play);

        // 라이킷
        String likeId = PlayerAppWidgetRepository.toValidLikeId(playItem);
        // A null id hides the button and binds no toggle intent; otherwise the icon reflects the
        // cached like state and a click toggles the like for that id.
        if (likeId == null) {
            remoteViews.setViewVisibility(R.id.btn_like, View.GONE);
            likeThemeSetupDelegate.bindLikeNoneState(remoteViews, R.id.btn_like);
        } else {
            remoteViews.setViewVisibility(R.id.btn_like, View.VISIBLE);
            likeThemeSetupDelegate.bindLikeState(remoteViews, R.id.btn_like, likeId);
            likeViewSetupHelper.bindLikeToggleEvent(remoteViews, R.id.btn_like, likeId);
        }

        // 이전 버튼
        boolean isPrevAble = PlayerAppWidgetRepository.toIsPrevAble(playItem);
        // The same flag dims the button (alpha 76 of 255) and decides whether it gets a PREV
        // intent, so a dimmed button is bound to no action.
        playerSetupHelper.bindPrevActiveState(remoteViews, R.id.btn_prev, isPrevAble);
        remoteViews.setOnClickPendingIntent(R.id.btn_prev,
                isPrevAble ? pendingIntentHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.PREV") : null);

        // 다음 버튼
        remoteViews.setOnClickPendingIntent(R.id.btn_next,
                pendingIntentHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.NEXT"));

        // 가수 / 타이틀
        remoteViews.setOnClickPendingIntent(R.id.tv_description, pendingIntentHelper.createGoPlayerPendingIntent());
        // Returns null for local media, so the thumbnail then has no album-screen action.
        remoteViews.setOnClickPendingIntent(R.id.iv_track, pendingIntentHelper.createGoAlbumEndPendingIntent(playItem));
        remoteViews.setOnClickPendingIntent(R.id.btn_settings, themeSetupHelper.createConfigPendingIntent());

        // Formats "title - artist" with "" passed as the fallback for each part; for example title
        // "Song" and artist "Band" give "Song - Band".
        remoteViews.setTextViewText(R.id.tv_description, String.format("%s - %s",
                StringUtils.getString(playItem.getTitle(), ""),
                StringUtils.getString(playItem.getArtistName(), "")));

        // 썸네일
        playerSetupHelper.bindThumbnailImage(remoteViews, R.id.iv_track, playItem, playerMetaData);

        // 추천 콘텐츠
        bindRecommendViews(remoteViews,
                R.id.btn_recommend_1,
                R.id.btn_recommend_2,
                R.id.btn_recommend_3,
                R.id.btn_recommend_4,
                R.id.btn_recommend_5);

        return remoteViews;
    }

    /**
     * 추천 콘텐츠별 View 바인드
     */
    private void bindRecommendViews(@NonNull RemoteViews remoteViews, @IdRes int... viewIds) {
        // 추천 콘텐츠들을 가져온다
        List<RecommendContent> contents = RecommendAppWidgetRepository.getInstance()
                .getCachedRecommendContents();

        // Only the first min(contentSize, viewCount) slots get content; for example 3 cached items
        // and 5 view ids fill slots 0 to 2 and leave slots 3 and 4 to the placeholder loop below.
        final int contentSize = contents.size();
        final int viewCount = viewIds.length;
        Set<String> errorContentIds;
        Bitmap errorTrackThumbnailImage;

        // MetaData 에 저장되어 있는 썸네일 오류 정보를 가져온다
        if (recommendMetaData != null) {
            errorContentIds = recommendMetaData.getErrorContentIds();
            errorTrackThumbnailImage = recommendMetaData.getErrorTrackThumbnailImage();
        } else {
            // An empty set keeps the contains() check below free of null handling; with it, every
            // missing thumbnail is queued for refresh.
            errorContentIds = Collections.emptySet();
            errorTrackThumbnailImage = null;
        }

        // Collects items whose thumbnail is neither cached nor recorded as failed, so a single
        // batched refresh call after the loop covers all of them.
        List<RecommendContent> refreshThumbnailContentList = new ArrayList<>();
        for (int index = 0; index < contentSize && index < viewCount; ++index) {
            @IdRes
            final int viewId = viewIds[index];
            final RecommendContent content = contents.get(index);
            final String contentId = content.getContentId();
            final String contentThumbnailsKey = content.getThumbnailsKey();

            // 썸네일이 로딩되었는지 확인
            Bitmap contentThumbnailBitmap = RecommendAppWidgetRepository.getInstance()
                    .getPlaylistBitmap(contentThumbnailsKey);
            // Three outcomes per slot: a cached bitmap is shown, a recorded failure shows the
            // error bitmap, and anything else is queued for refresh with no image set in this
            // pass.
            if (contentThumbnailBitmap == null) {
                // 로딩 실패한 콘텐츠는 error 이미지 적용
                if (errorContentIds.contains(contentId)) {
                    // Content already known to have failed gets the error bitmap instead of
                    // another refresh, so a broken thumbnail is not requested again on each build.
                    remoteViews.setImageViewBitmap(viewId, errorTrackThumbnailImage);
                } else {
                    // 갱신 시도 콘텐츠 추가
                    refreshThumbnailContentList.add(content);
                }
            } else {
                // 썸네일 이미지 설정
                remoteViews.setImageViewBitmap(viewId, contentThumbnailBitmap);
            }
            // PendingIntent 설정
            remoteViews.setOnClickPendingIntent(viewId, recommendPendingIntentHelper.createRecommendAction(content, index));
            // The title serves as the accessibility label of the image-only slot.
            remoteViews.setContentDescription(viewId, content.getTitle());
        }

        // 콘텐츠가 부족한 경우 빈 아이콘 설정
        if (RecommendAppWidgetRepository.getInstance().isInitialized()) {
            // Starts where content ran out, so when contentSize >= viewCount the body never runs;
            // it runs only when the repository reports it is initialized, otherwise these slots
            // keep what the layout gives them.
            for (int index = contentSize; index < viewCount; ++index) {
                @IdRes
                int viewId = viewIds[index];
                remoteViews.setImageViewResource(viewId, R.drawable.common_img_album_default);
                remoteViews.setOnClickPendingIntent(viewId, null);
                // The label uses the 1-based slot number; for example index 3 formats 4 into the
                // string.
                remoteViews.setContentDescription(viewId, String.format(context
                        .getString(R.string.widget_content_description_recommend_default), index + 1));
            }
        }

        // 갱신 시도 콘텐츠 중에서 로딩되지 못한 썸네일을 갱신한다
        // 단, 로딩 실패로 기록된 썸네일은 해당 되지 않는다
        if (!refreshThumbnailContentList.isEmpty()) {
            // Passes the album default drawable as the image to use if loading fails; skipped when
            // nothing needs fetching.
            recommendController.refreshRecommendContentThumbnails(context, refreshThumbnailContentList,
                    R.drawable.common_img_album_default);
        }

        // Shows the loading indicator over the slot row while the repository is fetching
        // recommendations.
        if (RecommendAppWidgetRepository.getInstance().isLoadingRecommendContents()) {
            remoteViews.setViewVisibility(R.id.progress_loading_recommend, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.progress_loading_recommend, View.GONE);
        }
    }

    /**
     * Applies background, settings icon, icon tints, divider and text color from the current theme
     * data; each call does nothing when setWidgetId has left no theme data.
     */
    private void bindThemeViews(RemoteViews remoteViews) {
        themeSetupHelper.bindWidgetBackgroundVisibility(remoteViews,
                R.id.widget_layout_background_dark,
                R.id.widget_layout_background_light);

        themeSetupHelper.bindConfigureButton(remoteViews, R.id.btn_settings);

        // 음원 재생/정지 아이콘
        themeSetupHelper.bindColorFilter(remoteViews, R.id.btn_play);
        // 이전 아이콘
        themeSetupHelper.bindColorFilter(remoteViews, R.id.btn_prev);
        // 다음 아이콘
        themeSetupHelper.bindColorFilter(remoteViews, R.id.btn_next);

        // 하단 라인
        themeSetupHelper.bindDivideColor(remoteViews, R.id.divider);
        // 제목, 작성자
        themeSetupHelper.bindTextColor(remoteViews, R.id.tv_description);
    }
}
