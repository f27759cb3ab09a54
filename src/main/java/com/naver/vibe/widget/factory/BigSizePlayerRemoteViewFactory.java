/*
 * Builds the large player widget's RemoteViews, either an empty-playlist screen or the current
 * track's title, artist, thumbnail, like state and playback controls. The inherited
 * createRemoteView picks between createEmptyView and createDataBindView from the repository's
 * current playlist item. One PendingIntentSetupHelper built for the constructor's widget id is
 * shared with PlayerSetupHelper, and LikeThemeSetupDelegate wraps the like and theme helpers. Each
 * build inflates a fresh layout, sets the theme helper's widget id, and applies theme colors
 * before binding content.
 */
package com.naver.vibe.widget.factory;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.repository.model.widget.PlayerMetaData;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.widget.configure.WidgetThemeConstants.WidgetType;
import com.naver.vibe.widget.factory.setup.LikeThemeSetupDelegate;
import com.naver.vibe.widget.factory.setup.LikeViewSetupHelper;
import com.naver.vibe.widget.factory.setup.PendingIntentSetupHelper;
import com.naver.vibe.widget.factory.setup.PlayerSetupHelper;
import com.naver.vibe.widget.factory.setup.RemoteViewCreator;
import com.naver.vibe.widget.factory.setup.ThemeSetupHelper;

public final class BigSizePlayerRemoteViewFactory extends AbsPlayerRemoteViewFactory {

    private final int layoutId = R.layout.player_app_widget_provider_big;

    private final Context context;
    private final PlayerMetaData metaData;
    private final PlayerSetupHelper playerHelper;
    private final PendingIntentSetupHelper pendingIntentHelper;
    private final LikeThemeSetupDelegate likeThemeDelegate;

    public BigSizePlayerRemoteViewFactory(Context context, int widgetId, PlayerMetaData metaData) {
        this.context = context;
        this.metaData = metaData;
        // pendingIntentHelper comes first because PlayerSetupHelper takes it, and the delegate
        // last because it needs both likeViewHelper and themeHelper.
        pendingIntentHelper = new PendingIntentSetupHelper(context, widgetId);
        playerHelper = new PlayerSetupHelper(context, pendingIntentHelper);
        likeViewHelper = new LikeViewSetupHelper(context, widgetId);
        // Uses WIDGET_TYPE_DEFAULT, the same type as the standard player factory, and gets no
        // widget id until setWidgetId.
        themeHelper = new ThemeSetupHelper(context, WidgetType.WIDGET_TYPE_DEFAULT);
        likeThemeDelegate = new LikeThemeSetupDelegate(likeViewHelper, themeHelper);
    }

    /**
     * Not final, yet assigned only in the constructor.
     */
    private LikeViewSetupHelper likeViewHelper;
    private ThemeSetupHelper themeHelper;

    @Override
    protected RemoteViews createEmptyView(int widgetId) {
        final RemoteViews views = RemoteViewCreator.create(context, layoutId);

        // The theme helper is built without a widget id, so it is set here before theming and
        // before createConfigPendingIntent below.
        themeHelper.setWidgetId(widgetId);
        bindThemeViews(views);

        // With no playlist the like button is hidden and its click intent is cleared below.
        views.setViewVisibility(R.id.btn_like, View.GONE);
        likeThemeDelegate.bindLikeNoneState(views, R.id.btn_like);

        // Prev is drawn in its active state even though its click is cleared below.
        playerHelper.bindPrevActiveState(views, R.id.btn_prev, true);
        playerHelper.bindPlayState(views, R.id.btn_play);

        // One intent to the main screen serves both the thumbnail and the meta area; playback
        // buttons get null so tapping them does nothing, while settings still opens configuration.
        final PendingIntent defaultIntent = pendingIntentHelper.createGoMainPendingIntent();
        views.setOnClickPendingIntent(R.id.iv_track, defaultIntent);
        views.setOnClickPendingIntent(R.id.layout_meta_info, defaultIntent);
        views.setOnClickPendingIntent(R.id.btn_like, null);
        views.setOnClickPendingIntent(R.id.btn_prev, null);
        views.setOnClickPendingIntent(R.id.btn_next, null);
        views.setOnClickPendingIntent(R.id.btn_play, null);
        views.setOnClickPendingIntent(R.id.btn_settings, themeHelper.createConfigPendingIntent());
        // context.getText returns a CharSequence, so styling in these string resources is kept.
        views.setTextViewText(R.id.tv_track_name, context.getText(R.string.widget_empty_playlist_title));
        views.setTextViewText(R.id.tv_artist_name, context.getText(R.string.widget_empty_playlist_title_sub));

        playerHelper.bindDefaultPlayThumbnailImage(views, R.id.iv_track);

        return views;
    }

