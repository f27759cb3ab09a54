/*
 * Binds the library button: it pushes AddToLibraryItemViewModel state into the add button, the
 * download progress view and the root FrameLayout, and routes root taps to onAddBtnClicked. Each
 * recognised property change sets one bit in mDirtyFlags; setViewmodel sets 0x1 and invalidateAll
 * sets 0x80. executeBindings takes and clears the flags, calls only the getters whose masks match,
 * and updates only the matching views. Every mask contains 0x80, and all but the listener mask
 * contain 0x1. A new model or a full invalidation therefore refreshes every group, while a single
 * property change touches one group.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.download.DownloadBindAdapter;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

public class ToolbarItemLibraryButtonBindingImpl extends ToolbarItemLibraryButtonBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ToolbarItemLibraryButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: bindings[0] is the root FrameLayout, [1] the add ImageView and [2] the
        // DownloadProgress, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarItemLibraryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.naver.vibe.view.DownloadProgress) bindings[2]
            );
        this.addBtn.setTag(null);
        this.downloadProgress.setTag(null);
        // The root FrameLayout has no public field; executeBindings uses it for the click listener
        // and the enabled state.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests, so this forces every view update,
                // including attaching the click listener.
                mDirtyFlags = 0x80L;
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
        // Only id 268 is accepted; other ids return false and leave state unchanged.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel Viewmodel) {
        // Registers the model in slot 0 so its property notifications arrive at onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit, and executeBindings maps that bit to a group of
     * reads. Id 68 sets 0x2, which covers only the enabled state. Id 5 sets 0x4, which covers the
     * downloading visibility, the button image and the color filter. Id 241 sets 0x8, which covers
     * the button type and the color filter. Ids 63, 133 and 50 set 0x10, 0x20 and 0x40, which
     * cover the download progress. Unknown ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps any bit set afterwards for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel viewmodel = mViewmodel;
        // These defaults apply when no model is bound: zero progress, null state and type, not
        // enabled and no tint.
        int curDownloadProgress = 0;
        boolean isEnabledAddBtn = false;
        int viewmodelMaxDownloadProgress = 0;
        com.naver.vibe.download.DownloadState downloadState = null;
        boolean tintStateActivated = false;
        com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel.AddBtnType addBtnType = null;
        boolean viewmodelAddBtnTypeLike = false;
        int viewmodelAddBtnTypeDownloadingViewGoneViewVISIBLE = 0;
        int viewmodelAddBtnTypeDownloadingViewVISIBLEViewGone = 0;
        boolean addBtnColorFilterActivated = false;

        // 0xff covers every bit that can be pending when this method starts.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isEnabledAddBtn
                    isEnabledAddBtn = viewmodel.isEnabledAddBtn();
                }
            }
            if ((dirtyFlags & 0xf1L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.downloadState
                    downloadState = viewmodel.getDownloadState();
                    // read viewmodel.curDownloadProgress
                    curDownloadProgress = viewmodel.getCurDownloadProgress();
                    // read viewmodel.maxDownloadProgress
                    viewmodelMaxDownloadProgress = viewmodel.getMaxDownloadProgress();
                }
            }
            if ((dirtyFlags & 0x8dL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.addBtnType
                    addBtnType = viewmodel.getAddBtnType();
                }

                // Example: type DOWNLOADING hides addBtn (GONE) and shows downloadProgress
                // (VISIBLE). Any other type, including null, does the reverse.
                if ((dirtyFlags & 0x85L) != 0) {
                    // read viewmodel.addBtnType == AddBtnType.DOWNLOADING
                    boolean viewmodelAddBtnTypeDownloading = (addBtnType) == (AddToLibraryItemViewModel.AddBtnType.DOWNLOADING);
                    if (viewmodelAddBtnTypeDownloading) {
                        dirtyFlags |= 0x200L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x1000L;
                    }
                    viewmodelAddBtnTypeDownloadingViewGoneViewVISIBLE = (viewmodelAddBtnTypeDownloading) ? (View.GONE) : (View.VISIBLE);
                    viewmodelAddBtnTypeDownloadingViewVISIBLEViewGone = (viewmodelAddBtnTypeDownloading) ? (View.VISIBLE) : (View.GONE);
                }

                // read viewmodel.addBtnType == AddBtnType.LIKE
                viewmodelAddBtnTypeLike = (addBtnType) == (AddToLibraryItemViewModel.AddBtnType.LIKE);
                // the tint state is only read when the button is not a like button
                if (viewmodelAddBtnTypeLike) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x800 is set only inside the 0x8d branch above, so the tint state is re-read only when
        // the type group is dirty.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isTintStateActivated
                tintStateActivated = viewmodel.isTintStateActivated();
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // Example: type LIKE with tint activated still gives false, while any other type
            // passes the tint value through.
            addBtnColorFilterActivated = (viewmodelAddBtnTypeLike) ? (false) : (tintStateActivated);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.addBtn.setVisibility(viewmodelAddBtnTypeDownloadingViewGoneViewVISIBLE);
            // Sits in the same 0x85 group as the visibility swap, so the button image follows the
            // type even while addBtn is hidden.
            AddToLibraryItemViewModel.setAddBtn(this.addBtn, addBtnType);
            this.downloadProgress.setVisibility(viewmodelAddBtnTypeDownloadingViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            ImageBindingAdapter.applyColorFilter(this.addBtn, false, addBtnColorFilterActivated);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            // State, current progress and max progress go in one call, so a change to any of the
            // 0xf1 bits re-sends all three.
            DownloadBindAdapter.setDownloadState(this.downloadProgress, downloadState, curDownloadProgress, viewmodelMaxDownloadProgress);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener sits on the root FrameLayout rather than on addBtn, so taps anywhere on
            // the item reach onAddBtnClicked.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                {

                    // With no model bound, isEnabledAddBtn keeps its default of false and the root
                    // receives false.
                    CommonViewBindingAdapter.setEnabled(this.mboundView0, isEnabledAddBtn);
                }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap with no model bound does nothing.
        if (viewmodelJavaLangObjectNull) {





            viewmodel.onAddBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
