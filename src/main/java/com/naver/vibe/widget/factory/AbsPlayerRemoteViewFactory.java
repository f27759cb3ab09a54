package com.naver.vibe.widget.factory;

import android.widget.RemoteViews;

import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.repository.widget.PlayerAppWidgetRepository;

public abstract class AbsPlayerRemoteViewFactory {
    /**
     * If the repository has no playlist item, the empty view is built; otherwise the item is bound
     * into the view.
     */
    public final RemoteViews createRemoteView(int widgetId) {
        final PlaylistItem playlistItem = PlayerAppWidgetRepository.getInstance().getPlaylistItem();

        return playlistItem == null ? createEmptyView(widgetId) : createDataBindView(playlistItem, widgetId);
    }

    /**
     * 재생되는 목록이 없는 상태의 화면 처리를 정의한다
     */
    protected abstract RemoteViews createEmptyView(int widgetId);

    /**
     * 재생 중인 목록에 대해 데이터를 바인딩한 화면을 만든다
     */
    protected abstract RemoteViews createDataBindView(PlaylistItem  item, int widgetId);
}
