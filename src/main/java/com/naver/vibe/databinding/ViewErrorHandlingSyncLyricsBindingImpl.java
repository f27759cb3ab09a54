/*
 * Binds an error panel, made of a root layout, an action button holder, an action button, an
 * action text and primary and secondary messages, to an ErrorHandlingViewModel. Setting the
 * viewmodel, or a change in one of its observed properties, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits, clears them and updates only the views whose
 * mask overlaps them. Empty strings hide their views, and the error type decides which action view
 * shows. A click on the holder returns to the viewmodel through _internalCallbackOnClick.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.error.ErrorHandlingBindingAdapter;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor lands in
 * _internalCallbackOnClick.
 */
public class ViewErrorHandlingSyncLyricsBindingImpl extends ViewErrorHandlingSyncLyricsBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means every bound view is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mActionBtnClickCallback;

    /**
     * Collects six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 are the message,
     * holder and action views cast in the private constructor.
     */
    public ViewErrorHandlingSyncLyricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewErrorHandlingSyncLyricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Id 0 is the transformer and id 1 is the
        // viewmodel, matching the cases in onFieldChange. Views are passed in the order the
        // superclass constructor expects, not in slot order, so a swapped slot would silently bind
        // the wrong TextView.
        super(bindingComponent, root, 2
            ,(TextView) bindings[5]
            ,(FrameLayout) bindings[3]
            ,(TextView) bindings[4]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            );
        // Fails at construction when no binding component is supplied, because executeBindings
        // calls mBindingComponent.getFullScreenComponentBindingAdapter() to pad the root.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.actionBtn.setTag(null);
        this.actionBtnHolder.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryMessage.setTag(null);
        this.subMessage.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mActionBtnClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the initial-binding bit.
        // Every mask in executeBindings includes 0x80, so the first pass updates all views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits, which loses nothing because 0x80
        // alone selects every update.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewmodel id is accepted; any other id leaves the binding untouched and reports
        // false.
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((ErrorHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ErrorHandlingViewModel Viewmodel) {
        // Observes the new viewmodel under local field id 1, in place of any earlier one, so its
        // property changes reach case 1 of onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 alone re-runs every viewmodel-derived update, because every mask except 0x80
            // and 0x81 contains it.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the variable changed.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that something was marked dirty, so a rebind is
        // scheduled; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onTransformerChanged((WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onViewmodelChanged((ErrorHandlingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTransformerChanged(WindowInsetsTransformer Transformer, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            // A whole-object change (field id 0) on the transformer sets bit 0x1, which re-runs
            // only the top-padding update.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewmodelChanged(ErrorHandlingViewModel Viewmodel, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            // Each property id maps to a single bit, so executeBindings refreshes only the views
            // reading that property. Id 0 marks the whole viewmodel, and unknown ids return false
            // and cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 72: errorType
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 161: primaryMessage
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 118: lightTheme
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 221: subMessage
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 1: actionBtnText
        else if (fieldId == 1) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null viewmodel every string stays null and hidden,
        // lightTheme stays false and errorType is 0.
        ErrorHandlingViewModel viewmodel = mViewmodel;
        String viewmodelActionBtnText = null;
        String viewmodelSubMessage = null;
        String viewmodelPrimaryMessage = null;
        boolean viewmodelLightTheme = false;
        // These defaults only reach views whose update block runs; other views keep their current
        // state.
        int actionBtnHolderVisibility = View.VISIBLE;
        int actionBtnVisibility = View.VISIBLE;
        int actionTextVisibility = View.VISIBLE;
        int rootLayoutVisibility = View.VISIBLE;
        int primaryMessageVisibility = View.VISIBLE;
        int subMessageVisibility = View.VISIBLE;

        // 0xfe is every bit except the transformer's, so a transformer-only change skips all
        // viewmodel reads.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.actionBtnText
                    viewmodelActionBtnText = viewmodel.getActionBtnText();
                }
                boolean viewmodelActionBtnTextEmpty = TextUtils.isEmpty(viewmodelActionBtnText);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewmodelActionBtnTextEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // A null or empty action text hides the whole holder, for example "" gives GONE.
                // The same text is set on both actionBtn and actionText further down.
                actionBtnHolderVisibility = viewmodelActionBtnTextEmpty ? View.GONE : View.VISIBLE;
            }

            // 0x92 covers the viewmodel, lightTheme and the initial binding.
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lightTheme
                    viewmodelLightTheme = viewmodel.isLightTheme();
                }
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.subMessage
                    viewmodelSubMessage = viewmodel.getSubMessage();
                }
                boolean viewmodelSubMessageEmpty = TextUtils.isEmpty(viewmodelSubMessage);
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewmodelSubMessageEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null or empty sub message is hidden rather than shown as a blank line.
                subMessageVisibility = viewmodelSubMessageEmpty ? View.GONE : View.VISIBLE;
            }

            // For error type 2, actionText shows and actionBtn hides. For -1, the whole root is
            // GONE. Any other value, including 0 from a null viewmodel, shows actionBtn and the
            // root and hides actionText.
            if ((dirtyFlags & 0x86L) != 0) {
                int viewmodelErrorType = 0;
                if (viewmodel != null) {
                    // read viewmodel.errorType
                    viewmodelErrorType = viewmodel.getErrorType();
                }
                boolean viewmodelErrorTypeInt2 = viewmodelErrorType == 2;
                boolean viewmodelErrorTypeIntMinus1 = viewmodelErrorType == -1;
                boolean viewmodelErrorTypeNotInt2 = viewmodelErrorType != 2;
                if ((dirtyFlags & 0x86L) != 0) {
                    if (viewmodelErrorTypeInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    if (viewmodelErrorTypeIntMinus1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    if (viewmodelErrorTypeNotInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                actionTextVisibility = viewmodelErrorTypeInt2 ? View.VISIBLE : View.GONE;
                rootLayoutVisibility = viewmodelErrorTypeIntMinus1 ? View.GONE : View.VISIBLE;
                actionBtnVisibility = viewmodelErrorTypeNotInt2 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.primaryMessage
                    viewmodelPrimaryMessage = viewmodel.getPrimaryMessage();
                }
                // Same rule as the sub message: a null or empty primary message makes its view
                // GONE.
                boolean viewmodelPrimaryMessageEmpty = TextUtils.isEmpty(viewmodelPrimaryMessage);
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewmodelPrimaryMessageEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                primaryMessageVisibility = viewmodelPrimaryMessageEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actionBtn, viewmodelActionBtnText);
            // Both action views receive the one text, so whichever view the error type shows
            // carries the same label.
            this.actionBtnHolder.setVisibility(actionBtnHolderVisibility);
            TextViewBindingAdapter.setText(this.actionText, viewmodelActionBtnText);
        }
        // Runs when errorType, the viewmodel or the initial binding is dirty. Root visibility set
        // here can hide the entire panel.
        if ((dirtyFlags & 0x86L) != 0) {
            // api target 1

            this.actionBtn.setVisibility(actionBtnVisibility);
            this.actionText.setVisibility(actionTextVisibility);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // Attached only on the initial pass. Swapping viewmodels needs no re-attach, because the
        // callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.actionBtnHolder.setOnClickListener(mActionBtnClickCallback);
        }
        // Top padding is recomputed from a freshly created default transformer on the first pass
        // and whenever bit 0x1 is set.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.rootLayout, WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.primaryMessage, viewmodelPrimaryMessage);
            this.primaryMessage.setVisibility(primaryMessageVisibility);
        }
        // Text colour of both messages follows lightTheme; with no viewmodel it is applied as
        // false.
        if ((dirtyFlags & 0x92L) != 0) {
            // api target 1

            ErrorHandlingBindingAdapter.setThemeTextColor(this.primaryMessage, viewmodelLightTheme);
            ErrorHandlingBindingAdapter.setThemeTextColor(this.subMessage, viewmodelLightTheme);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subMessage, viewmodelSubMessage);
            this.subMessage.setVisibility(subMessageVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ErrorHandlingViewModel viewModel = mViewmodel;


        boolean viewModelJavaLangObjectNull = false;



        // With a null viewmodel the click does nothing. sourceId is not consulted, since this
        // binding creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickActionBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transformer
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.errorType
        flag 3 (0x8L): viewmodel.primaryMessage
        flag 4 (0x10L): viewmodel.lightTheme
        flag 5 (0x20L): viewmodel.subMessage
        flag 6 (0x40L): viewmodel.actionBtnText
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