    @Override
    protected RemoteViews createDataBindView(PlaylistItem item, int widgetId) {
        final RemoteViews views = RemoteViewCreator.create(context, layoutId);

        themeHelper.setWidgetId(widgetId);
        bindThemeViews(views);

        // 플레이어 조작계 재생/일시중지 상태
        playerHelper.bindPlayState(views, R.id.btn_play);

        // 좋아요 버튼 처리
        final String likeKey = PlayerAppWidgetRepository.toValidLikeId(item);
        // A null key means the track cannot be liked, so the button is hidden in the none state;
        // otherwise it shows, binds the like state for the key and toggles that key on click.
        if (likeKey == null) {
            views.setViewVisibility(R.id.btn_like, View.GONE);

            likeThemeDelegate.bindLikeNoneState(views, R.id.btn_like);
        } else {
            views.setViewVisibility(R.id.btn_like, View.VISIBLE);

            likeThemeDelegate.bindLikeState(views, R.id.btn_like, likeKey);
            likeViewHelper.bindLikeToggleEvent(views, R.id.btn_like, likeKey);
        }
        // 이전 곡 버튼 처리
        final boolean existsPrev = PlayerAppWidgetRepository.toIsPrevAble(item);
        // Without a previous track the prev button is drawn inactive and gets a null intent, so
        // tapping it does nothing.
        playerHelper.bindPrevActiveState(views, R.id.btn_prev, existsPrev);

        views.setOnClickPendingIntent(R.id.btn_prev,
                existsPrev ? pendingIntentHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.PREV") : null);

        // Next always gets a playback intent, with no check for a following track.
        views.setOnClickPendingIntent(R.id.btn_next, pendingIntentHelper
                .createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.NEXT"));

        // 메타 정보
        views.setOnClickPendingIntent(R.id.layout_meta_info, pendingIntentHelper.createGoPlayerPendingIntent());

        // The thumbnail opens this item's album end screen, while the meta area opens the player.
        views.setOnClickPendingIntent(R.id.iv_track, pendingIntentHelper.createGoAlbumEndPendingIntent(item));

        views.setOnClickPendingIntent(R.id.btn_settings, themeHelper.createConfigPendingIntent());

        // Both lines pass an empty string as the fallback argument.
        views.setTextViewText(R.id.tv_track_name, StringUtils.getString(item.getTitle(), ""));
        views.setTextViewText(R.id.tv_artist_name, StringUtils.getString(item.getArtistName(), ""));

        // Thumbnail binding also uses the metaData passed to the constructor.
        playerHelper.bindThumbnailImage(views, R.id.iv_track, item, metaData);

        return views;
    }

    /**
     * Theming shared by both views: dark and light background ids go to the visibility binding,
     * and the buttons, the two text lines and the divider are tinted.
     */
    private void bindThemeViews(RemoteViews views) {
        themeHelper.bindWidgetBackgroundVisibility(views, R.id.widget_layout_background_dark,
                R.id.widget_layout_background_light);
        themeHelper.bindConfigureButton(views, R.id.btn_settings);
        themeHelper.bindColorFilter(views, R.id.btn_play);
        themeHelper.bindColorFilter(views, R.id.btn_prev);
        themeHelper.bindColorFilter(views, R.id.btn_next);
        themeHelper.bindTextColor(views, R.id.tv_track_name);
        themeHelper.bindSubTextColor(views, R.id.tv_artist_name);
        themeHelper.bindDivideColor(views, R.id.divider);
    }
}
