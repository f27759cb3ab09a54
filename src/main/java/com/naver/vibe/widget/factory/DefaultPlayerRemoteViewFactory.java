/*
 * Builds the standard player widget's RemoteViews, either an empty-playlist screen or a single
 * "title - artist" line with thumbnail, like state and playback controls. The inherited
 * createRemoteView picks the view from the repository's current playlist item. Helpers are wired
 * as in the large player factory: a shared PendingIntentSetupHelper and a LikeThemeSetupDelegate
 * over the like and theme helpers. The theme helper's widget id is set on each build before
 * theming.
 */
package com.naver.vibe.widget.factory;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.naver.vibe.AppResources;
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

public final class DefaultPlayerRemoteViewFactory extends AbsPlayerRemoteViewFactory {

    private final int layoutId = R.layout.player_app_widget_provider;

    /**
     * Not final, yet assigned only in the constructor.
     */
    private Context context;
    private PlayerMetaData metaData;
    private final PlayerSetupHelper playerHelper;
    private final PendingIntentSetupHelper pendingIntentHelper;
    private final LikeThemeSetupDelegate likeThemeDelegate;
    private final LikeViewSetupHelper likeViewHelper;
    private final ThemeSetupHelper themeHelper;

    public DefaultPlayerRemoteViewFactory(Context context, int widgetId, PlayerMetaData metaData) {
        this.context = context;
        this.metaData = metaData;
        // Order matters: PlayerSetupHelper takes pendingIntentHelper, and the delegate needs
        // likeViewHelper and themeHelper already built.
        pendingIntentHelper = new PendingIntentSetupHelper(context, widgetId);
        playerHelper = new PlayerSetupHelper(context, pendingIntentHelper);
        likeViewHelper = new LikeViewSetupHelper(context, widgetId);
        themeHelper = new ThemeSetupHelper(context, WidgetType.WIDGET_TYPE_DEFAULT);
        likeThemeDelegate = new LikeThemeSetupDelegate(likeViewHelper, themeHelper);
    }

    @Override
    protected RemoteViews createEmptyView(int widgetId) {
        final RemoteViews views = RemoteViewCreator.create(context, layoutId);

        // The theme helper has no widget id from its constructor, so it is set before theming and
        // before the settings intent is built.
        themeHelper.setWidgetId(widgetId);
        bindThemeViews(views);

        // With no playlist, like is hidden, prev is drawn active, and all four playback buttons
        // get null intents so taps do nothing.
        views.setViewVisibility(R.id.btn_like, View.GONE);
        likeThemeDelegate.bindLikeNoneState(views, R.id.btn_like);

        playerHelper.bindPrevActiveState(views, R.id.btn_prev, true);
        playerHelper.bindPlayState(views, R.id.btn_play);

        // The thumbnail and the description line both open the main screen.
        final PendingIntent defaultIntent = pendingIntentHelper.createGoMainPendingIntent();
        views.setOnClickPendingIntent(R.id.iv_track, defaultIntent);
        views.setOnClickPendingIntent(R.id.tv_description, defaultIntent);

        views.setOnClickPendingIntent(R.id.btn_like, null);
        views.setOnClickPendingIntent(R.id.btn_prev, null);
        views.setOnClickPendingIntent(R.id.btn_next, null);
        views.setOnClickPendingIntent(R.id.btn_play, null);

        views.setOnClickPendingIntent(R.id.btn_settings, themeHelper.createConfigPendingIntent());
        // This layout has only the one description line, so the empty state shows just the title
        // string.
        views.setTextViewText(R.id.tv_description, AppResources.getString(R.string.widget_empty_playlist_title));

        playerHelper.bindDefaultPlayThumbnailImage(views, R.id.iv_track);

        return views;
    }

    @Override
    protected RemoteViews createDataBindView(PlaylistItem item, int widgetId) {
        final RemoteViews views = RemoteViewCreator.create(context, layoutId);

        themeHelper.setWidgetId(widgetId);
        bindThemeViews(views);

        playerHelper.bindPlayState(views, R.id.btn_play);

        // 좋아요 버튼 처리
        final String likeKey = PlayerAppWidgetRepository.toValidLikeId(item);
        // A null key hides the button in the none state; otherwise it shows, binds the like state
        // for the key and toggles that key on click.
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
        // No previous track means an inactive prev button with a null intent; next always gets a
        // playback intent.
        playerHelper.bindPrevActiveState(views, R.id.btn_prev, existsPrev);
        views.setOnClickPendingIntent(R.id.btn_prev,
                existsPrev ? pendingIntentHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.PREV") : null);

        // 다음 곡 버튼 처리
        views.setOnClickPendingIntent(R.id.btn_next,
                pendingIntentHelper.createPlaybackPendingIntent("com.linecorp.tw.linemusic.playback.action.NEXT"));

        // 메타 정보
        views.setOnClickPendingIntent(R.id.tv_description, pendingIntentHelper.createGoPlayerPendingIntent());
        // The thumbnail opens the album end screen for this item, while the description opens the
        // player.
        views.setOnClickPendingIntent(R.id.iv_track, pendingIntentHelper.createGoAlbumEndPendingIntent(item));
        views.setOnClickPendingIntent(R.id.btn_settings, themeHelper.createConfigPendingIntent());

        // Title and artist join into one line, e.g. "Hello" and "Adele" become "Hello - Adele";
        // each passes an empty string as the fallback argument.
        views.setTextViewText(R.id.tv_description, String.format("%s - %s",
                StringUtils.getString(item.getTitle(), ""),
                StringUtils.getString(item.getArtistName(), "")));

        // Thumbnail binding also uses the metaData passed to the constructor.
        playerHelper.bindThumbnailImage(views, R.id.iv_track, item, metaData);

        return views;
    }

    /**
     * Unlike the large layout, settings also gets a color filter, and there is no sub text or
     * divider to theme.
     */
    private void bindThemeViews(RemoteViews views) {
        themeHelper.bindWidgetBackgroundVisibility(views, R.id.widget_layout_background_dark,
                R.id.widget_layout_background_light);
        themeHelper.bindColorFilter(views, R.id.btn_settings);
        themeHelper.bindColorFilter(views, R.id.btn_play);
        themeHelper.bindColorFilter(views, R.id.btn_prev);
        themeHelper.bindConfigureButton(views, R.id.btn_settings);
        themeHelper.bindColorFilter(views, R.id.btn_next);
        themeHelper.bindTextColor(views, R.id.tv_description);
    }
}
