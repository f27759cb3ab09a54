/*
 * Connects the track search screen's views to its view models. Setters and observable-field
 * callbacks OR bits into the shared mDirtyFlags word under a lock and then request a rebind.
 * executeBindings later takes and clears that word, reads only the values whose bits are set, and
 * re-registers the observables it read. It then writes the header text and visibility, the
 * included search input's view model and the result list's items. Two click callbacks forward back
 * and complete taps to the page view model that is current at tap time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrackSearchBindingImpl extends ActivityTrackSearchBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: root slot 0 holds view_track_search_input, whose binding
     * lands at index 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to array indices 7, 8 and 9 so the
     * base constructor can receive the guideline and two recycler views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array, the same count mapBindings is given, covering
        // indices 0 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_track_search_input"},
            new int[] {6},
            new int[] {com.naver.vibe.R.layout.view_track_search_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.header_area_guide, 7);
        sViewsWithIds.put(com.naver.vibe.R.id.like_track_recycler_view, 8);
        sViewsWithIds.put(com.naver.vibe.R.id.search_assistant_recycler_view, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both are created once in the constructor, with ids 2 and 1; executeBindings attaches
     * mCallback1 to backBtn and mCallback2 to completeBtn.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTrackSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTrackSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 through 4 in onFieldChange; the
        // casts below must follow the index layout set by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.naver.vibe.databinding.ViewTrackSearchInputBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are only needed to find views during mapping, so they are cleared once each view is
        // stored.
        this.backBtn.setTag(null);
        this.completeBtn.setTag(null);
        this.listHeaderText.setTag(null);
        setContainedBinding(this.searchInputView);
        this.searchTrackRecyclerView.setTag(null);
        this.title.setTag(null);
        this.trackSearchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the full pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x200 is part of every mask tested in executeBindings, so
                // this bit alone makes the next pass rewrite every view.
                mDirtyFlags = 0x200L;
        }
        searchInputView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, where a wrong object type fails at the cast.
        // Unknown ids leave the binding untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        if (182 == variableId) {
            setSearchInputViewModel((com.naver.vibe.ui.search.SearchInputViewModel) variable);
        }
        else if (149 == variableId) {
            setPageViewModel((com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel) variable);
        }
        else if (121 == variableId) {
            setLikeTracksViewModel((com.naver.vibe.ui.end.myalbum.TrackLikePagedListViewModel) variable);
        }
        else if (181 == variableId) {
            setSearchAssistantViewModel((com.naver.vibe.ui.end.myalbum.TrackSearchAssistantViewModel) variable);
        }
        else if (183 == variableId) {
            setSearchTracksViewModel((com.naver.vibe.ui.end.myalbum.TrackSearchResultListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInputViewModel(@Nullable com.naver.vibe.ui.search.SearchInputViewModel SearchInputViewModel) {
        // Watches the model in observable slot 0, so its later changes come back through
        // onFieldChange case 0.
        updateRegistration(0, SearchInputViewModel);
        this.mSearchInputViewModel = SearchInputViewModel;
        synchronized(this) {
            // 0x1 is tested only by the 0x201 mask, which re-sends the model to the included
            // search input.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPageViewModel(@Nullable com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // 0x20 is in both header masks, 0x222 and 0x224, so a new page model refreshes both
            // texts and the list header visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setLikeTracksViewModel(@Nullable com.naver.vibe.ui.end.myalbum.TrackLikePagedListViewModel LikeTracksViewModel) {
        this.mLikeTracksViewModel = LikeTracksViewModel;
    }
    @Override
    public void setSearchAssistantViewModel(@Nullable com.naver.vibe.ui.end.myalbum.TrackSearchAssistantViewModel SearchAssistantViewModel) {
        this.mSearchAssistantViewModel = SearchAssistantViewModel;
    }
    @Override
    public void setSearchTracksViewModel(@Nullable com.naver.vibe.ui.end.myalbum.TrackSearchResultListViewModel SearchTracksViewModel) {
        this.mSearchTracksViewModel = SearchTracksViewModel;
        synchronized(this) {
            // 0x100 is in the 0x308 mask, so the new model's item list is read, registered and
            // pushed to the recycler view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchInputView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 is the search input model, 1 and 2 are the header
        // fields, 3 is the result list and 4 is the included search input. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onSearchInputViewModelChange((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
            case 1 :
                return onListHeaderTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPageHeaderTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemViewModelsChange((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 4 :
                return onSearchInputViewChange((com.naver.vibe.databinding.ViewTrackSearchInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchInputViewModelChange(com.naver.vibe.ui.search.SearchInputViewModel SearchInputViewModel, int fieldId) {
        // Only fieldId 0 marks the object dirty; any other property id is ignored and returns
        // false, so no rebind follows. The same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListHeaderTextChange(androidx.databinding.ObservableField<java.lang.String> ListHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageHeaderTextChange(androidx.databinding.ObservableField<java.lang.String> PageHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemViewModelsChange(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchInputViewChange(com.naver.vibe.databinding.ViewTrackSearchInputBinding SearchInputView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use, so a change that
        // arrives while views are being written sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Members are copied to locals so a setter on another thread cannot swap a model halfway
        // through this pass.
        com.naver.vibe.ui.search.SearchInputViewModel searchInputViewModel = mSearchInputViewModel;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> searchTracksViewModelItemViewModels = null;
        com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel pageViewModel = mPageViewModel;
        com.naver.vibe.ui.end.myalbum.TrackSearchResultListViewModel searchTracksViewModel = mSearchTracksViewModel;
        java.lang.String listHeaderTextGet = null;
        java.lang.String pageViewModelPageHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> pageViewModelPageHeaderText = null;
        androidx.databinding.ObservableField<java.lang.String> pageViewModelListHeaderText = null;
        int listHeaderTextVISIBLEGONE = 0;
        boolean listHeaderTextEmpty = false;

        // 0x226 joins the page model bit, both header-field bits and the full-invalidate bit; when
        // none is set, the header locals keep their null, false and 0 defaults and are not
        // written.
        if ((dirtyFlags & 0x226L) != 0) {


            if ((dirtyFlags & 0x222L) != 0) {

                    if (pageViewModel != null) {
                        // read pageViewModel.listHeaderText
                        pageViewModelListHeaderText = pageViewModel.listHeaderText;
                    }

                    // Runs even when the field is null, so slot 1 tracks whichever listHeaderText
                    // the current model holds; a later change to it comes back as bit 0x2.
                    updateRegistration(1, pageViewModelListHeaderText);


                    // read pageViewModel.listHeaderText.get()
                    if (pageViewModelListHeaderText != null) {
                        listHeaderTextGet = pageViewModelListHeaderText.get();
                    }

                    // read TextUtils.isEmpty(pageViewModel.listHeaderText.get())
                    listHeaderTextEmpty = android.text.TextUtils.isEmpty(listHeaderTextGet);
                if((dirtyFlags & 0x222L) != 0) {
                    if(listHeaderTextEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(pageViewModel.listHeaderText.get()) ? View.GONE : View.VISIBLE
                    listHeaderTextVISIBLEGONE = ((listHeaderTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (pageViewModel != null) {
                        // read pageViewModel.pageHeaderText
                        pageViewModelPageHeaderText = pageViewModel.pageHeaderText;
                    }

                    updateRegistration(2, pageViewModelPageHeaderText);


                    // read pageViewModel.pageHeaderText.get()
                    if (pageViewModelPageHeaderText != null) {
                        pageViewModelPageHeaderTextGet = pageViewModelPageHeaderText.get();
                    }
            }
        }
        // 0x308 fires when the result-list model is replaced, when its item list reports a change,
        // or when everything is invalidated.
        if ((dirtyFlags & 0x308L) != 0) {

                if (searchTracksViewModel != null) {
                    // read searchTracksViewModel.itemViewModels
                    searchTracksViewModelItemViewModels = searchTracksViewModel.itemViewModels;
                }

                // Slot 3 follows the current item list, so list changes reach
                // onItemViewModelsChange and set 0x8.
                updateRegistration(3, searchTracksViewModelItemViewModels);
        }
        // Listeners are attached only on a full invalidate: the callback objects never change, and
        // they read mPageViewModel when tapped, so a new page model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backBtn.setOnClickListener(mCallback1);
            this.completeBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listHeaderText, listHeaderTextGet);
            this.listHeaderText.setVisibility(listHeaderTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.searchInputView.setViewmodel(searchInputViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The list, which is null when no result model is set, goes to the shared list
            // adapter; the other three arguments are passed as null here.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.searchTrackRecyclerView, searchTracksViewModelItemViewModels, (com.naver.vibe.ui.common.ItemViewModel)null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pageViewModelPageHeaderTextGet);
        }
        // Runs the included search input's own pending bindings in this same pass, after its view
        // model was set above.
        executeBindingsOn(searchInputView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 belongs to the back button and 2 to
        // the complete button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel pageViewModel = mPageViewModel;
                boolean pageViewModelJavaLangObjectNull;

                pageViewModelJavaLangObjectNull = (pageViewModel) != (null);
                if (pageViewModelJavaLangObjectNull) {



                    pageViewModel.onBackBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel pageViewModel = mPageViewModel;
                boolean pageViewModelJavaLangObjectNull;

                pageViewModelJavaLangObjectNull = (pageViewModel) != (null);
                if (pageViewModelJavaLangObjectNull) {



                    pageViewModel.onCompleteBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
