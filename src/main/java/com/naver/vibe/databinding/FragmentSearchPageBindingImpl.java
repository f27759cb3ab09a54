/*
 * Binds the search page layout to a SearchPageViewModel and keeps the two in step through a
 * dirty-flag bitmask. One mapping pass finds the views and the five included layouts. After that,
 * setViewModel, invalidateAll and the handlers behind onFieldChange each set bits and ask for a
 * rebind. executeBindings then takes and clears the bitmask, reads only the view-model members
 * whose masks are hit, and pushes the values into views and included bindings. It finishes by
 * running each include's own pending bindings. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this), since observables may report changes while a pass
 * is running.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.PageTextHeaderViewModel;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.search.SearchBindingAdapter;
import com.naver.vibe.ui.search.SearchFullScreenBindingAdapter;
import com.naver.vibe.ui.search.SearchInputViewModel;
import com.naver.vibe.ui.search.SearchItemContainerViewModel;
import com.naver.vibe.ui.search.SearchPageViewModel;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

import java.util.List;

public class FragmentSearchPageBindingImpl extends FragmentSearchPageBinding {

    /**
     * Places the included layouts in the 27-slot bindings array. The root (slot 0) holds the
     * error-handling and progress includes at slots 18 and 19, slot 2 holds the search input at
     * 15, and slot 12 holds the banner and header text at 16 and 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 20 through 26, so mapBindings can
     * still place those views in the array handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling", "view_content_progress"},
            new int[] {18, 19},
            new int[] {com.naver.vibe.R.layout.view_error_handling, R.layout.view_content_progress});
        sIncludes.setIncludes(2, 
            new String[] {"view_search_input"},
            new int[] {15},
            new int[] {R.layout.view_search_input});
        sIncludes.setIncludes(12, 
            new String[] {"popup_top_banner", "view_header_text"},
            new int[] {16, 17},
            new int[] {R.layout.popup_top_banner, com.naver.vibe.R.layout.view_header_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator, 20);
        sViewsWithIds.put(R.id.app_bar, 21);
        sViewsWithIds.put(R.id.outer_top_guide, 22);
        sViewsWithIds.put(R.id.recently_left_guide, 23);
        sViewsWithIds.put(R.id.recently_right_guide, 24);
        sViewsWithIds.put(R.id.title_hide_view, 25);
        sViewsWithIds.put(com.naver.vibe.R.id.child_fragment_container, 26);
    }

    /**
     * Root layout from slot 0; it is kept here because the base constructor takes no argument for
     * it, and it is only used to clear its tag.
     */
    private final ConstraintLayout mboundView00;
    /**
     * Progress include from slot 19, also absent from the base constructor; it gets the same
     * invalidate, pending-check, lifecycle and execute calls as the four includes held by the base
     * class.
     */
    private final ViewContentProgressBinding mboundView19;

    public FragmentSearchPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-slot array using the include and id
        // tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observable slots, which matches localFieldId 0 to 16 in
        // onFieldChange; each cast takes the slot that mapBindings filled for that view.
        super(bindingComponent, root, 17
            , (AppBarLayout) bindings[21]
            , (VerticalRecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ViewErrorHandlingBinding) bindings[18]
            , (VerticalRecyclerView) bindings[7]
            , (PopupTopBannerBinding) bindings[16]
            , (ViewHeaderTextBinding) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[20]
            , (Guideline) bindings[22]
            , (TextView) bindings[4]
            , (Guideline) bindings[23]
            , (VerticalRecyclerView) bindings[6]
            , (Guideline) bindings[24]
            , (ConstraintLayout) bindings[3]
            , (VerticalRecyclerView) bindings[9]
            , (ViewSearchInputBinding) bindings[15]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (View) bindings[25]
            , (Toolbar) bindings[1]
            );
        // Fails at construction when the binding component cannot supply
        // SearchFullScreenBindingAdapter, because the first executeBindings pass calls it through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(SearchFullScreenBindingAdapter.class);
        // The tags only served to locate bound views during mapping, so they are cleared once the
        // fields hold the views.
        this.assistantRecyclerView.setTag(null);
        this.btnRecentlyKeywordDelete.setTag(null);
        this.emptyKeyword.setTag(null);
        this.emptyView.setTag(null);
        // Links the include to this binding, so a rebind it requests is routed through this
        // binding's scheduling.
        setContainedBinding(this.errorHandlingView);
        this.frontRecyclerView.setTag(null);
        setContainedBinding(this.headerBannerView);
        setContainedBinding(this.headerView);
        this.layoutAppbarContents.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView00 = (ConstraintLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.mboundView19 = (ViewContentProgressBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.recentlyKeywordLabel.setTag(null);
        this.recentlyRecyclerView.setTag(null);
        this.recentlyView.setTag(null);
        this.resultRecyclerView.setTag(null);
        setContainedBinding(this.searchInputView);
        this.statusGuideBottom.setTag(null);
        this.statusGuideTop.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starts with a full pass so every view gets its first values and the one-time setup block
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value. 0x80000 alone is
                // enough because every mask tested in executeBindings contains it; for example,
                // 0xa0001 = 0x80000 | 0x20000 | 0x1.
                mDirtyFlags = 0x80000L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before one
        // rebind is requested for the whole tree.
        searchInputView.invalidateAll();
        headerBannerView.invalidateAll();
        headerView.invalidateAll();
        errorHandlingView.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock, then each include in turn; the
            // first one with pending work answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        if (headerBannerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267 is the only variable id this layout accepts. Any other id changes nothing and
        // returns false, so a caller setting variables generically can tell the layout has no such
        // variable.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.search.SearchPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.search.SearchPageViewModel ViewModel) {
        // Bit 0x20000 is in every view-model mask, so the next pass rereads every member of the
        // new model and moves each observable registration onto it. A null model makes every read
        // yield null or a default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells property listeners that variable 267 changed, then schedules executeBindings.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so any lifecycle-aware observation inside them follows
        // this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchInputView.setLifecycleOwner(lifecycleOwner);
        headerBannerView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler turns a
        // change into one bit. Slot n maps to bit 1 << n (slot 0 → 0x1, slot 16 → 0x10000);
        // 0x20000 marks a new view model, 0x40000 an items change on keywordObservable, and
        // 0x80000 a full invalidation. Returning true makes the base class schedule a rebind,
        // while an unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyResult((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputQuery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderBannerView((PopupTopBannerBinding) object, fieldId);
            case 3 :
                return onChangeViewModelResultObservables((ObservableList<SearchItemContainerViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelFrontObservables((ObservableList<SearchItemContainerViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderView((ViewHeaderTextBinding) object, fieldId);
            case 6 :
                return onChangeViewModelKeywordObservable((SearchItemContainerViewModel<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAssistantObservables((ObservableList<SearchItemContainerViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelViewModelWindowInsetsTransformer((WindowInsetsTransformer) object, fieldId);
            case 9 :
                return onChangeErrorHandlingView((ViewErrorHandlingBinding) object, fieldId);
            case 10 :
                return onChangeViewModelSearchInputViewModel((SearchInputViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderViewModel((PageTextHeaderViewModel) object, fieldId);
            case 12 :
                return onChangeErrorHandlingViewModel((ErrorHandlingViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelLoadingProgress((LoadingProgressObservable) object, fieldId);
            case 14 :
                return onChangeViewModelSearchModeCondition((ObservableInt) object, fieldId);
            case 15 :
                return onChangeSearchInputView((ViewSearchInputBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTopBannerViewModel((PageTopBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResult(ObservableBoolean ViewModelEmptyResult, int fieldId) {
        // fieldId 0 is a whole-object change, the only kind an ObservableBoolean reports. Bit 0x1
        // reruns only the emptyView visibility read and apply.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputQuery(ObservableField<String> ViewModelInputQuery, int fieldId) {
        // Bit 0x2 reruns the read of inputQuery and the setEmptyKeyword call.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBannerView(PopupTopBannerBinding ViewModelHeaderBannerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultObservables(ObservableList<SearchItemContainerViewModel> ViewModelResultObservables, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFrontObservables(ObservableList<SearchItemContainerViewModel> ViewModelFrontObservables, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeaderView(ViewHeaderTextBinding ViewModelHeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelKeywordObservable(SearchItemContainerViewModel<String> ViewModelKeywordObservable, int fieldId) {
        // Besides the whole-object change, property id 112 sets 0x40000. That bit is in mask
        // 0xe0040 but not in 0xa0040, so it refreshes only the recent-keyword list items, not the
        // label and delete-button visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAssistantObservables(ObservableList<SearchItemContainerViewModel> ViewModelAssistantObservables, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewModelWindowInsetsTransformer(WindowInsetsTransformer ViewModelViewModelWindowInsetsTransformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorHandlingView(ViewErrorHandlingBinding ErrorHandlingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchInputViewModel(SearchInputViewModel ViewModelSearchInputViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(PageTextHeaderViewModel ViewModelHeaderViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingProgress(LoadingProgressObservable ViewModelLoadingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchModeCondition(ObservableInt ViewModelSearchModeCondition, int fieldId) {
        // Bit 0x4000 reruns the search-mode comparison that decides between the assistant list and
        // the recent-keyword area.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchInputView(ViewSearchInputBinding SearchInputView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopBannerViewModel(PageTopBannerViewModel ViewModelTopBannerViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so one pass uses a single model throughout; every member read
        // below checks it for null first.
        SearchPageViewModel viewModel = mViewModel;
        SearchInputViewModel viewModelSearchInputViewModel = null;
        int viewModelEmptyResultViewVisible = 0;
        String viewModelInputQueryJavaLangObjectNullViewModelInputQuery = null;
        ObservableList<SearchItemContainerViewModel> viewModelFrontObservables = null;
        List viewModelKeywordObservableItems = null;
        ObservableList<SearchItemContainerViewModel> viewModelAssistantObservables = null;
        PageTextHeaderViewModel viewModelHeaderViewModel = null;
        ErrorHandlingViewModel errorHandlingViewModel = null;
        LoadingProgressObservable viewModelLoadingProgress = null;
        boolean viewModelSearchModeConditionInt1 = false;
        boolean viewModelSearchModeConditionInt2 = false;
        PageTopBannerViewModel viewModelTopBannerViewModel = null;
        int viewModelKeywordObservableHasItemsViewVisible = 0;
        ObservableList<SearchItemContainerViewModel> viewModelResultObservables = null;

        // 0xf7cdb is the union of the masks tested inside this block. When none is hit, no
        // view-model member is read and every local keeps its default.
        if ((dirtyFlags & 0xf7cdbL) != 0) {


            if ((dirtyFlags & 0xa0001L) != 0) {
                    ObservableBoolean viewModelEmptyResult = null;
                    if (viewModel != null) {
                        // read viewModel.emptyResult
                        viewModelEmptyResult = viewModel.emptyResult;
                    }
                    // updateRegistration moves listener slot 0 onto the current object and drops
                    // the old one. Passing null only unregisters, so a missing model stops further
                    // notifications for that slot.
                    updateRegistration(0, viewModelEmptyResult);

                    // A null observable reads as false, so emptyView ends up GONE; only a true
                    // value makes it VISIBLE.
                    boolean viewModelEmptyResultGet = false;
                    if(viewModelEmptyResult != null) {
                        // read viewModel.emptyResult.get()
                        viewModelEmptyResultGet = viewModelEmptyResult.get();
                    }
                    if((dirtyFlags & 0xa0001L) != 0) {
                        if(viewModelEmptyResultGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read viewModel.emptyResult.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyResultViewVisible = ((viewModelEmptyResultGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                    ObservableField<String> viewModelInputQuery = null;
                    if (viewModel != null) {
                        // read viewModel.inputQuery
                        viewModelInputQuery = viewModel.inputQuery;
                    }
                    updateRegistration(1, viewModelInputQuery);


                    // A null field or a null value leaves the text null when it reaches
                    // setEmptyKeyword.
                    if(viewModelInputQuery != null) {
                        // read viewModel.inputQuery.get()
                        viewModelInputQueryJavaLangObjectNullViewModelInputQuery = viewModelInputQuery.get();
                    }
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultObservables
                        viewModelResultObservables = viewModel.resultObservables;
                    }
                    updateRegistration(3, viewModelResultObservables);
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.frontObservables
                        viewModelFrontObservables = viewModel.frontObservables;
                    }
                    updateRegistration(4, viewModelFrontObservables);
            }
            // Mask 0xe0040 also admits 0x40000, the items-only change, so the list items are
            // reread even when visibility is not recomputed.
            if ((dirtyFlags & 0xe0040L) != 0) {
                    SearchItemContainerViewModel<String> viewModelKeywordObservable = null;
                    if (viewModel != null) {
                        // read viewModel.keywordObservable
                        viewModelKeywordObservable = viewModel.keywordObservable;
                    }
                    updateRegistration(6, viewModelKeywordObservable);


                    if(viewModelKeywordObservable != null) {
                        // read viewModel.keywordObservable.items
                        viewModelKeywordObservableItems = viewModelKeywordObservable.getItems();
                    }


                    // Visibility is recomputed only for whole-object, new-model or full changes.
                    // INVISIBLE rather than GONE keeps the label and button holding their space in
                    // the layout when there are no items.
                    if((dirtyFlags & 0xa0040L) != 0) {
                        boolean viewModelKeywordObservableHasItems = false;
                        if(viewModelKeywordObservable != null) {
                            // read viewModel.keywordObservable.hasItems()
                            viewModelKeywordObservableHasItems = viewModelKeywordObservable.hasItems();
                        }
                        if((dirtyFlags & 0xa0040L) != 0) {
                            if(viewModelKeywordObservableHasItems) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        // read viewModel.keywordObservable.hasItems() ? View.VISIBLE : View.INVISIBLE
                        viewModelKeywordObservableHasItemsViewVisible = ((viewModelKeywordObservableHasItems) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.assistantObservables
                        viewModelAssistantObservables = viewModel.assistantObservables;
                    }
                    updateRegistration(7, viewModelAssistantObservables);

            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchInputViewModel
                        viewModelSearchInputViewModel = viewModel.searchInputViewModel;
                    }
                    updateRegistration(10, viewModelSearchInputViewModel);
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        viewModelHeaderViewModel = viewModel.headerViewModel;
                    }
                    updateRegistration(11, viewModelHeaderViewModel);
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorHandlingViewModel
                        errorHandlingViewModel = viewModel.errorHandlingViewModel;
                    }
                    updateRegistration(12, errorHandlingViewModel);
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingProgress
                        viewModelLoadingProgress = viewModel.loadingProgress;
                    }
                    updateRegistration(13, viewModelLoadingProgress);
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                    ObservableInt viewModelSearchModeCondition = null;
                    if (viewModel != null) {
                        // read viewModel.searchModeCondition
                        viewModelSearchModeCondition = viewModel.searchModeCondition;
                    }
                    updateRegistration(14, viewModelSearchModeCondition);

                    // A null observable reads as 0, which makes both flags false. For example,
                    // get() = 2 gives Int1 false and Int2 true, while 1 gives the reverse; any
                    // other value leaves both false.
                    int viewModelSearchModeConditionGet = 0;
                    if(viewModelSearchModeCondition != null) {
                        // read viewModel.searchModeCondition.get()
                        viewModelSearchModeConditionGet = viewModelSearchModeCondition.get();
                    }
                    // read viewModel.searchModeCondition.get() == 1
                    viewModelSearchModeConditionInt1 = (viewModelSearchModeConditionGet) == (1);
                    // read viewModel.searchModeCondition.get() == 2
                    viewModelSearchModeConditionInt2 = (viewModelSearchModeConditionGet) == (2);
            }
            // 0xb0000 = 0x80000 | 0x20000 | 0x10000, so the banner view model is reread only on
            // full, new-model or banner-slot changes.
            if ((dirtyFlags & 0xb0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topBannerViewModel
                        viewModelTopBannerViewModel = viewModel.topBannerViewModel;
                    }
                    updateRegistration(16, viewModelTopBannerViewModel);
            }
        }

        // From here on, each apply block tests the same mask as its read block, so a view is
        // touched only when its source was reread in this pass.
        if ((dirtyFlags & 0xa0080L) != 0) {
            SearchBindingAdapter.setContainerItems(this.assistantRecyclerView, viewModelAssistantObservables);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            // Mode 2 passes true for the assistant list and mode 1 passes true for the
            // recent-keyword area, so at most one of the two gets true.
            CommonViewBindingAdapter.setVisibility(this.assistantRecyclerView, viewModelSearchModeConditionInt2);
            CommonViewBindingAdapter.setVisibility(this.recentlyView, viewModelSearchModeConditionInt1);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
            // The label and delete button share one value, so they always show or hide together.
            this.btnRecentlyKeywordDelete.setVisibility(viewModelKeywordObservableHasItemsViewVisible);
            this.recentlyKeywordLabel.setVisibility(viewModelKeywordObservableHasItemsViewVisible);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {
            SearchBindingAdapter.setEmptyKeyword(this.emptyKeyword, viewModelInputQueryJavaLangObjectNullViewModelInputQuery);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            this.emptyView.setVisibility(viewModelEmptyResultViewVisible);
        }
        // invalidateAll is the only method that sets 0x80000. This setup therefore runs on
        // construction and on later full invalidations, not on ordinary data changes. It turns on
        // full-screen mode for two includes, disables nested scrolling on the recent list, and
        // registers the header behaviours through the binding component checked in the
        // constructor.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.errorHandlingView.setEnabledFullScreen(true);
            this.mboundView19.setEnabledFullScreen(true);
            CommonViewBindingAdapter.setNestedScrollingEnabled(this.recentlyRecyclerView, false);
            this.mBindingComponent.getSearchFullScreenBindingAdapter().registerHideHeaderGuideTop(this.statusGuideTop, this.appBar, this.headerView);
            this.mBindingComponent.getSearchFullScreenBindingAdapter().registerMatchHeightToHeaderEvent(this.toolbar, this.layoutAppbarContents);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            this.errorHandlingView.setViewmodel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            SearchBindingAdapter.setContainerItems(this.frontRecyclerView, viewModelFrontObservables);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {
            this.headerBannerView.setViewmodel(viewModelTopBannerViewModel);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            this.headerView.setViewmodel(viewModelHeaderViewModel);
        }
        // Runs on full passes or when slot 8 reports a change; both calls build a fresh default
        // transformer from WindowInsetsTransformerFactory rather than reading one from the view
        // model.
        if ((dirtyFlags & 0x80100L) != 0) {
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.layoutContent, WindowInsetsTransformerFactory.createDefault());
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.statusGuideBottom, WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            this.mboundView19.setLoadingProgress(viewModelLoadingProgress);
        }
        // Also runs for the 0x40000 items-only change, and passes whatever getItems returned,
        // which may be null.
        if ((dirtyFlags & 0xe0040L) != 0) {
            SearchBindingAdapter.setResultItems(this.recentlyRecyclerView, viewModelKeywordObservableItems);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            SearchBindingAdapter.setContainerItems(this.resultRecyclerView, viewModelResultObservables);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            this.searchInputView.setViewmodel(viewModelSearchInputViewModel);
        }
        // Includes run their own pending bindings only after receiving their view models above, so
        // they apply the values set in this pass.
        executeBindingsOn(this.searchInputView);
        executeBindingsOn(this.headerBannerView);
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.errorHandlingView);
        executeBindingsOn(this.mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
