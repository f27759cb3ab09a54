/*
 * Binds a card title view model to a title, a subtitle, an update icon, a navigation arrow and a
 * spacer view, and shows or hides each one from the model's state. Setting the view model, or a
 * property change reported by it, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, reads again only the properties whose bits are set, and pushes
 * text, visibility and click listeners to the views. The title and the arrow both send clicks
 * through _internalCallbackOnClick to the model's onClickTitle. Every access to mDirtyFlags is
 * synchronized, so a bit set while a bind runs is kept and not wiped.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCardTitleBindingImpl extends ViewCardTitleBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both listeners are built once in the constructor and forward to _internalCallbackOnClick
     * with their own source id: 1 for the title (mCallback3) and 2 for the arrow (mCallback2).
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point for a layout with several root views; mapBindings walks all of them and
     * fills a five-slot array, one slot per bound view.
     */
    public ViewCardTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 title, 1 update icon, 2 arrow, 3 subtitle, 4 spacer; the 1 passed to super is
     * the number of observed local fields, which here is only the view model.
     */
    private ViewCardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view once the views are held in
        // fields.
        this.arrowNext.setTag(null);
        this.cardSubTitle.setTag(null);
        this.cardTitle.setTag(null);
        this.itemHasUpdateIcon.setTag(null);
        this.spaceHolder.setTag(null);
        // Records this binding on the root views so that a later lookup from a root returns it.
        setRootTag(roots);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x20 bit, which marks a first full bind: every read mask in
        // executeBindings includes it, and it alone attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 already covers every property, so any other pending bit
        // would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-bind bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewmodel variable id 268 is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        // 268 is the binding id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.CardTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.CardTitleViewModel Viewmodel) {
        // Moves the change observer from the previous model to this one under local field 0, so
        // later property changes arrive in onFieldChange with that id.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model makes executeBindings read all four
            // properties again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.CardTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.CardTitleViewModel Viewmodel, int fieldId) {
        // Each property gets one bit, as the read masks in executeBindings show: fieldId 0 means
        // the whole model changed and reuses bit 0x1, 242 title gives 0x2, 203 update icon 0x4,
        // 206 arrow 0x8, 222 subtitle 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; a change reported after this
        // sets a fresh bit that is kept for the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubTitle = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelShowHasUpdateIcon = false;
        boolean viewmodelShowNavigationArrow = false;
        com.naver.vibe.ui.card.CardTitleViewModel viewmodel = mViewmodel;
        boolean subTitleEmpty = false;
        boolean titleEmpty = false;
        int subTitleVisibility = 0;
        int updateIconVisibility = 0;
        int titleVisibility = 0;
        int arrowVisibility = 0;

        // 0x3f covers the four property bits, the new-model bit and the full-bind bit; each block
        // below reads its property only when its own bit, 0x1 or 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.subTitle
                    viewmodelSubTitle = viewmodel.getSubTitle();
                }
                // With no model the subtitle stays null, which isEmpty treats as empty, so the
                // subtitle gets 8 (View.GONE) instead of 0 (View.VISIBLE).
                subTitleEmpty = TextUtils.isEmpty(viewmodelSubTitle);
                if((dirtyFlags & 0x31L) != 0) {
                    if(subTitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(subTitleEmpty) {
                        subTitleVisibility = 8;
                }
                else {
                        subTitleVisibility = 0;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showHasUpdateIcon
                    viewmodelShowHasUpdateIcon = viewmodel.isShowHasUpdateIcon();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelShowHasUpdateIcon) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: showHasUpdateIcon false gives 8, so the icon is gone; with no model the
                // default false also hides it.
                if(!viewmodelShowHasUpdateIcon) {
                        updateIconVisibility = 8;
                }
                else {
                        updateIconVisibility = 0;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                titleEmpty = TextUtils.isEmpty(viewmodelTitle);
                if((dirtyFlags & 0x23L) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // An empty or null title gives 8, which later hides both the title and the spacer.
                if(titleEmpty) {
                        titleVisibility = 8;
                }
                else {
                        titleVisibility = 0;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showNavigationArrow
                    viewmodelShowNavigationArrow = viewmodel.isShowNavigationArrow();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelShowNavigationArrow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The arrow stays hidden unless showNavigationArrow is true, and with no model it
                // is hidden.
                if(!viewmodelShowNavigationArrow) {
                        arrowVisibility = 8;
                }
                else {
                        arrowVisibility = 0;
                }
            }
        }
        // Listeners are attached only on the full bind, because they never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.arrowNext.setOnClickListener(mCallback2);
            this.cardTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.arrowNext.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubTitle, viewmodelSubTitle);
            this.cardSubTitle.setVisibility(subTitleVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, viewmodelTitle);
            this.cardTitle.setVisibility(titleVisibility);
            // The spacer takes the title's visibility, so it disappears whenever the title does.
            this.spaceHolder.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.itemHasUpdateIcon.setVisibility(updateIconVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the title and source 2 is the arrow; both call onClickTitle, and a click
        // with no model bound does nothing.
        if (sourceId == 1) {
            // viewmodel
            com.naver.vibe.ui.card.CardTitleViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onClickTitle();
            }
        }
        else if (sourceId == 2) {
            // viewmodel
            com.naver.vibe.ui.card.CardTitleViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onClickTitle();
            }
        }
    }
}
