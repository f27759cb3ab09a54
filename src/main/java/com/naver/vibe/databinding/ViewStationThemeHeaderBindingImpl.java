/*
 * Binds the station theme header view model to the toolbar: the title text, the visibility of the
 * back and close buttons, and their click listeners. Bits in mDirtyFlags record changes (0x1 the
 * view model, 0x2 the title, 0x4 a full invalidation), and executeBindings reads and applies only
 * what those bits select. Both buttons share _internalCallbackOnClick, which tells them apart by
 * the source id given to each listener: 1 for back and 2 for close.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStationThemeHeaderBindingImpl extends ViewStationThemeHeaderBinding  implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because all four mapped views carry a binding expression or a
        // listener.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public ViewStationThemeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: toolbar at 0 as the root, back button at 1, title at 2 and close button at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStationThemeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes backBtn, closeBtn, headerTitle and toolbar in that order,
        // hence indexes 1, 3, 2 and 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.backBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.headerTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 arrive as sourceId in _internalCallbackOnClick and must match its cases.
        mCallback8 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask tested in executeBindings (0x7, 0x5, 0x4), so a full
                // invalidation refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267: viewModel variable id
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel ViewModel) {
        // Observes the view model in slot 0, so its title changes arrive as property 242 in
        // onViewModelFieldChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * showBackBtn and showCloseBtn have no property ids here, so button visibility changes only
     * when the view model is replaced, property 0 fires, or everything is invalidated.
     */
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel ViewModelObj, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 242: title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel viewModel = mViewModel;
        boolean viewModelShowCloseBtn = false;
        boolean viewModelShowBackBtn = false;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // This inner test repeats the outer mask 0x7, so the title is read whenever any bit is
            // set.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.title
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
            }
            // 0x5 leaves out the title bit: a title change (0x2) rereads the title but not the
            // buttons, since 0x2 & 0x5 == 0.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read viewModel.showCloseBtn
                    viewModelShowCloseBtn = ((viewModel != null) ? viewModel.isShowCloseBtn() : false);
                    // read viewModel.showBackBtn
                    viewModelShowBackBtn = ((viewModel != null) ? viewModel.isShowBackBtn() : false);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation. They hold this binding rather
            // than the view model and read mViewModel at click time, so swapping view models needs
            // no reattachment.
            this.backBtn.setOnClickListener(mCallback7);
            this.closeBtn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model, false is passed for both buttons.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.backBtn, viewModelShowBackBtn);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.closeBtn, viewModelShowCloseBtn);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 does nothing; each case reads mViewModel once and skips the
        // call when none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
