/*
 * Backs a disc-number header row in an album track list, binding a "CD"-prefixed label to its
 * layout.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public class AlbumDiscNumberItemViewModel extends ItemViewModel {

    private String discNumber;

    public AlbumDiscNumberItemViewModel(String discNumber) {
        // The prefix is added once here, so a disc number of "2" is stored and bound as "CD 2".
        this.discNumber = "CD " + discNumber;
    }

    @Bindable
    public String getDiscNumber() {
        return discNumber;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_album_cd_number;
    }
}
