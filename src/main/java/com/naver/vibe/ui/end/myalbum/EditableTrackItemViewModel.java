/*
 * A track row for the my-album edit screen: it always shows the selection control and uses the
 * editable layout, whose drag handle MyAlbumEditRecyclerAdapter wires up.
 */
package com.naver.vibe.ui.end.myalbum;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;

public class EditableTrackItemViewModel extends TrackItemViewModel {

    public EditableTrackItemViewModel(Track track) {
        super(track);
        setSelectViewVisible(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_editable_track_item;
    }
}
