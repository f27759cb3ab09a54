/*
 * Opens the album list end screen for recommended albums. It works through the navigation
 * controller rather than an activity.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.AppResources;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.end.list.AlbumListEndData;

import java.util.ArrayList;

public final class RecommendAlbumsGoType extends ActionGoType {

    public RecommendAlbumsGoType() {
        super("recommendAlbums");
    }

    @Override
    public void execute(ActionPair actionPair) {
        final NavigationController navigationController = actionPair.getNavigationController();
        // Without a navigation controller nothing is built or opened.
        if (navigationController != null) {
            final String title = AppResources.getString(R.string.card_title_recommended_latest_album);
            final AlbumRequestOption option = AlbumRequestOptionProvider.fromRecommend().build();

            // The list is passed empty, with only the title and the recommend request option
            // describing what to show.
            final AlbumListEndData endData = new AlbumListEndData(title, new ArrayList<>(), option);
            navigationController.navigateAlbumListEnd(endData);
        }
    }
}
