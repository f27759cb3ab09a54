/*
 * Binds a PageTextHeaderViewModel to a FrameLayout header. The title goes to headerTextTitle, and
 * the root's top padding follows a window-insets transformer picked by the enabledFullScreen
 * property. State changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock, re-reads what they cover and applies it. The chosen transformer
 * is observed in slot 0, so its own changes also lead to a padding update.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.ui.common.PageTextHeaderViewModel;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class ViewHeaderTextBindingImpl extends ViewHeaderTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewHeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views by binding index: 0 is the root FrameLayout and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 to 2 for the inset transformers and 3 for the view model.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            );
        // Padding is applied through mBindingComponent, so a missing component is reported at
        // construction rather than during the first bind.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.headerTextTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20, which is in both masks of executeBindings, so the first pass sets
        // both the title and the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 268: the "viewmodel" variable
        if (268 == variableId) {
            setViewmodel((PageTextHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PageTextHeaderViewModel Viewmodel) {
        // Moves the slot 3 observer onto the new view model. The 0x8 bit set next is in both
        // masks, so title and padding are rebound.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onBottomInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onSideInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onViewModelChanged((PageTextHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTopInsetsChanged(WindowInsetsTransformer ViewModelTopInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomInsetsChanged(WindowInsetsTransformer ViewModelBottomInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSideInsetsChanged(WindowInsetsTransformer ViewModelSideInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 (all properties, bit 0x8) and id 69 (enabledFullScreen, bit 0x10) are handled. Any
     * other id returns false and requests no rebind.
     */
    private boolean onViewModelChanged(PageTextHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step keeps any bit set during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean viewmodelEnabledFullScreen = false;
        String viewmodelTitle = null;
        PageTextHeaderViewModel viewmodel = mViewmodel;
        WindowInsetsTransformer viewmodelTopInsets = null;

        // 0x39 covers invalidateAll, view model, enabledFullScreen and top insets. Example:
        // enabledFullScreen changes, so dirtyFlags is 0x10. The flag and transformer are
        // recomputed and the padding reapplied, while 0x28 fails and the title is left alone.
        if ((dirtyFlags & 0x39L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.enabledFullScreen
                    viewmodelEnabledFullScreen = viewmodel.getEnabledFullScreen();
                }
            if((dirtyFlags & 0x39L) != 0) {
                if(viewmodelEnabledFullScreen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // full screen applies the default insets, otherwise insets are ignored
                viewmodelTopInsets = ((viewmodelEnabledFullScreen) ? (WindowInsetsTransformerFactory.createDefault()) : (WindowInsetsTransformerFactory.createIgnore()));
                // Slot 0 now watches this transformer. A change in it sets 0x1, which is inside
                // 0x39, so the padding is reapplied.
                updateRegistration(0, viewmodelTopInsets);
                // 0x28 is invalidateAll or view model. Both bits lie inside 0x39, so testing 0x28
                // only within the outer block misses no case.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.headerTextTitle, viewmodelTitle);
        }
        // Uses the transformer computed above. With no view model the flag is false, so the
        // ignoring transformer is applied.
        if ((dirtyFlags & 0x39L) != 0) {

            (this.mBindingComponent.getFullScreenComponentBindingAdapter()).setPaddingTop(this.mboundView0, viewmodelTopInsets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelTopInsets
        flag 1 (0x2L): viewmodelBottomInsets
        flag 2 (0x4L): viewmodelSideInsets
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.enabledFullScreen
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodelEnabledFullScreen is false
        flag 7 (0x80L): viewmodelEnabledFullScreen is true
    flag mapping end*/
}
