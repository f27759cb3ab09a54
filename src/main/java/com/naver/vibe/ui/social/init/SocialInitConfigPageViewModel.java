/*
 * View model for the visibility settings list. It builds two mutually exclusive radio-style items
 * for who can see the profile and two switches for liked artists and mixtapes, then lays them out
 * with headers, descriptions and dividers in configItemViewModels. saveAndContinue reads the
 * current choices and sends them to SocialRepository. Only after the save completes does it mark
 * social use as agreed and emit a SAVE event on the relay the activity supplied.
 */
package com.naver.vibe.ui.social.init;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;
import com.naver.vibe.ui.common.MarginItemViewModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentCheckedItemViewModel;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

public class SocialInitConfigPageViewModel extends AndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigItemFactory mItemFactory;

    /**
     * Both checked items use the Boolean flag from setupFollowPublicConfig, so at any time exactly
     * one is checked after a selection.
     */
    private ContentCheckedItemViewModel<Boolean> mOpenProfileToAllConfigItem;
    private ContentCheckedItemViewModel<Boolean> mOpenProfileToFriendsConfigItem;
    /**
     * The switches hold their own state, which is read only when saving; their change consumers
     * are empty.
     */
    private ContentSwitchItemViewModel mOpenLikeArtistConfigItem;
    private ContentSwitchItemViewModel mOpenMixTapeConfigItem;

    /**
     * The order of entries here is the order the list shows them; the layout binds it through the
     * view model.
     */
    public ObservableList<ItemViewModel> configItemViewModels = new ObservableArrayList<>();

    /**
     * Set after construction by setItemEventRelay and may still be null, hence the check in
     * saveAndContinue.
     */
    private Relay<RxAction> mItemEventRelay;

    public SocialInitConfigPageViewModel(Application application) {
        super(application);
        mItemFactory = new ConfigItemFactory();
        // Selecting either item calls setupFollowPublicConfig with a Boolean: true checks this
        // item and clears the friends item, false does the reverse.
        mOpenProfileToAllConfigItem = mItemFactory.createContentChecked(R.string.app_config_account_open_to_all, true)
                .setCheckedDrawable(R.drawable.ic_round_check_unique_type_selector)
                .setSelectTypeConsumer(isFollowPublicChecked -> setupFollowPublicConfig((boolean) isFollowPublicChecked))
                .build();
        mOpenProfileToFriendsConfigItem = mItemFactory.createContentChecked(R.string.app_config_account_open_to_allowed, false)
                .setCheckedDrawable(R.drawable.ic_round_check_unique_type_selector)
                .setSelectTypeConsumer(isFollowPublicChecked -> setupFollowPublicConfig((boolean) isFollowPublicChecked))
                .build();
        mOpenLikeArtistConfigItem = mItemFactory.createContentSwitch(R.string.app_config_profile_open_like_artist, isChecked -> {
        }).build();
        mOpenMixTapeConfigItem = mItemFactory.createContentSwitch(R.string.app_config_profile_open_mixtape, (isChecked) -> {
        }).build();

        initItems();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.mItemEventRelay = itemEventRelay;
    }

    private void initItems() {
        // Defaults before any user input: the profile is open to everyone and both content
        // switches are on.
        mOpenProfileToAllConfigItem.setChecked(true);
        mOpenLikeArtistConfigItem.initializeSwitchValue(true);
        mOpenMixTapeConfigItem.initializeSwitchValue(true);
        // The header layout, margins, titles, descriptions and dividers only shape the screen.
        // Only the four config items carry values that saveAndContinue reads.
        configItemViewModels.addAll(Arrays.asList(
                LayoutItemViewModel.from(R.layout.view_social_init_config_header),
                new MarginItemViewModel(R.dimen.social_init_header_margin),
                mItemFactory.createTitle(R.string.app_config_account_open_account_title),
                mOpenProfileToAllConfigItem,
                mOpenProfileToFriendsConfigItem,
                mItemFactory.createDescription(AppResources.getStringWithAppName(R.string.app_config_account_open_desc)),
                mItemFactory.createDivideLine(),
                mItemFactory.createTitle(R.string.app_config_profile_config_open_title),
                mOpenLikeArtistConfigItem,
                mOpenMixTapeConfigItem,
                mItemFactory.createDescription(R.string.app_config_account_contents_config_desc),

                mItemFactory.createDivideLine(),

                mItemFactory.createMarginModel(R.dimen.social_init_line_above_margin),
                mItemFactory.createDescription(R.string.social_init_config_desc)
        ));
    }

    /**
     * Setting both items from one flag keeps the pair mutually exclusive. For example, false
     * unchecks the everyone item and checks the friends item.
     */
    private void setupFollowPublicConfig(boolean isFollowPublicChecked) {
        mOpenProfileToAllConfigItem.setChecked(isFollowPublicChecked);
        mOpenProfileToFriendsConfigItem.setChecked(!isFollowPublicChecked);
    }

    public void saveAndContinue() {
        // Values are taken at call time, so changes made while the request is in flight are not
        // sent.
        boolean isOpenToAll = mOpenProfileToAllConfigItem.isChecked();
        boolean isOpenArtist = mOpenLikeArtistConfigItem.isSwitchValue();
        boolean isOpenMixtape = mOpenMixTapeConfigItem.isSwitchValue();
        // The subscription joins mDisposables, which onCleared clears, so a save still pending
        // when the view model is cleared no longer runs its completion step.
        mDisposables.add(SocialRepository.setSocialProfileConfig(isOpenToAll, isOpenArtist, isOpenMixtape)
                .doOnComplete(() -> {
                    // The agreement is stored and SAVE is emitted only on completion, so the next
                    // page opens only after a successful save.
                    PreferenceManager.getInstance().setIsAgreedToUseSocial(true);

                    if (this.mItemEventRelay != null) {
                        this.mItemEventRelay.accept(ItemActionEventFactory.create(EventType.SAVE));
                    }
                })
                .subscribe(() -> {
                }, throwable -> {
                    // On failure nothing is marked as agreed and the page stays, so the user can try again.
                }));
    }

    /**
     * Item action type for this page. SAVE is the only constant, and getValue returns the constant
     * itself, so ItemEventRelay can filter for it.
     */
    public enum EventType implements ItemActionType {
        SAVE;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
