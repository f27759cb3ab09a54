/*
 * Binds the player screen's views to a PlayerViewModel and a PlayerSlidingOffsetModel, and routes
 * thirteen click listeners back to view-model actions. Each observable the view model exposes is
 * registered under a local field id; when one fires, onFieldChange sets a matching bit in
 * mDirtyFlags and a rebind is requested. executeBindings then takes a snapshot of those bits,
 * clears them, recomputes only the values whose bits are set, and pushes those values into views
 * through binding adapters. It finishes with the three included layouts and, once inflated, the
 * animation stub's binding. Bit 36 (0x1000000000), set by invalidateAll, forces every value to be
 * recomputed, and only that pass attaches the click listeners and fixed margins.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewStubProxy;

import com.naver.vibe.R;
import com.naver.vibe.playback.message.PlayerDisplayMessage;
import com.naver.vibe.player.PlayerFullScreenBindingAdapter;
import com.naver.vibe.player.PlayerLyricsItemViewModel;
import com.naver.vibe.player.PlayerProgressResourceProvider;
import com.naver.vibe.player.PlayerSlidingOffsetModel;
import com.naver.vibe.player.PlayerVariableModel;
import com.naver.vibe.player.PlayerViewModel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.CommonBindingUtils;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.search.SearchInputViewModel;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;
import com.naver.vibe.view.recyclerview.RecyclerViewConfig;

import java.util.List;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included in this one. Each entry names the parent view's slot in
     * the bindings array, the include tag, the slot that the included binding fills, and its
     * layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to fixed slots 35 to 42 of the bindings array,
     * so that mapBindings can still hand the animation stub, the guides and the control layout to
     * the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One listener for each clickable view. Each wraps this binding and a source id from 1 to 13,
     * and a click comes back through _internalCallbackOnClick with that id. They are created once
     * in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits 0 to 31 mirror the local field ids used with updateRegistration and onFieldChange; for
     * example, bit 10 is playing and bit 23 is the playlist items. Bit 32 is the sliding offset
     * model, bit 33 the view model, bits 34 and 35 the search input's activation flag and query,
     * and bit 36 a full rebind. The field starts as all ones, but the constructor's invalidateAll
     * replaces that with bit 36 alone. Every write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // 43 slots, matching the count passed to mapBindings. Indices 0 to 31 are bound views, 32
        // to 34 are included bindings, and 35 to 42 are views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The progress bar layout sits under view slot 1, the header view holder. Its binding
        // lands in slot 32 and becomes playerProgress.
        sIncludes.setIncludes(1, 
            new String[] {"view_player_progress_bar"},
            new int[] {32},
            new int[] {com.naver.vibe.R.layout.view_player_progress_bar});
        // Slot 23 is the up-next sticky header. Its binding, in slot 33, is kept in the private
        // field playlistToolbarHeader.
        sIncludes.setIncludes(23, 
            new String[] {"playlist_toolbar_sticky_header"},
            new int[] {33},
            new int[] {com.naver.vibe.R.layout.playlist_toolbar_sticky_header});
        // Slot 28 is the search holder. Its included binding, in slot 34, becomes searchInputView.
        sIncludes.setIncludes(28, 
            new String[] {"view_upnext_search_input"},
            new int[] {34},
            new int[] {com.naver.vibe.R.layout.view_upnext_search_input});
        // These id-only views need no tag lookup during binding, so they are found by id and
        // placed straight into their slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.animation_stub, 35);
        sViewsWithIds.put(com.naver.vibe.R.id.header_guide, 36);
        sViewsWithIds.put(com.naver.vibe.R.id.album_size_guide, 37);
        sViewsWithIds.put(com.naver.vibe.R.id.controller_guide, 38);
        sViewsWithIds.put(com.naver.vibe.R.id.start_guide, 39);
        sViewsWithIds.put(com.naver.vibe.R.id.end_guide, 40);
        sViewsWithIds.put(com.naver.vibe.R.id.lyrics_guide_view, 41);
        sViewsWithIds.put(com.naver.vibe.R.id.player_control_layout, 42);
    }
    // views
    @NonNull
    private final android.view.View progressContainer;
    @NonNull
    private final com.naver.vibe.databinding.PlaylistToolbarStickyHeaderBinding playlistToolbarHeader;
    @NonNull
    private final android.view.View statusHideView;

    /**
     * mapBindings walks the inflated root once and fills a 43-entry array with views and included
     * bindings, following the two tables above. The private constructor then casts each slot to
     * its typed field.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed here is the number of local field ids, 0 to 31, that this binding may
        // register observables under. It matches the cases in onFieldChange.
        super(bindingComponent, root, 32
            , (com.naver.vibe.player.PlayerViewPager) bindings[6]
            , (android.view.View) bindings[37]
            , new ViewStubProxy((ViewStub) bindings[35])
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[19]
            , (com.naver.vibe.player.likeit.LikeView) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[41]
            , (com.naver.vibe.player.PlayerLyricsRecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.naver.vibe.databinding.ViewPlayerProgressBarBinding) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.naver.vibe.playlist.ui.FastScrollerConstraintLayout) bindings[26]
            , (com.naver.vibe.player.PlayerRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.naver.vibe.databinding.ViewUpnextSearchInputBinding) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.naver.vibe.view.FocusedTextView) bindings[9]
            , (com.naver.vibe.view.FocusedTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Fails early when no DataBindingComponent supplies PlayerFullScreenBindingAdapter.
        // executeBindings later calls mBindingComponent for the full-screen adapters without any
        // null check.
        ensureBindingComponentIsNotNull(PlayerFullScreenBindingAdapter.class);
        // Clears the tags that mapBindings used to find bound views, returning those views to a
        // plain state. setRootTag, further down, ties the root back to this binding.
        this.albumPager.setTag(null);
        // The stub proxy needs its owner so that, once the stub is inflated, its binding can be
        // found and rebound at the end of executeBindings.
        this.animationStub.setContainingBinding(this);
        this.bottomMarginGuide.setTag(null);
        this.btnClose.setTag(null);
        this.btnDevice.setTag(null);
        this.btnLike.setTag(null);
        this.btnOption.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPlaylist.setTag(null);
        this.btnSend.setTag(null);
        this.contentTopGuide.setTag(null);
        this.displayMessage.setTag(null);
        this.emptyKeyword.setTag(null);
        this.emptyView.setTag(null);
        this.fastScrollHandle.setTag(null);
        this.headerTitle.setTag(null);
        this.lyricsRecyclerView.setTag(null);
        // Slots 11, 25 and 33 are not passed to the base class, so this class keeps them in its
        // own final fields.
        this.progressContainer = (android.view.View) bindings[11];
        this.progressContainer.setTag(null);
        this.playlistToolbarHeader = (com.naver.vibe.databinding.PlaylistToolbarStickyHeaderBinding) bindings[33];
        // Registering an included binding makes it follow this binding's rebind scheduling. The
        // two base-class includes, playerProgress and searchInputView, get the same call below.
        setContainedBinding(this.playlistToolbarHeader);
        this.statusHideView = (android.view.View) bindings[25];
        this.statusHideView.setTag(null);
        this.moreBtn.setTag(null);
        this.playerHeaderViewHolder.setTag(null);
        setContainedBinding(this.playerProgress);
        this.playerRootView.setTag(null);
        this.playlistFastScrollerView.setTag(null);
        this.playlistRecyclerView.setTag(null);
        this.progressDisplayTime.setTag(null);
        this.repeatBtnIcon.setTag(null);
        this.searchHolder.setTag(null);
        setContainedBinding(this.searchInputView);
        this.searchResult.setTag(null);
        this.shuffleBtnIcon.setTag(null);
        this.statusGuide.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.upnextStickyHeaderView.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.naver.vibe.generated.callback.OnClickListener(this, 13);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.naver.vibe.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.naver.vibe.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.naver.vibe.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.naver.vibe.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.naver.vibe.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.naver.vibe.generated.callback.OnClickListener(this, 8);
        // Schedules the first bind. Until it runs, no view shows any view-model state.
        invalidateAll();
    }

    /**
     * Overwrites the dirty set with bit 36 alone instead of OR-ing it in, since bit 36 is part of
     * every mask tested in executeBindings. The three included bindings are invalidated too, so
     * they recompute as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        playerProgress.invalidateAll();
        playlistToolbarHeader.invalidateAll();
        searchInputView.invalidateAll();
        // requestRebind defers executeBindings rather than running it immediately, so several
        // changes made before the next pass are folded into one.
        requestRebind();
    }

    /**
     * Returns true when this binding or any of its three included bindings still has changes to
     * apply. The check reads this binding's own flags first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerProgress.hasPendingBindings()) {
            return true;
        }
        if (playlistToolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 215 goes to the sliding offset model and 267 to the view model. Any
     * other id returns false, telling the caller the variable matches no field here; the object is
     * then ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (215 == variableId) {
            setSlidingOffsetModel((com.naver.vibe.player.PlayerSlidingOffsetModel) variable);
        }
        else if (267 == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 32, so the next executeBindings reads the new reference.
     * Only the header view holder's offset adapter depends on it, through mask 0x1100000000.
     */
    @Override
    public void setSlidingOffsetModel(@Nullable PlayerSlidingOffsetModel SlidingOffsetModel) {
        this.mSlidingOffsetModel = SlidingOffsetModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Raises bit 33, which is part of every view-model mask. Replacing or clearing the view model
     * therefore recomputes every value and re-registers each observable against the new instance.
     * A null model yields the defaults false, 0 and null.
     */
    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each included binding so that all four bindings use the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerProgress.setLifecycleOwner(lifecycleOwner);
        playlistToolbarHeader.setLifecycleOwner(lifecycleOwner);
        searchInputView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the index it was registered under
     * with updateRegistration, and each case casts the object back to the type registered there.
     * Returning true asks for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanUpdateProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShuffled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSeekBarEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowDisplayMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayerProgress((com.naver.vibe.databinding.ViewPlayerProgressBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayMessage((androidx.databinding.ObservableField<com.naver.vibe.playback.message.PlayerDisplayMessage>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchInputViewModel((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelSkipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSearchResult((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 9 :
                return onChangeViewModelSyncLyricsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsLyricsDisplayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPagerSwipeDirection((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelStatusHideViewHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelUpNextItems((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 15 :
                return onChangeViewModelPlayerVariableModelInitItemPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPlayerVariableModelCurrItemPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelShuffleModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelRepeatModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCanLikeIt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelSyncLyricsOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 22 :
                return onChangeViewModelLyricsItems((androidx.databinding.ObservableList<com.naver.vibe.player.PlayerLyricsItemViewModel>) object, fieldId);
            case 23 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 24 :
                return onChangeViewModelIsEmptySearchResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelRepeatMode((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelCurrItem((androidx.databinding.ObservableField<com.naver.vibe.playlist.PlaylistItem>) object, fieldId);
            case 27 :
                return onChangeViewModelProgressResourceProviderPagerWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 28 :
                return onChangeViewModelCurrItemItem((com.naver.vibe.playlist.PlaylistItem) object, fieldId);
            case 29 :
                return onChangeViewModelIsShowFastScrollTrack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelIsShowFastScrollHandle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeSearchInputView((com.naver.vibe.databinding.ViewUpnextSearchInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable's whole value changed, which is what
     * ObservableBoolean.set reports. That maps to bit 0, and any other id is ignored. The handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelCanUpdateProgress(androidx.databinding.ObservableBoolean ViewModelCanUpdateProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShuffled(androidx.databinding.ObservableBoolean ViewModelShuffled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarEnabled(androidx.databinding.ObservableBoolean ViewModelSeekBarEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDisplayMessage(androidx.databinding.ObservableBoolean ViewModelIsShowDisplayMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 records a whole-object change reported by the included progress-bar binding.
     */
    private boolean onChangePlayerProgress(com.naver.vibe.databinding.ViewPlayerProgressBarBinding PlayerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMessage(androidx.databinding.ObservableField<com.naver.vibe.playback.message.PlayerDisplayMessage> ViewModelDisplayMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change (bit 6), the search input model reports single properties. Its
     * activation flag (id 180) raises bit 34 and its query string (id 169) raises bit 35, so
     * executeBindings can refresh just the search holder or just the empty-keyword text.
     */
    private boolean onChangeViewModelSearchInputViewModel(com.naver.vibe.ui.search.SearchInputViewModel ViewModelSearchInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // searchInputViewModel.isSearchActivated
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // searchInputViewModel.queryString
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipping(androidx.databinding.ObservableBoolean ViewModelSkipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> ViewModelSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncLyricsEnabled(androidx.databinding.ObservableBoolean ViewModelSyncLyricsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLyricsDisplayed(androidx.databinding.ObservableBoolean ViewModelIsLyricsDisplayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagerSwipeDirection(androidx.databinding.ObservableInt ViewModelPagerSwipeDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusHideViewHeight(androidx.databinding.ObservableInt ViewModelStatusHideViewHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpNextItems(androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> ViewModelUpNextItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 15 and 16 are the pager's initial and current positions, which are read from the view
     * model's player variable model.
     */
    private boolean onChangeViewModelPlayerVariableModelInitItemPosition(androidx.databinding.ObservableInt ViewModelPlayerVariableModelInitItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerVariableModelCurrItemPosition(androidx.databinding.ObservableInt ViewModelPlayerVariableModelCurrItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShuffleModeEnabled(androidx.databinding.ObservableBoolean ViewModelShuffleModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatModeEnabled(androidx.databinding.ObservableBoolean ViewModelRepeatModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLikeIt(androidx.databinding.ObservableBoolean ViewModelCanLikeIt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncLyricsOpacity(androidx.databinding.ObservableFloat ViewModelSyncLyricsOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLyricsItems(androidx.databinding.ObservableList<com.naver.vibe.player.PlayerLyricsItemViewModel> ViewModelLyricsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 marks the album pager's item list. Its mask is shared with the initial-position read.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.naver.vibe.playlist.PlaylistItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptySearchResult(androidx.databinding.ObservableBoolean ViewModelIsEmptySearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatMode(androidx.databinding.ObservableInt ViewModelRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrItem(androidx.databinding.ObservableField<com.naver.vibe.playlist.PlaylistItem> ViewModelCurrItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 is part of the mask 0x1008000000, which reapplies the inset-based offsets.
     */
    private boolean onChangeViewModelProgressResourceProviderPagerWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewModelProgressResourceProviderPagerWindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks the current PlaylistItem itself under id 28. A whole-object change to the item, and
     * not just a replacement through currItem, then refreshes the title and artist text, because
     * mask 0x1214000000 covers both bits 26 and 28.
     */
    private boolean onChangeViewModelCurrItemItem(com.naver.vibe.playlist.PlaylistItem ViewModelCurrItemItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFastScrollTrack(androidx.databinding.ObservableBoolean ViewModelIsShowFastScrollTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFastScrollHandle(androidx.databinding.ObservableBoolean ViewModelIsShowFastScrollHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 records a whole-object change reported by the included search input binding.
     */
    private boolean onChangeSearchInputView(com.naver.vibe.databinding.ViewUpnextSearchInputBinding SearchInputView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values only for the dirty bits and writes them into views. The value reads come
     * first, then the view updates, and the included bindings last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so a setter running concurrently cannot swap them
        // partway through this pass.
        com.naver.vibe.player.PlayerSlidingOffsetModel slidingOffsetModel = mSlidingOffsetModel;
        PlayerViewModel viewModel = mViewModel;
        // The defaults below are what views receive when the view model, or one of its
        // observables, is null.
        boolean fastScrollHandleVisible = false;
        String currItemTitle = null;
        int displayMessageVisibility = 0;
        int searchResultVisibility = 0;
        boolean seekBarEnabled = false;
        int searchHolderVisibility = 0;
        int fastScrollTrackVisibility = 0;
        boolean shuffled = false;
        int statusHideViewHeight = 0;
        int syncLyricsVisibility = 0;
        boolean statusHideViewVisible = false;
        int repeatMode = 0;
        String headerTitleText = null;
        boolean repeatModeEnabled = false;
        ObservableList<PlaylistItem> viewModelItems = null;
        int emptyViewVisibility = 0;
        PlayerProgressResourceProvider viewModelProgressResourceProvider = null;
        String playPauseDescription = null;
        boolean skipping = false;
        float syncLyricsOpacity = 0f;
        SearchInputViewModel viewModelSearchInputViewModel = null;
        ObservableList<PlaylistItem> viewModelSearchResult = null;
        int currItemPosition = 0;
        ObservableList<PlayerLyricsItemViewModel> viewModelLyricsItems = null;
        String currItemArtistName = null;
        String displayMessageText = null;
        int likeVisibility = 0;
        boolean shuffleModeEnabled = false;
        int pagerSwipeDirection = 0;
        String displayMessageAction = null;
        ObservableBoolean viewModelSeekBarEnabled = null;
        int initItemPosition = 0;
        boolean playingSelected = false;
        boolean playing = false;
        ObservableList<PlaylistItem> viewModelUpNextItems = null;
        String queryString = null;
        int progressVisibility = 0;

        // Gate for all view-model reads. 0x1e77ffffef is every bit from 0 to 36 except 4, 27, 31
        // and 32, so a pass triggered only by the sliding offset model (bit 32) skips straight to
        // the view updates.
        if ((dirtyFlags & 0x1e77ffffefL) != 0) {
            // Each block's mask combines its own observable bits with bit 33 (a new view model)
            // and bit 36 (a full rebind). Here 0x1200000001 is bits 36, 33 and 0.
            if ((dirtyFlags & 0x1200000001L) != 0) {
                    ObservableBoolean viewModelCanUpdateProgress = null;
                    if (viewModel != null) {
                        // read viewModel.canUpdateProgress
                        viewModelCanUpdateProgress = viewModel.canUpdateProgress;
                    }
                    // Registers the observable under id 0 again on every pass. A new instance
                    // replaces the old listener and null removes it, so later set() calls arrive
                    // in onFieldChange case 0.
                    updateRegistration(0, viewModelCanUpdateProgress);

                    // read !viewModel.canUpdateProgress
                    boolean cannotUpdateProgress = !(viewModelCanUpdateProgress != null ? viewModelCanUpdateProgress.get() : false);
                    if ((dirtyFlags & 0x1200000001L) != 0) {
                        dirtyFlags |= cannotUpdateProgress ? 0x1000000000000L : 0x800000000000L;
                    }
                    // The value is inverted: the progress container and time show only while
                    // progress cannot be updated. With no view model the read gives false, which
                    // inverts to true, so both views are VISIBLE.
                    progressVisibility = cannotUpdateProgress ? View.VISIBLE : View.GONE;
            }
            // The shuffle icon needs both values together, so a change to either bit 1 or bit 17
            // reloads both.
            if ((dirtyFlags & 0x1200020002L) != 0) {
                    ObservableBoolean viewModelShuffled = null;
                    ObservableBoolean viewModelShuffleModeEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.shuffled
                        viewModelShuffled = viewModel.shuffled;
                        // read viewModel.shuffleModeEnabled
                        viewModelShuffleModeEnabled = viewModel.shuffleModeEnabled;
                    }
                    updateRegistration(1, viewModelShuffled);
                    updateRegistration(17, viewModelShuffleModeEnabled);
                    shuffled = viewModelShuffled != null ? viewModelShuffled.get() : false;
                    shuffleModeEnabled = viewModelShuffleModeEnabled != null ? viewModelShuffleModeEnabled.get() : false;
            }
            // viewModelSeekBarEnabled is kept in an outer variable because the observable itself,
            // not only its value, is handed to the progress-bar binding later.
            if ((dirtyFlags & 0x1200000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seekBarEnabled
                        viewModelSeekBarEnabled = viewModel.seekBarEnabled;
                    }
                    updateRegistration(2, viewModelSeekBarEnabled);
                    seekBarEnabled = viewModelSeekBarEnabled != null ? viewModelSeekBarEnabled.get() : false;
            }
            // The visibility of the display message follows its own flag, separately from the
            // message text and action read in the next block.
            if ((dirtyFlags & 0x1200000008L) != 0) {
                    ObservableBoolean viewModelIsShowDisplayMessage = null;
                    if (viewModel != null) {
                        // read viewModel.isShowDisplayMessage
                        viewModelIsShowDisplayMessage = viewModel.isShowDisplayMessage;
                    }
                    updateRegistration(3, viewModelIsShowDisplayMessage);

                    boolean showDisplayMessage = viewModelIsShowDisplayMessage != null ? viewModelIsShowDisplayMessage.get() : false;
                    if ((dirtyFlags & 0x1200000008L) != 0) {
                        dirtyFlags |= showDisplayMessage ? 0x10000000000L : 0x8000000000L;
                    }
                    displayMessageVisibility = showDisplayMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1200000020L) != 0) {
                    ObservableField<PlayerDisplayMessage> viewModelDisplayMessage = null;
                    if (viewModel != null) {
                        // read viewModel.displayMessage
                        viewModelDisplayMessage = viewModel.displayMessage;
                    }
                    updateRegistration(5, viewModelDisplayMessage);

                    // A null message leaves both text and action null, and both adapters receive
                    // them as they are.
                    PlayerDisplayMessage currentDisplayMessage = null;
                    if (viewModelDisplayMessage != null) {
                        // read viewModel.displayMessage.get()
                        currentDisplayMessage = viewModelDisplayMessage.get();
                    }
                    if (currentDisplayMessage != null) {
                        // read viewModel.displayMessage.get().action
                        displayMessageAction = currentDisplayMessage.getAction();
                        // read viewModel.displayMessage.get().message
                        displayMessageText = currentDisplayMessage.getMessage();
                    }
            }
            // Mask 0x1e00000040 covers bit 6 and bits 33 to 36. A change to the search input
            // model, its query or its activation flag therefore reaches this block, and the inner
            // masks narrow which of the two properties is read again.
            if ((dirtyFlags & 0x1e00000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchInputViewModel
                        viewModelSearchInputViewModel = viewModel.searchInputViewModel;
                    }
                    // Registers the search model under id 6. Its property ids 180 and 169 then
                    // arrive through the same handler.
                    updateRegistration(6, viewModelSearchInputViewModel);

                    // 0x1a00000040 is bits 36, 35, 33 and 6. The query is read again after a query
                    // change but not after an activation change.
                    if ((dirtyFlags & 0x1a00000040L) != 0 && viewModelSearchInputViewModel != null) {
                        // read viewModel.searchInputViewModel.queryString
                        queryString = viewModelSearchInputViewModel.getQueryString();
                    }
                    // 0x1600000040 is bits 36, 34, 33 and 6. Of the two properties, only an
                    // activation change refreshes the holder's visibility.
                    if ((dirtyFlags & 0x1600000040L) != 0) {
                            boolean searchActivated = false;
                            if (viewModelSearchInputViewModel != null) {
                                // read viewModel.searchInputViewModel.isSearchActivated
                                searchActivated = viewModelSearchInputViewModel.isSearchActivated();
                            }
                            if ((dirtyFlags & 0x1600000040L) != 0) {
                                dirtyFlags |= searchActivated ? 0x4000000000L : 0x2000000000L;
                            }
                            searchHolderVisibility = searchActivated ? View.VISIBLE : View.GONE;
                    }
            }
            // Skipping is kept as a raw boolean and later drives the selected state of the
            // play/pause button.
            if ((dirtyFlags & 0x1200000080L) != 0) {
                    ObservableBoolean viewModelSkipping = null;
                    if (viewModel != null) {
                        // read viewModel.skipping
                        viewModelSkipping = viewModel.skipping;
                    }
                    updateRegistration(7, viewModelSkipping);
                    skipping = viewModelSkipping != null ? viewModelSkipping.get() : false;
            }
            // Results are shown whenever the list is non-empty. A null list leaves
            // searchResultEmpty false, so with no view model the result view is VISIBLE.
            if ((dirtyFlags & 0x1200000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchResult
                        viewModelSearchResult = viewModel.searchResult;
                    }
                    updateRegistration(8, viewModelSearchResult);

                    boolean searchResultEmpty = false;
                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResult.empty
                        searchResultEmpty = viewModelSearchResult.isEmpty();
                    }
                    if ((dirtyFlags & 0x1200000100L) != 0) {
                        dirtyFlags |= searchResultEmpty ? 0x100000000000L : 0x80000000000L;
                    }
                    // read viewModel.searchResult.empty ? View.GONE : View.VISIBLE
                    searchResultVisibility = searchResultEmpty ? View.GONE : View.VISIBLE;
            }
            // Three observables share one block because the sync-lyrics visibility depends on all
            // of them. 0x1200000e00 covers bits 9, 10 and 11.
            if ((dirtyFlags & 0x1200000e00L) != 0) {
                    ObservableBoolean viewModelSyncLyricsEnabled = null;
                    ObservableBoolean viewModelPlaying = null;
                    ObservableBoolean viewModelIsLyricsDisplayed = null;
                    if (viewModel != null) {
                        // read viewModel.syncLyricsEnabled
                        viewModelSyncLyricsEnabled = viewModel.syncLyricsEnabled;
                        // read viewModel.playing
                        viewModelPlaying = viewModel.playing;
                        // read viewModel.isLyricsDisplayed()
                        viewModelIsLyricsDisplayed = viewModel.isLyricsDisplayed();
                    }
                    updateRegistration(9, viewModelSyncLyricsEnabled);
                    updateRegistration(10, viewModelPlaying);
                    updateRegistration(11, viewModelIsLyricsDisplayed);

                    boolean syncLyricsEnabled = viewModelSyncLyricsEnabled != null ? viewModelSyncLyricsEnabled.get() : false;
                    playing = viewModelPlaying != null ? viewModelPlaying.get() : false;
                    // The narrower mask 0x1200000400 makes the play/pause description and selected
                    // state follow playing alone, so a change to a lyrics flag leaves them as they
                    // are.
                    if ((dirtyFlags & 0x1200000400L) != 0) {
                        if (playing) {
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    boolean lyricsDisplayed = viewModelIsLyricsDisplayed != null ? viewModelIsLyricsDisplayed.get() : false;
                    if ((dirtyFlags & 0x1200000400L) != 0) {
                        // read btnPlayPause.resources.getString(viewModel.playing ? R.string.desc_btn_pause : R.string.desc_btn_play)
                        playPauseDescription = btnPlayPause.getResources().getString(playing ? R.string.desc_btn_pause : R.string.desc_btn_play);
                        playingSelected = playing;
                    }
                    // read CommonBindingUtils.isTrue(viewModel.playing, viewModel.isLyricsDisplayed, viewModel.syncLyricsEnabled)
                    boolean syncLyricsVisible = CommonBindingUtils.isTrue(playing, lyricsDisplayed, syncLyricsEnabled);
                    if ((dirtyFlags & 0x1200000e00L) != 0) {
                        dirtyFlags |= syncLyricsVisible ? 0x10000000000000L : 0x8000000000000L;
                    }
                    syncLyricsVisibility = syncLyricsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1200001000L) != 0) {
                    ObservableInt viewModelPagerSwipeDirection = null;
                    if (viewModel != null) {
                        // read viewModel.pagerSwipeDirection
                        viewModelPagerSwipeDirection = viewModel.pagerSwipeDirection;
                    }
                    updateRegistration(12, viewModelPagerSwipeDirection);
                    // A missing observable gives direction 0, which is passed unchanged to the
                    // pager's swipe adapter.
                    pagerSwipeDirection = viewModelPagerSwipeDirection != null ? viewModelPagerSwipeDirection.get() : 0;
            }
            if ((dirtyFlags & 0x1200002000L) != 0) {
                    ObservableInt viewModelStatusHideViewHeight = null;
                    if (viewModel != null) {
                        // read viewModel.statusHideViewHeight
                        viewModelStatusHideViewHeight = viewModel.statusHideViewHeight;
                    }
                    updateRegistration(13, viewModelStatusHideViewHeight);
                    statusHideViewHeight = viewModelStatusHideViewHeight != null ? viewModelStatusHideViewHeight.get() : 0;
                    // A height of zero hides the status view. Any other value, for example 24,
                    // both shows the view and sets its layout height to 24.
                    statusHideViewVisible = statusHideViewHeight != 0;
            }
            // The up-next list is only registered here and forwarded to the playlist recycler
            // adapter further down.
            if ((dirtyFlags & 0x1200004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUpNextItems()
                        viewModelUpNextItems = viewModel.getUpNextItems();
                    }
                    updateRegistration(14, viewModelUpNextItems);
            }
            // Mask 0x1200818000 includes bit 23, the playlist items, besides positions 15 and 16.
            // The album pager receives the items together with the initial position, so both must
            // be current.
            if ((dirtyFlags & 0x1200818000L) != 0) {
                    PlayerVariableModel viewModelPlayerVariableModel = null;
                    if (viewModel != null) {
                        // read viewModel.playerVariableModel
                        viewModelPlayerVariableModel = viewModel.getPlayerVariableModel();
                    }
                    // Reads the initial position again whenever the items (bit 23) or the position
                    // (bit 15) change, matching the mask of setPlaylistItems further down.
                    if ((dirtyFlags & 0x1200808000L) != 0) {
                            ObservableInt viewModelPlayerVariableModelInitItemPosition = null;
                            if (viewModelPlayerVariableModel != null) {
                                // read viewModel.playerVariableModel.initItemPosition
                                viewModelPlayerVariableModelInitItemPosition = viewModelPlayerVariableModel.initItemPosition;
                            }
                            updateRegistration(15, viewModelPlayerVariableModelInitItemPosition);
                            initItemPosition = viewModelPlayerVariableModelInitItemPosition != null ? viewModelPlayerVariableModelInitItemPosition.get() : 0;
                    }
                    // The current position has its own bit (16) and its own adapter call, so
                    // moving the pager does not reload the item list.
                    if ((dirtyFlags & 0x1200010000L) != 0) {
                            ObservableInt viewModelPlayerVariableModelCurrItemPosition = null;
                            if (viewModelPlayerVariableModel != null) {
                                // read viewModel.playerVariableModel.currItemPosition
                                viewModelPlayerVariableModelCurrItemPosition = viewModelPlayerVariableModel.currItemPosition;
                            }
                            updateRegistration(16, viewModelPlayerVariableModelCurrItemPosition);
                            currItemPosition = viewModelPlayerVariableModelCurrItemPosition != null ? viewModelPlayerVariableModelCurrItemPosition.get() : 0;
                    }
            }
            // The repeat icon depends on both the mode and the enabled flag, so a change to bit 18
            // or bit 25 reloads both.
            if ((dirtyFlags & 0x1202040000L) != 0) {
                    ObservableBoolean viewModelRepeatModeEnabled = null;
                    ObservableInt viewModelRepeatMode = null;
                    if (viewModel != null) {
                        // read viewModel.repeatModeEnabled
                        viewModelRepeatModeEnabled = viewModel.repeatModeEnabled;
                        // read viewModel.repeatMode
                        viewModelRepeatMode = viewModel.repeatMode;
                    }
                    updateRegistration(18, viewModelRepeatModeEnabled);
                    updateRegistration(25, viewModelRepeatMode);
                    repeatModeEnabled = viewModelRepeatModeEnabled != null ? viewModelRepeatModeEnabled.get() : false;
                    repeatMode = viewModelRepeatMode != null ? viewModelRepeatMode.get() : 0;
            }
            if ((dirtyFlags & 0x1200080000L) != 0) {
                    ObservableField<String> viewModelHeaderTitle = null;
                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.headerTitle;
                    }
                    updateRegistration(19, viewModelHeaderTitle);
                    // A missing observable gives null header text, which reaches the header
                    // TextView.
                    headerTitleText = viewModelHeaderTitle != null ? viewModelHeaderTitle.get() : null;
            }
            if ((dirtyFlags & 0x1200100000L) != 0) {
                    ObservableBoolean viewModelCanLikeIt = null;
                    if (viewModel != null) {
                        // read viewModel.canLikeIt
                        viewModelCanLikeIt = viewModel.canLikeIt;
                    }
                    updateRegistration(20, viewModelCanLikeIt);

                    // read CommonBindingUtils.isTrue(viewModel.canLikeIt)
                    boolean canLikeIt = CommonBindingUtils.isTrue(viewModelCanLikeIt != null ? viewModelCanLikeIt.get() : false);
                    if ((dirtyFlags & 0x1200100000L) != 0) {
                        dirtyFlags |= canLikeIt ? 0x4000000000000L : 0x2000000000000L;
                    }
                    likeVisibility = canLikeIt ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1200200000L) != 0) {
                    ObservableFloat viewModelSyncLyricsOpacity = null;
                    if (viewModel != null) {
                        // read viewModel.syncLyricsOpacity
                        viewModelSyncLyricsOpacity = viewModel.getSyncLyricsOpacity();
                    }
                    updateRegistration(21, viewModelSyncLyricsOpacity);
                    // The opacity defaults to 0f when the observable is missing, and that value is
                    // applied as the lyrics list's alpha.
                    syncLyricsOpacity = viewModelSyncLyricsOpacity != null ? viewModelSyncLyricsOpacity.get() : 0f;
            }
            if ((dirtyFlags & 0x1200400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lyricsItems
                        viewModelLyricsItems = viewModel.getLyricsItems();
                    }
                    updateRegistration(22, viewModelLyricsItems);
            }
            // Uses the same mask as the initial-position read above, so the items and the initial
            // position are always fetched together.
            if ((dirtyFlags & 0x1200808000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(23, viewModelItems);
            }
            if ((dirtyFlags & 0x1201000000L) != 0) {
                    ObservableBoolean viewModelIsEmptySearchResult = null;
                    if (viewModel != null) {
                        // read viewModel.isEmptySearchResult
                        viewModelIsEmptySearchResult = viewModel.isEmptySearchResult;
                    }
                    updateRegistration(24, viewModelIsEmptySearchResult);

                    // The empty view shows only while the flag is true. A missing observable hides
                    // it.
                    boolean emptySearchResult = viewModelIsEmptySearchResult != null ? viewModelIsEmptySearchResult.get() : false;
                    if ((dirtyFlags & 0x1201000000L) != 0) {
                        dirtyFlags |= emptySearchResult ? 0x40000000000000L : 0x20000000000000L;
                    }
                    emptyViewVisibility = emptySearchResult ? View.VISIBLE : View.GONE;
            }
            // 0x1214000000 covers bit 26, the field holding the current item, and bit 28, the item
            // itself. Either one leads to reading the title and artist again.
            if ((dirtyFlags & 0x1214000000L) != 0) {
                    ObservableField<PlaylistItem> viewModelCurrItem = null;
                    if (viewModel != null) {
                        // read viewModel.currItem
                        viewModelCurrItem = viewModel.currItem;
                    }
                    updateRegistration(26, viewModelCurrItem);

                    PlaylistItem viewModelCurrItemItem = null;
                    if (viewModelCurrItem != null) {
                        // read viewModel.currItem.get()
                        viewModelCurrItemItem = viewModelCurrItem.get();
                    }
                    // Registering under id 28 moves the listener to whichever item currItem holds
                    // now. A null item removes the registration and leaves the title and artist
                    // null.
                    updateRegistration(28, viewModelCurrItemItem);

                    if (viewModelCurrItemItem != null) {
                        // read viewModel.currItem.get().title
                        currItemTitle = viewModelCurrItemItem.getTitle();
                        // read viewModel.currItem.get().artistName
                        currItemArtistName = viewModelCurrItemItem.getArtistName();
                    }
            }
            if ((dirtyFlags & 0x1220000000L) != 0) {
                    ObservableBoolean viewModelIsShowFastScrollTrack = null;
                    if (viewModel != null) {
                        // read viewModel.isShowFastScrollTrack
                        viewModelIsShowFastScrollTrack = viewModel.isShowFastScrollTrack;
                    }
                    updateRegistration(29, viewModelIsShowFastScrollTrack);

                    boolean showFastScrollTrack = viewModelIsShowFastScrollTrack != null ? viewModelIsShowFastScrollTrack.get() : false;
                    if ((dirtyFlags & 0x1220000000L) != 0) {
                        dirtyFlags |= showFastScrollTrack ? 0x40000000000L : 0x20000000000L;
                    }
                    // The fast-scroll track is shown with an animation; its handle, below, takes a
                    // plain flag.
                    fastScrollTrackVisibility = showFastScrollTrack ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1240000000L) != 0) {
                    ObservableBoolean viewModelIsShowFastScrollHandle = null;
                    if (viewModel != null) {
                        // read viewModel.isShowFastScrollHandle
                        viewModelIsShowFastScrollHandle = viewModel.isShowFastScrollHandle;
                    }
                    updateRegistration(30, viewModelIsShowFastScrollHandle);
                    fastScrollHandleVisible = viewModelIsShowFastScrollHandle != null ? viewModelIsShowFastScrollHandle.get() : false;
            }
            // The resource provider is not observed, so it is refreshed only when the view model
            // is replaced or everything is invalidated (bits 33 and 36).
            if ((dirtyFlags & 0x1200000000L) != 0 && viewModel != null) {
                    // read viewModel.progressResourceProvider
                    viewModelProgressResourceProvider = viewModel.progressResourceProvider;
            }
        }
        // From here on, values are pushed into views. Each guard reuses the mask of the block that
        // computed the value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1200001000L) != 0) {
                com.naver.vibe.player.PlayerBindingAdapter.setAllowSwipeDirection(this.albumPager, pagerSwipeDirection);
        }
        if ((dirtyFlags & 0x1200010000L) != 0) {
                // Moves the pager on bit 16 alone, without reloading the items.
                com.naver.vibe.player.PlayerBindingAdapter.setCurrentItem(this.albumPager, currItemPosition);
        }
        if ((dirtyFlags & 0x1200808000L) != 0) {
                // Reloads the pager with the items and the initial position together whenever
                // either of them changes.
                com.naver.vibe.player.PlayerBindingAdapter.setPlaylistItems(this.albumPager, viewModelItems, initItemPosition);
        }
        // Runs on bit 36 alone. Click listeners, disabled nested scrolling for lyrics and the
        // alternate margins are set once per full rebind, since none of them depend on observable
        // state.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                // The adapter receives the regular, long and short button margins and picks among
                // them itself.
                com.naver.vibe.player.PlayerBindingAdapter.setConstraintGuideBegin(this.bottomMarginGuide, this.bottomMarginGuide.getResources().getDimension(com.naver.vibe.R.dimen.player_button_margin), this.bottomMarginGuide.getResources().getDimension(com.naver.vibe.R.dimen.player_button_long_margin), this.bottomMarginGuide.getResources().getDimension(com.naver.vibe.R.dimen.player_button_short_margin));
            // Source ids: 1 is the option button, 2 close, 3 the lyrics list, 4 the title, 5 the
            // subtitle, 6 the more button, 7 repeat, 8 send, 9 play/pause, 10 shuffle, 11 device,
            // 12 the display message and 13 the playlist.
            this.btnClose.setOnClickListener(mCallback2);
            this.btnDevice.setOnClickListener(mCallback11);
            this.btnOption.setOnClickListener(mCallback1);
            this.btnPlayPause.setOnClickListener(mCallback9);
            this.btnPlaylist.setOnClickListener(mCallback13);
            this.btnSend.setOnClickListener(mCallback8);
            this.displayMessage.setOnClickListener(mCallback12);
            this.lyricsRecyclerView.setOnClickListener(mCallback3);
                CommonViewBindingAdapter.setNestedScrollingEnabled(this.lyricsRecyclerView, false);
            this.moreBtn.setOnClickListener(mCallback6);
            this.repeatBtnIcon.setOnClickListener(mCallback7);
            this.shuffleBtnIcon.setOnClickListener(mCallback10);
            this.subtitle.setOnClickListener(mCallback5);
            // The title (id 4) and the more button (id 6) both lead to onMoreButtonClicked.
            this.title.setOnClickListener(mCallback4);
            // Like the guide above, the title's top margin is given three dimensions, and the
            // adapter chooses one.
            com.naver.vibe.player.PlayerBindingAdapter.setAlternateMarginTop(this.title, this.title.getResources().getDimension(com.naver.vibe.R.dimen.player_bottom_margin), this.title.getResources().getDimension(com.naver.vibe.R.dimen.player_bottom_margin_long), this.title.getResources().getDimension(com.naver.vibe.R.dimen.player_bottom_margin_short));
        }
        // The like and send buttons share the canLikeIt visibility, so they appear and hide
        // together.
        if ((dirtyFlags & 0x1200100000L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.btnLike, likeVisibility);
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.btnSend, likeVisibility);
        }
        if ((dirtyFlags & 0x1200000400L) != 0) {
                // The content description is set only on API level 4 and above, where View
                // provides it.
                if (getBuildSdkInt() >= 4) {
                    this.btnPlayPause.setContentDescription(playPauseDescription);
                }
            // The play-state icon and the selected state of the title and subtitle all mirror
            // playing.
            com.naver.vibe.player.PlayerBindingAdapter.setPlayStateButton(this.btnPlayPause, playing);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.subtitle, playingSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.title, playingSelected);
        }
        if ((dirtyFlags & 0x1200000080L) != 0) {
                // The play/pause button's selected state tracks skipping, separately from the
                // play-state icon set above.
                this.btnPlayPause.setSelected(skipping);
        }
        // Runs on bit 27 or on a full rebind. Each of the four views gets a transformer from
        // WindowInsetsTransformerFactory.createDefault() through the component's full-screen
        // adapter.
        if ((dirtyFlags & 0x1008000000L) != 0) {
                mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.contentTopGuide, WindowInsetsTransformerFactory.createDefault());
            mBindingComponent.getFullScreenComponentBindingAdapter().setFastScrollerOffset(this.playlistFastScrollerView, WindowInsetsTransformerFactory.createDefault());
            mBindingComponent.getFullScreenComponentBindingAdapter().setMarginTop(this.searchHolder, WindowInsetsTransformerFactory.createDefault());
            mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.statusGuide, WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x1200000020L) != 0) {
                // The text and the action come from the same message. A null message passes null
                // text and a null action to the drawable adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayMessage, displayMessageText);
            com.naver.vibe.player.PlayerBindingAdapter.setDisplayMessageDrawable(this.displayMessage, com.naver.vibe.R.drawable.ic_player_badge_info, displayMessageAction);
        }
        if ((dirtyFlags & 0x1200000008L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.displayMessage, displayMessageVisibility);
        }
        // Runs after a query change or a whole search-model change, but not after an activation
        // change.
        if ((dirtyFlags & 0x1a00000040L) != 0) {
                com.naver.vibe.ui.search.SearchBindingAdapter.setEmptyKeyword(this.emptyKeyword, queryString);
        }
        if ((dirtyFlags & 0x1201000000L) != 0) {
                // The empty view's visibility is set directly, with no animation.
                this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x1240000000L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.fastScrollHandle, fastScrollHandleVisible);
        }
        if ((dirtyFlags & 0x1200080000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerTitleText);
        }
        // setAlpha exists from API 11, hence the version check.
        if ((dirtyFlags & 0x1200200000L) != 0 && getBuildSdkInt() >= 11) {
                this.lyricsRecyclerView.setAlpha(syncLyricsOpacity);
        }
        if ((dirtyFlags & 0x1200000004L) != 0) {
                // Enabling the lyrics list follows the seek bar flag. The progress binding
                // receives the ObservableBoolean itself, not the unwrapped value.
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.lyricsRecyclerView, seekBarEnabled);
            this.playerProgress.setSeekBarEnabled(viewModelSeekBarEnabled);
        }
        if ((dirtyFlags & 0x1200000e00L) != 0) {
                com.naver.vibe.player.PlayerBindingAdapter.setPlayerSyncLyricsVisibility(this.lyricsRecyclerView, syncLyricsVisibility);
        }
        if ((dirtyFlags & 0x1200400000L) != 0) {
                // The lyrics rows are set with the adapter's three optional arguments all null.
                com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.lyricsRecyclerView, viewModelLyricsItems, (ItemViewModel) null, (ItemViewModel) null, (RecyclerViewConfig) null);
        }
        // Both views use the inverted canUpdateProgress value computed above.
        if ((dirtyFlags & 0x1200000001L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.progressContainer, progressVisibility);
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.progressDisplayTime, progressVisibility);
        }
        // The whole view model and the provider reach the included bindings only when the view
        // model is replaced or on a full rebind.
        if ((dirtyFlags & 0x1200000000L) != 0) {
                this.playlistToolbarHeader.setPlayerViewModel(viewModel);
            this.playerProgress.setPlaybackStateViewModel(viewModel);
            this.playerProgress.setPlayerProgressResource(viewModelProgressResourceProvider);
        }
        if ((dirtyFlags & 0x1200002000L) != 0) {
                // The height is set before the visibility, so a non-zero height appears with its
                // size already applied.
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutHeight(this.statusHideView, statusHideViewHeight);
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.statusHideView, statusHideViewVisible);
        }
        // The sliding offset adapter comes from the binding component, the dependency checked in
        // the constructor. Bit 32 or bit 36 triggers it.
        if ((dirtyFlags & 0x1100000000L) != 0) {
                mBindingComponent.getPlayerFullScreenBindingAdapter().applyPlayerSlidingOffset(this.playerHeaderViewHolder, slidingOffsetModel, (List) null);
        }
        if ((dirtyFlags & 0x1220000000L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.playlistFastScrollerView, fastScrollTrackVisibility);
        }
        if ((dirtyFlags & 0x1200004000L) != 0) {
                // Hands the up-next list to the playlist recycler through the row-items adapter.
                com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter.setRowItems(this.playlistRecyclerView, viewModelUpNextItems);
        }
        if ((dirtyFlags & 0x1202040000L) != 0) {
                // The repeat icon is chosen from the mode and the enabled flag together.
                com.naver.vibe.player.PlayerBindingAdapter.setRepeatModeIcon(this.repeatBtnIcon, repeatMode, repeatModeEnabled);
        }
        if ((dirtyFlags & 0x1600000040L) != 0) {
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.searchHolder, searchHolderVisibility);
        }
        // Mask 0x1200000040 excludes bits 34 and 35, so property changes on the same search model
        // do not hand it to the included binding again.
        if ((dirtyFlags & 0x1200000040L) != 0) {
                this.searchInputView.setViewmodel(viewModelSearchInputViewModel);
        }
        if ((dirtyFlags & 0x1200000100L) != 0) {
                // The visibility is set before the items, and both follow the search result bits.
                this.searchResult.setVisibility(searchResultVisibility);
                com.naver.vibe.ui.search.SearchBindingAdapter.setResultItems(this.searchResult, viewModelSearchResult);
        }
        if ((dirtyFlags & 0x1200020002L) != 0) {
                // The shuffle icon is chosen from the shuffled state and the enabled flag
                // together.
                com.naver.vibe.player.PlayerBindingAdapter.setShuffleModeIcon(this.shuffleBtnIcon, shuffled, shuffleModeEnabled);
        }
        if ((dirtyFlags & 0x1214000000L) != 0) {
                // The subtitle shows the artist and the title shows the track title, both null
                // when no current item exists.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, currItemArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, currItemTitle);
        }
        // Included bindings run after this one, so values just handed to them, such as the view
        // model, the progress resources and the search model, are applied in this same pass.
        executeBindingsOn(playerProgress);
        executeBindingsOn(playlistToolbarHeader);
        executeBindingsOn(searchInputView);
        // The animation stub may not be inflated yet. Its binding is rebound only once it exists.
        if (this.animationStub.getBinding() != null) {
            executeBindingsOn(animationStub.getBinding());
        }
    }

    /**
     * Receives every click with the listener's source id. Each case reads mViewModel once into a
     * local and does nothing when it is null, so clicks that arrive before setViewModel are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Option button.
            case 1: {
                // localize variables for thread safety
                com.naver.vibe.player.PlayerViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onOptionButtonClickEvent();
                }
                break;
            }
            // Close button.
            case 2: {
                com.naver.vibe.player.PlayerViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onCloseButtonClicked();
                }
                break;
            }
            // A tap on the lyrics list asks the view model to handle synced lyrics.
            case 3: {
                com.naver.vibe.player.PlayerViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onSyncLyricsClicked();
                }
                break;
            }
            // Title tap, handled like the more button.
            case 4: {
                com.naver.vibe.player.PlayerViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    viewModel4.onMoreButtonClicked();
                }
                break;
            }
            // The subtitle passes along the item currently held. If currItem holds no item, null
            // is passed; if the field itself is null, the call is skipped.
            case 5: {
                com.naver.vibe.player.PlayerViewModel viewModel5 = mViewModel;
                if (viewModel5 != null) {
                    // read viewModel.currItem
                    ObservableField<PlaylistItem> viewModelCurrItem = viewModel5.currItem;
                    if (viewModelCurrItem != null) {
                        viewModel5.onSubtitleClickEvent(viewModelCurrItem.get());
                    }
                }
                break;
            }
            // More button, the same action as a title tap.
            case 6: {
                com.naver.vibe.player.PlayerViewModel viewModel6 = mViewModel;
                if (viewModel6 != null) {
                    viewModel6.onMoreButtonClicked();
                }
                break;
            }
            // Repeat icon.
            case 7: {
                com.naver.vibe.player.PlayerViewModel viewModel7 = mViewModel;
                if (viewModel7 != null) {
                    viewModel7.onRepeatModeButtonClicked();
                }
                break;
            }
            // Send button, which is shown together with the like button.
            case 8: {
                com.naver.vibe.player.PlayerViewModel viewModel8 = mViewModel;
                if (viewModel8 != null) {
                    viewModel8.onSendButtonClicked();
                }
                break;
            }
            // Play/pause button. Its icon and description follow playing after the next rebind.
            case 9: {
                com.naver.vibe.player.PlayerViewModel viewModel9 = mViewModel;
                if (viewModel9 != null) {
                    viewModel9.onPlayButtonClicked();
                }
                break;
            }
            // Shuffle icon.
            case 10: {
                com.naver.vibe.player.PlayerViewModel viewModel10 = mViewModel;
                if (viewModel10 != null) {
                    viewModel10.onShuffleModeButtonClicked();
                }
                break;
            }
            // Device button.
            case 11: {
                com.naver.vibe.player.PlayerViewModel viewModel11 = mViewModel;
                if (viewModel11 != null) {
                    viewModel11.onDeviceButtonClicked();
                }
                break;
            }
            // Display message tap.
            case 12: {
                com.naver.vibe.player.PlayerViewModel viewModel12 = mViewModel;
                if (viewModel12 != null) {
                    viewModel12.onDisplayMessageClicked();
                }
                break;
            }
            // Playlist button.
            case 13: {
                com.naver.vibe.player.PlayerViewModel viewModel13 = mViewModel;
                if (viewModel13 != null) {
                    viewModel13.onPlaylistButtonClicked();
                }
                break;
            }
        }
    }
}
