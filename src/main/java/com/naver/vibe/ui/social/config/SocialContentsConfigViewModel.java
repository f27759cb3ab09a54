/*
 * Loads one content group's profile items from SocialRepository, builds the list the
 * contents-config screen shows, and sends the edited result back. init sets the title, creates the
 * open/closed switch and starts the load; on success initItemList builds two lists, a visible-mode
 * list (switch, description, a layout header, then content items or one empty-state row) and an
 * invisible-mode list holding only the switch. Both the switch callback and initItemList push one
 * of these lists through itemListSubject. onItemMove reorders content rows inside the visible list
 * and reports each move on touchItemMoveEventSubject, and applyCurrentConfig sends those rows, in
 * their current order, with the switch state.
 */
package com.naver.vibe.ui.social.config;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.ProfileContentListResponse;
import com.naver.vibe.repository.model.SocialProfileContent;
import com.naver.vibe.repository.model.SocialProfileContentDisplayConfig;
import com.naver.vibe.repository.model.SocialProfileContentsConfig;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.view.recyclerview.touch.SimpleItemTouchListener;
import com.naver.vibe.view.recyclerview.touch.TouchItemMoveEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class SocialContentsConfigViewModel
        extends AndroidViewModel
        implements SimpleItemTouchListener {

	private static final int DISPLAY_NUMBER = 50;
	private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

	public ObservableField<String> title = new ObservableField<>();

	/**
	 * Replaced by init with the group from the intent.
	 */
	private String mContentGroup = "PLAYLIST";

	public Subject<List<ItemViewModel>> itemListSubject = PublishSubject.create();

	/**
	 * Shared with the activity, which passes it to the adapter after each move; its order of
	 * content rows is the order that gets saved.
	 */
	public List<ItemViewModel> mVisibleModeItemViewModels = new ArrayList<>();
	public List<ItemViewModel> mInvisibleModeItemViewModels = new ArrayList<>();
	private List<ItemViewModel> mConfigContentItemViewModels = new ArrayList<>();
    public Subject<TouchItemMoveEvent> touchItemMoveEventSubject = PublishSubject.create();
	public ContentSwitchItemViewModel configSwitchItemViewModel;

    /**
     * Index of the layout header row; initItemList sets it to 2, since the switch and the
     * description come first.
     */
    private int mConfigItemStartPosition = 0;

	private CompositeDisposable mDisposables = new CompositeDisposable();

	public SocialContentsConfigViewModel(
			Application application) {

		super(application);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		mDisposables.clear();
	}

	public void init(String contentGroup, boolean isOpen) {

		mContentGroup = contentGroup;

		int titleId = 0;

		// The same title id also labels the switch created below.
		switch (mContentGroup) {
			case "PLAYLIST":
				titleId = R.string.social_edit_playlist;
				break;
			case "ALBUM":
				titleId = R.string.social_edit_liked_album;
				break;
		}

		title.set(AppResources.getString(titleId));

		configSwitchItemViewModel =
				mItemFactory.createContentSwitch(titleId,
						visible -> setItemListVisibility((boolean) visible))
						.build();
		// Seeds the switch with the caller's value before any list is built.
		configSwitchItemViewModel.initializeSwitchValue(isOpen);

		ListPagingParameter.newInstance()
				.setDisplay(DISPLAY_NUMBER);

		// The response's contents are flattened and converted one by one; an error anywhere
		// upstream becomes an empty stream, so a failed load ends as an empty list and shows the
		// empty-state row.
		mDisposables.add(SocialRepository.getProfileContents(mContentGroup)
				.map(ProfileContentListResponse.Result::getProfileContents)
				.flatMapPublisher(Flowable::fromIterable)
				.onErrorResumeNext(Flowable.empty())
				.map(this::convertToViewModel)
				.toList()
				.doOnSuccess(itemViewModels -> {
					// Cleared first so that calling init again does not add the items twice.
					mConfigContentItemViewModels.clear();

					// An empty result becomes one error-style row whose message depends on the
					// group.
					if (ListUtils.isEmpty(itemViewModels)) {
						ErrorHandlingViewModel emptyItem = new ErrorHandlingViewModel();
						emptyItem.setRecyclerViewChild(true);
						emptyItem.setErrorType(ErrorHandlingViewModel.ErrorType.EMPTY);

						switch (mContentGroup) {
							case "PLAYLIST":
								emptyItem.setSubMessage(
										getApplication().getString(R.string.social_msg_empty_playlist));
								break;
							case "ALBUM":
								emptyItem.setSubMessage(
										getApplication().getString(R.string.social_msg_empty_album));
								break;
						}

						mConfigContentItemViewModels.add(emptyItem);
					}
					else {
						mConfigContentItemViewModels.addAll(itemViewModels);
					}
				})
				.doAfterSuccess(items -> {
					// Runs after doOnSuccess has filled the content list, so initItemList sees the
					// loaded rows; visibility uses init's isOpen argument.
					initItemList(isOpen);
				})
				.subscribe());
	}

	private void initItemList(boolean isOpen) {
		mVisibleModeItemViewModels.clear();

		mVisibleModeItemViewModels.add(configSwitchItemViewModel);
		mVisibleModeItemViewModels.add(
				mItemFactory.createDescription(R.string.social_profile_contents_desc));
		// Read after two adds, so the value is 2 and the header sits at index 2.
		mConfigItemStartPosition = mVisibleModeItemViewModels.size();
		mVisibleModeItemViewModels.add(
				LayoutItemViewModel.from(R.layout.view_config_open_description_item));
		mVisibleModeItemViewModels.addAll(mConfigContentItemViewModels);

		mInvisibleModeItemViewModels.clear();
		mInvisibleModeItemViewModels.add(configSwitchItemViewModel);

		setItemListVisibility(isOpen);
	}

	/**
	 * Both lists start with the same switch instance, so the switch row stays when toggling.
	 */
	private void setItemListVisibility(boolean isOpen) {
		if(isOpen) {
			itemListSubject.onNext(mVisibleModeItemViewModels);
		}
		else {
			itemListSubject.onNext(mInvisibleModeItemViewModels);
		}
	}

	private SocialProfileContentItemViewModel convertToViewModel(
			SocialProfileContent content) {

		SocialProfileContentItemViewModel viewModel =
				SocialProfileContentItemViewModel.create(content);
		// The row's selected state starts from the content's display flag and is read back by
		// convertToConfigModel.
		viewModel.setSelected(content.isDisplay());

		return viewModel;
	}

	private SocialProfileContentDisplayConfig convertToConfigModel(
			SocialProfileContentItemViewModel viewModel) {

		SocialProfileContent content = viewModel.getSocialProfileContent();
		// Keeps the content's type and id and takes the display flag from the row's current
		// selected state.
		return new SocialProfileContentDisplayConfig(content.getType(),
				content.getContentId(),
				viewModel.isSelected());
	}

	boolean isConfigOpen() {
		return configSwitchItemViewModel.isSwitchValue();
	}

	public Completable applyCurrentConfig() {
		// Only content rows pass the filter, in visible-list order, so the drag order becomes the
		// saved order; if only the empty-state row is present, the sent contents list is empty.
		return Observable.fromIterable(mVisibleModeItemViewModels)
				.filter(item -> item instanceof SocialProfileContentItemViewModel)
				.cast(SocialProfileContentItemViewModel.class)
				.map(this::convertToConfigModel)
				.toList()
				.map(contents -> new SocialProfileContentsConfig(isConfigOpen(), contents))
				.flatMapCompletable(config ->
						SocialRepository.setProfileContents(mContentGroup, config));
	}

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Items up to the config start position stay fixed
        if (toPosition <= mConfigItemStartPosition) return false;
        // Example: a move from 5 to 3 removes index 5 and inserts it at 3, so the rows formerly at
        // 3 and 4 shift down to 4 and 5.
        ItemViewModel targetViewModel =  mVisibleModeItemViewModels.get(fromPosition);
        // Rows that are not content items, such as the empty-state row, are left where they are.
        if (targetViewModel instanceof SocialProfileContentItemViewModel) {
            SocialProfileContentItemViewModel contentViewModel =
                    (SocialProfileContentItemViewModel) targetViewModel;

            mVisibleModeItemViewModels.remove(fromPosition);
            mVisibleModeItemViewModels.add(toPosition, contentViewModel);

            touchItemMoveEventSubject.onNext(new TouchItemMoveEvent(fromPosition, toPosition));
        }
        // Returns false on every path; the move is applied here and reported through the subject
        // instead.
        return false;
    }
}
