/*
 * Builds and drives the list of items for the social profile privacy settings screen. The
 * constructor creates every item first, then starts two repository subscriptions that fill the
 * profile header and the current privacy state into those items. User changes to the
 * open-to-all/open-to-friends pair or to the two switches mark the config as changed and send the
 * checked and switch values back through setSocialProfileConfig. Playlist and album states arrive
 * from outside through the package-private setters and only update the shown label. Every
 * subscription goes into one CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.naver.vibe.ui.social.config;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentCheckedItemViewModel;
import com.naver.vibe.ui.config.item.ContentItemViewModel;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.ui.social.SocialProfileConfigActionType;
import com.naver.vibe.ui.social.item.SocialUserProfileEditItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

public class SocialProfileConfigViewModel extends AndroidViewModel {

    /**
     * One factory builds every item below, including the title, description and divider rows that
     * get no field of their own.
     */
    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    /**
     * These two items act as a radio pair: setProfileOpenConfig and the loaded config always set
     * one checked and the other unchecked.
     */
    private ContentCheckedItemViewModel<Boolean> mOpenProfileToAllConfigItem;
    private ContentCheckedItemViewModel<Boolean> mOpenProfileToFriendsConfigItem;

    public SocialUserProfileEditItemViewModel mProfileEditItemViewModel;
    public ContentSwitchItemViewModel mOpenLikeArtistConfigItem;
    public ContentSwitchItemViewModel mOpenMixTapeConfigItem;
    public ContentItemViewModel mOpenPlaylistConfigItem;
    public ContentItemViewModel mOpenLikeAlbumConfigItem;

    /**
     * The observable list that the screen's items come from, filled once in initItems in the order
     * written there.
     */
    public ObservableList<ItemViewModel> configItemViewModels = new ObservableArrayList<>();

    /**
     * Set by every user-driven setter and never reset here, so it stays true once anything has
     * changed.
     */
    private boolean isConfigChanged = false;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    public SocialProfileConfigViewModel(Application application) {
        super(application);

        // initItems must run first, because the two loaders subscribe with callbacks that
        // dereference the item fields, which would still be null otherwise.
        initItems();
        initProfile();
        initProfileOpenConfig();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops pending repository callbacks from writing into items after the view
        // model is gone.
        mDisposables.clear();
    }

    private void initItems() {
        mProfileEditItemViewModel = new SocialUserProfileEditItemViewModel();

        // Both checked items pass their selection into setProfileOpenConfig, which flips the
        // partner item and saves the config.
        mOpenProfileToAllConfigItem = mItemFactory.createContentChecked(R.string.app_config_account_open_to_all, true)
                                                  .setCheckedDrawable(R.drawable.ic_round_check_unique_type_selector)
                                                  .setSelectTypeConsumer(isOpen -> setProfileOpenConfig(isOpen))
                                                  .build();

        mOpenProfileToFriendsConfigItem =
                mItemFactory.createContentChecked(R.string.app_config_account_open_to_allowed, false)
                            .setCheckedDrawable(R.drawable.ic_round_check_unique_type_selector)
                            .setSelectTypeConsumer(isOpen -> setProfileOpenConfig(isOpen))
                            .build();

        // The switch callbacks ignore their isChecked argument; applyCurrentConfig reads each
        // switch's value through isSwitchValue.
        mOpenLikeArtistConfigItem =
                mItemFactory.createContentSwitch(R.string.app_config_profile_open_like_artist,
                        isChecked -> setLikeArtistOpenConfig())
                            .build();

        mOpenMixTapeConfigItem =
                mItemFactory.createContentSwitch(R.string.app_config_profile_open_mixtape,
                        isChecked -> setMixTapeOpenConfig())
                            .build();

        mOpenPlaylistConfigItem = mItemFactory.createContent(R.string.app_config_profile_open_playlist)
                                              .setItemActionType(SocialProfileConfigActionType.OPEN_PLAYLIST)
                                              .build();

        mOpenLikeAlbumConfigItem = mItemFactory.createContent(R.string.app_config_profile_open_album)
                                               .setItemActionType(SocialProfileConfigActionType.OPEN_ALBUM)
                                               .build();

        // Only the items kept in fields change later; the title, description and divider rows are
        // fixed once added.
        configItemViewModels.addAll(Arrays.asList(
                mProfileEditItemViewModel,
                mItemFactory.createTitle(R.string.app_config_account_open_account_title),
                mOpenProfileToAllConfigItem,
                mOpenProfileToFriendsConfigItem,
                mItemFactory.createDescription(
                        AppResources.getStringWithAppName(R.string.app_config_account_open_desc)),
                mItemFactory.createDivideLine(),
                mItemFactory.createTitle(R.string.app_config_profile_config_open_title),
                mOpenLikeArtistConfigItem,
                mOpenMixTapeConfigItem,
                mOpenPlaylistConfigItem,
                mOpenLikeAlbumConfigItem,
                mItemFactory.createDescription(R.string.app_config_account_contents_config_desc)
        ));
    }

    private void initProfile() {
        // Loads the logged-in user's profile by id and passes it to the header item when it
        // arrives.
        mDisposables.add(SocialRepository.getProfile(LoginManager.getInstance().getLoginIdNo())
                                         .subscribe(mProfileEditItemViewModel::setProfile));
    }

    private void initProfileOpenConfig() {
        mDisposables.add(
                SocialRepository.getSocialPublicConfig()
                                .subscribe(config -> {
                                    // Example: a config with isPublic() true checks the
                                    // open-to-all item and unchecks the open-to-friends item.
                                    mOpenProfileToAllConfigItem.setChecked(config.isPublic());
                                    mOpenProfileToFriendsConfigItem.setChecked(!config.isPublic());

                                    // initializeSwitchValue is used here rather than a user-style
                                    // change, so loading the stored values does not mark the
                                    // config as changed.
                                    mOpenLikeArtistConfigItem.initializeSwitchValue(config.isArtistPublic());
                                    mOpenMixTapeConfigItem.initializeSwitchValue(config.isMixtapePublic());

                                    // The playlist row shows a state label, not a switch: true
                                    // maps to OPEN's label and false to CLOSED's.
                                    String playlistConfigState =
                                            SocialProfileContentConfigState.from(config.isPlaylistPublic())
                                                                           .getContentState();

                                    mOpenPlaylistConfigItem.setContentState(playlistConfigState);

                                    String albumConfigState =
                                            SocialProfileContentConfigState.from(config.isAlbumPublic())
                                                                           .getContentState();

                                    mOpenLikeAlbumConfigItem.setContentState(albumConfigState);
                                }));
    }

    /**
     * Marks a change, keeps the pair exclusive, then pushes the new state to the server.
     */
    private void setProfileOpenConfig(boolean isOpen) {
        isConfigChanged = true;

        mOpenProfileToAllConfigItem.setChecked(isOpen);
        mOpenProfileToFriendsConfigItem.setChecked(!isOpen);

        applyCurrentConfig();
    }

    private void setLikeArtistOpenConfig() {
        isConfigChanged = true;
        applyCurrentConfig();
    }

    private void setMixTapeOpenConfig() {
        isConfigChanged = true;
        applyCurrentConfig();
    }

    /**
     * Called from outside this class; it records the change and updates only the row label, with
     * no repository call here.
     */
    void setPlaylistOpenConfig(boolean isOpen) {
        isConfigChanged = true;

        String playlistConfigState = SocialProfileContentConfigState.from(isOpen).getContentState();
        mOpenPlaylistConfigItem.setContentState(playlistConfigState);
    }

    void setLikeAlbumOpenConfig(boolean isOpen) {
        isConfigChanged = true;

        String albumConfigState = SocialProfileContentConfigState.from(isOpen).getContentState();
        mOpenLikeAlbumConfigItem.setContentState(albumConfigState);
    }

    boolean isConfigChanged() {
        return isConfigChanged;
    }

    /**
     * Runs initProfile again, adding another subscription to the same disposable set.
     */
    public void loadProfile() {
        initProfile();
    }

    private void applyCurrentConfig() {
        // Sends the open-to-all flag and both switch values as they are at call time; the empty
        // subscribe ignores the result.
        mDisposables.add(
                SocialRepository.setSocialProfileConfig(
                        mOpenProfileToAllConfigItem.isChecked(),
                        mOpenLikeArtistConfigItem.isSwitchValue(),
                        mOpenMixTapeConfigItem.isSwitchValue()
                )
                                .subscribe()
        );
    }
}
