/*
 * Ring tone entry screen with two sections, ring-back tone and ring tone, each offering a default
 * item and an edit item. A tap arrives through the item event relay, keyed by MelodyType, with a
 * Boolean that is true for the edit item. The handler asks MelodyRepository for the track's melody
 * rights, and only when the rights allow it opens the edit screen with the type, the track and the
 * flag. The track and builder are set in onCreate, so a selection handled before that would find
 * them null.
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
import java.util.List;

/**
 * 벨소리 설정 진입 화면.
 */
public class MelodySettingRingToneEntryActivity extends SectionListActivity {

    /**
     * Unwrapped from the launch intent; its id is used for the rights request and the whole track
     * goes to the edit screen.
     */
    private Track track;
    /**
     * Reused for every selection; each launch sets the type, track and flag again, so values from
     * an earlier tap are overwritten.
     */
    private MelodyIntentExtra.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        track = (Track) ParcelsUtils.unwrap(getIntent().getExtras(), "EXTRA_MELODY_TRACK");
        builder = MelodyIntentExtra.builder();
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.melody_settingpage_rt_title);
    }

    @Override
    protected List<Section> getSectionList() {
        // The list order sets the display order: ring-back tone first, then ring tone.
        return Arrays.asList(createRingBackToneSection(), createRingToneSection());
    }

    private Section createRingBackToneSection() {
        final MelodyType melodyType = MelodyType.RING_BACK_TONE;
        // The false action marks the default item and the true action the edit item; this Boolean
        // becomes isCustomized in the handlers.
        SectionItem sectionItem1 = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_rbt_default))
                .setItemAction(ItemActionEventFactory.create(melodyType, false))
                .build();
        SectionItem sectionItem2 = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_rbt_edit))
                .setItemAction(ItemActionEventFactory.create(melodyType, true))
                .build();

        // The section title comes from the enum's string resource, so it matches the melody type
        // shown.
        return Section.builder()
                .setTitle(melodyType.getMelodyTitle())
                .setSectionItems(Arrays.asList(sectionItem1, sectionItem2))
                .build();
    }

    /**
     * Same layout as the ring-back section, with RING_TONE as the type and the ring tone strings.
     */
    private Section createRingToneSection() {
        final MelodyType melodyType = MelodyType.RING_TONE;
        SectionItem sectionItem1 = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_rt_default))
                .setItemAction(ItemActionEventFactory.create(melodyType, false))
                .build();
        SectionItem sectionItem2 = SectionItem.builder()
                .setTitle(getResources().getString(R.string.melody_menu_rt_edit))
                .setItemAction(ItemActionEventFactory.create(melodyType, true))
                .build();

        return Section.builder()
                .setTitle(melodyType.getMelodyTitle())
                .setSectionItems(Arrays.asList(sectionItem1, sectionItem2))
                .build();
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();

        // Each subscription receives only events whose type is the given MelodyType and whose
        // payload is a Boolean, and is kept in mDisposables with the screen's other subscriptions.
        mDisposables.add(ItemEventRelay.of(mItemEventRelay)
                .get(MelodyType.RING_BACK_TONE, Boolean.class)
                .subscribe(this::onRingBackToneSelected));
        mDisposables.add(ItemEventRelay.of(mItemEventRelay)
                .get(MelodyType.RING_TONE, Boolean.class)
                .subscribe(this::onRingToneSelected));
    }

    private void onRingBackToneSelected(Boolean isCustomized) throws Exception {
        requestMelodyRights(isCustomized, MelodyType.RING_BACK_TONE);
    }

    private void onRingToneSelected(Boolean isCustomized) throws Exception {
        requestMelodyRights(isCustomized, MelodyType.RING_TONE);
    }

    private void requestMelodyRights(Boolean isCustomized, MelodyType melodyType) {
        // The empty error handler discards a failed request, so the user gets neither a toast nor
        // a new screen.
        mDisposables.add(MelodyRepository.getMelodyRights(track.getTrackId(), melodyType)
                .subscribe(melodyRights -> launchMelodyEdit(isCustomized, melodyType, melodyRights), throwable -> { }));
    }

    private void launchMelodyEdit(Boolean isCustomized, MelodyType melodyType, MelodyRights melodyRights) throws Exception {
        // Rights status is checked first: when it is false, the "unable" toast is shown even if
        // the melody is editable.
        if (!melodyRights.isRightsStatus()) {
            VibeToastHelper.show(R.string.popup_melody_menu_unable_mymelody);
            return;
        }

        // Editability matters only for the edit item; the default item goes ahead whenever rights
        // status is true.
        if (isCustomized && !melodyRights.isEditable()) {
            VibeToastHelper.show(R.string.popup_melody_menu_unable_edit);
            return;
        }

        builder.setMelodyType(melodyType)
                .setTrack(track)
                .setCustomized(isCustomized);
        MelodySettingLauncher.startMelodyEditActivity(this, builder.build());
    }
}
