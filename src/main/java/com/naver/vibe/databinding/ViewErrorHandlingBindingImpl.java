/*
 * Binds an error screen's views to an ErrorHandlingViewModel plus three padding/full-screen
 * variables, using the androidx data-binding dirty-flag scheme. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected texts, visibilities, colours and guideline offsets into
 * the views. The full-screen flag picks a WindowInsetsTransformer that is itself observed as local
 * field 0. A click on the action-button holder is routed through mCallback1 to the view model.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.databinding.GuidelineBindingAdapter;
import com.naver.vibe.ui.error.ErrorHandlingBindingAdapter;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class ViewErrorHandlingBindingImpl extends ViewErrorHandlingBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings receives no included-layout or id-only view table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 8 bound views into an array; the private constructor casts them by
     * index, with index 0 the root ConstraintLayout.
     */
    public ViewErrorHandlingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewErrorHandlingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable local fields, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[1]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so the
        // binding component must provide that adapter before any binding runs.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Tags are cleared once the views are mapped so the layout's binding tags are not left on
        // the views.
        this.actionBtn.setTag(null);
        this.actionBtnHolder.setTag(null);
        this.actionText.setTag(null);
        this.bottomGuide.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryMessage.setTag(null);
        this.subMessage.setTag(null);
        this.topGuide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listener that is only
        // attached on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the "everything" bit: every mask tested in executeBindings includes
                // it, so each view update runs on the next pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. A null value for the float or boolean ids fails when
        // unboxed.
        boolean variableSet = true;
        if (144 == variableId) {
            setPaddingBottom((float) variable);
        }
        else if (148 == variableId) {
            setPaddingTop((float) variable);
        }
        else if (69 == variableId) {
            setEnabledFullScreen((boolean) variable);
        }
        else if (268 == variableId) {
            setViewmodel((ErrorHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(float PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x4010 mask, which moves the bottom guideline.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(float PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            // Bit 0x20 feeds the 0x4020 mask, which moves the top guideline.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setEnabledFullScreen(boolean EnabledFullScreen) {
        this.mEnabledFullScreen = EnabledFullScreen;
        synchronized(this) {
            // Bit 0x40 is in the 0x4041 mask, so toggling full screen rebuilds and re-registers
            // the insets transformer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ErrorHandlingViewModel Viewmodel) {
        // Registers the model as local field 3 so its property changes arrive in
        // onViewModelChanged; passing null drops the observation.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 appears in every view-model mask, so replacing the model refreshes all
            // model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onTransformerStateChanged((WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onTransformerLayoutChanged((WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onTransformerInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onViewModelChanged((ErrorHandlingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTransformerStateChanged(WindowInsetsTransformer TransformerState, int fieldId) {
        // Only a whole-object change (fieldId 0) of the transformer marks 0x1, which the 0x4041
        // mask picks up to reapply top padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerLayoutChanged(WindowInsetsTransformer TransformerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransformerInsetsChanged(WindowInsetsTransformer TransformerInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ErrorHandlingViewModel ViewModel, int fieldId) {
        // Each recognised property id sets one bit, and that bit sits in exactly the masks of the
        // views depending on it: 0x80 drives the 0x4088 error-type visibilities, 0x100 the
        // recycler-child centring, 0x200 and 0x400 the theme colours, 0x800 the primary message,
        // 0x1000 the sub message, 0x2000 the action-button text. Unrecognised ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving while views are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent snapshot.
        float paddingBottom = mPaddingBottom;
        float paddingTop = mPaddingTop;
        boolean enabledFullScreen = mEnabledFullScreen;
        ErrorHandlingViewModel viewmodel = mViewmodel;
        WindowInsetsTransformer transformerState = null;
        String viewmodelActionBtnText = null;
        int actionBtnHolderVisibility = 0;
        boolean viewmodelIsLightTheme = false;
        boolean viewmodelIsTransparentBackground = false;
        String viewmodelSubMessage = null;
        int subMessageVisibility = 0;
        int actionBtnVisibility = 0;
        int actionTextVisibility = 0;
        int rootVisibility = 0;
        boolean viewmodelIsRecyclerViewChild = false;
        String viewmodelPrimaryMessage = null;
        int primaryMessageVisibility = 0;

        // 0x4041 covers a transformer change (0x1), the full-screen flag (0x40) and full
        // invalidation (0x4000).
        if ((dirtyFlags & 0x4041L) != 0) {
            if((dirtyFlags & 0x4041L) != 0) {
                if(enabledFullScreen) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // enabledFullScreen ? default insets handling : ignore insets
                transformerState = ((enabledFullScreen) ? (WindowInsetsTransformerFactory.createDefault()) : (WindowInsetsTransformerFactory.createIgnore()));
                // Watching the new transformer as local field 0 lets its later changes set bit 0x1
                // and re-run this step.
                updateRegistration(0, transformerState);
        }

        if ((dirtyFlags & 0x7f88L) != 0) {

            if ((dirtyFlags & 0x6008L) != 0) {
                // With a null model the text stays null; TextUtils.isEmpty(null) is true, so the
                // holder is hidden.
                if (viewmodel != null) {
                    viewmodelActionBtnText = viewmodel.getActionBtnText();
                }
                boolean viewmodelIsEmptyActionBtnText = TextUtils.isEmpty(viewmodelActionBtnText);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewmodelIsEmptyActionBtnText) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Example: an action text of "" or null gives GONE for the holder, while any
                // non-empty text gives VISIBLE.
                actionBtnHolderVisibility = ((viewmodelIsEmptyActionBtnText) ? (View.GONE) : (View.VISIBLE));
            }

            // Mask 0x4608 covers both theme bits (0x200, 0x400), because the background depends on
            // both values.
            if ((dirtyFlags & 0x4608L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsLightTheme = viewmodel.isLightTheme();
                    viewmodelIsTransparentBackground = viewmodel.isTransparentBackground();
                }
            }

            if ((dirtyFlags & 0x5008L) != 0) {
                if (viewmodel != null) {
                    viewmodelSubMessage = viewmodel.getSubMessage();
                }
                boolean viewmodelIsEmptySubMessage = TextUtils.isEmpty(viewmodelSubMessage);
                if((dirtyFlags & 0x5008L) != 0) {
                    if(viewmodelIsEmptySubMessage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                subMessageVisibility = ((viewmodelIsEmptySubMessage) ? (View.GONE) : (View.VISIBLE));
            }

            // Error type drives three visibilities at once. Example: type 2 shows actionText and
            // hides actionBtn; type -1 hides the whole root; any other value, including the 0 used
            // for a null model, shows actionBtn and hides actionText.
            if ((dirtyFlags & 0x4088L) != 0) {
                int viewmodelErrorType = 0;
                if (viewmodel != null) {
                    viewmodelErrorType = viewmodel.getErrorType();
                }
                boolean viewmodelErrorTypeTwo = viewmodelErrorType == 2;
                boolean viewmodelErrorTypeNegativeOne = viewmodelErrorType == -1;
                if((dirtyFlags & 0x4088L) != 0) {
                    if(viewmodelErrorTypeTwo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x4088L) != 0) {
                    if(viewmodelErrorTypeNegativeOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x4088L) != 0) {
                    if(viewmodelErrorTypeTwo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                actionTextVisibility = ((viewmodelErrorTypeTwo) ? (View.VISIBLE) : (View.GONE));
                rootVisibility = ((viewmodelErrorTypeNegativeOne) ? (View.GONE) : (View.VISIBLE));
                actionBtnVisibility = ((viewmodelErrorTypeTwo) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x4108L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsRecyclerViewChild = viewmodel.isRecyclerViewChild();
                }
            }

            // Same empty-means-GONE rule as the sub message, applied to the primary message under
            // mask 0x4808.
            if ((dirtyFlags & 0x4808L) != 0) {
                if (viewmodel != null) {
                    viewmodelPrimaryMessage = viewmodel.getPrimaryMessage();
                }
                boolean viewmodelIsEmptyPrimaryMessage = TextUtils.isEmpty(viewmodelPrimaryMessage);
                if((dirtyFlags & 0x4808L) != 0) {
                    if(viewmodelIsEmptyPrimaryMessage) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                primaryMessageVisibility = ((viewmodelIsEmptyPrimaryMessage) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Both the button and the action text show the same action-button string; only their
        // visibilities differ.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.actionBtn, viewmodelActionBtnText);
            this.actionBtnHolder.setVisibility(actionBtnHolderVisibility);
            TextViewBindingAdapter.setText(this.actionText, viewmodelActionBtnText);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            this.actionBtn.setVisibility(actionBtnVisibility);
            this.actionText.setVisibility(actionTextVisibility);
            this.mboundView0.setVisibility(rootVisibility);
        }
        // The listener is attached only on a full invalidation, because it never changes after
        // construction.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.actionBtnHolder.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            GuidelineBindingAdapter.setGuidelineEndUsingDimenRes(this.bottomGuide, paddingBottom);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            ErrorHandlingBindingAdapter.alignCenterOnRemainSpace(this.mboundView0, viewmodelIsRecyclerViewChild);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // Called with a null transformer never happens here: any bit in 0x4041 also enters the
            // block above that assigns it.
            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, transformerState);
        }
        if ((dirtyFlags & 0x4608L) != 0) {
            ErrorHandlingBindingAdapter.setThemeBgColor(this.mboundView0, viewmodelIsLightTheme, viewmodelIsTransparentBackground);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            TextViewBindingAdapter.setText(this.primaryMessage, viewmodelPrimaryMessage);
            this.primaryMessage.setVisibility(primaryMessageVisibility);
        }
        // Text colour needs only the light-theme bit, so this mask is narrower than the
        // background's 0x4608.
        if ((dirtyFlags & 0x4208L) != 0) {
            ErrorHandlingBindingAdapter.setThemeTextColor(this.primaryMessage, viewmodelIsLightTheme);
            ErrorHandlingBindingAdapter.setThemeTextColor(this.subMessage, viewmodelIsLightTheme);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextViewBindingAdapter.setText(this.subMessage, viewmodelSubMessage);
            this.subMessage.setVisibility(subMessageVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            GuidelineBindingAdapter.setGuidelineBeginUsingDimenRes(this.topGuide, paddingTop);
        }
    }

    /**
     * sourceId is not checked because mCallback1, created with id 1, is the only callback this
     * binding routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ErrorHandlingViewModel viewModel = mViewmodel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local; if none is bound the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickActionBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
