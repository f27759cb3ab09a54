/*
 * Shows a list with one section holding two BGM entries, default and edit, and checks the track's
 * BGM rights before opening the melody editor. Each entry carries an action event keyed by
 * MelodyType.BGM with a Boolean payload: false for default, true for edit. observeEvent routes
 * those events from the base class's item relay to onBgmActionSelected. The track is read from the
 * intent extras in onCreate and used for every rights request.
 */
package com.naver.vibe.ui.melody;

import android.os.Bundle;

import com.naver.vibe.R;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.sectionlist.Section;
import com.naver.vibe.ui.sectionlist.SectionItem;
import com.naver.vibe.ui.sectionlist.SectionListActivity;
import com.naver.vibe.util.ParcelsUtils;
import com.naver.vibe.util.VibeToastHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MelodySettingBgmEntryActivity extends SectionListActivity {

    private Track track;

    private MelodyIntentExtra.Builder intentBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unwraps the parcel extra stored under EXTRA_MELODY_TRACK; onBgmActionSelected reads its
        // track id.
        track = (Track) ParcelsUtils.unwrap(getIntent().getExtras(), "EXTRA_MELODY_TRACK");
        intentBuilder = MelodyIntentExtra.builder();
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.common_action_bgm);
    }

    @Override
    protected List<Section> getSectionList() {
        return Collections.singletonList(setupList());
    }

    private Section setupList() {
        SectionItem defaultItem = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_bgm_default))
                .setItemAction(ItemActionEventFactory.create(MelodyType.BGM, false))
                .build();

        SectionItem editItem = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_bgm_edit))
                .setItemAction(ItemActionEventFactory.create(MelodyType.BGM, true))
                .build();

        Section section = Section.builder()
                .setTitle(getResources().getString(R.string.melody_section_bgm_title))
                .setSectionItems(Arrays.asList(defaultItem, editItem))
                .build();

        return section;
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        // The key and payload type must match the action events built in setupList.
        mDisposables.add(ItemEventRelay.of(mItemEventRelay)
                .get(MelodyType.BGM,Boolean.class)
                .subscribe(this::onBgmActionSelected));
    }

    private void onBgmActionSelected(Boolean customized) {
        mDisposables.add(MelodyRepository
                .getMelodyRights(track.getTrackId(), MelodyType.BGM)
                .subscribe(rights -> onBgmRightsLoaded(customized, rights), throwable -> { }));
    }

    private void onBgmRightsLoaded(Boolean customized, MelodyRights rights) throws Exception {
        if (!rights.isRightsStatus()) {
            VibeToastHelper.show(R.string.popup_melody_menu_unable_bgm);
            return;
        }

        // The default entry needs only rights, while the edit entry also needs the track to be
        // editable.
        if (customized && !rights.isEditable()) {
            VibeToastHelper.show(R.string.popup_melody_menu_unable_edit);
            return;
        }

        // The builder is reused across selections; each call overwrites all three fields set here.
        intentBuilder.setMelodyType(MelodyType.BGM)
                .setTrack(track)
                .setCustomized(customized);
        MelodySettingLauncher.startMelodyEditActivity(this,intentBuilder.build());
    }
}
