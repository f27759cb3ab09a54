/*
 * Binds an EditableTrackItemViewModel to one track row: the album thumbnail, the selection state
 * of the check box, the adult icon's visibility and tint, the enabled state and text of title and
 * artist, and a click listener on the root view. Property changes from the view model set bits in
 * mDirtyFlags under this object's lock. executeBindings then copies and clears those bits and
 * rewrites only the views whose masks match. Bit 0x1 means the whole view model changed and bit
 * 0x80 means a full refresh, so every mask contains both. Clicks on the root reach onClickItem
 * through mCallback19 and _internalCallbackOnClick.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;

/**
 * Implements the Listener interface so that the single OnClickListener built in the constructor,
 * with source id 1, can call back into _internalCallbackOnClick on this binding.
 */
public class ViewEndEditableTrackItemBindingImpl extends ViewEndEditableTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, and mapBindings receives it as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives border and drag_handle, which are found by view id rather than by a binding tag,
        // slots 6 and 7 in the bindings array. They are handed to the base class, but no
        // expression below writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 6);
        sViewsWithIds.put(R.id.drag_handle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * Sizes the bindings array at 8: slot 0 is the root, slots 1 to 5 are the tagged views, and
     * slots 6 and 7 are the id-only views.
     */
    public ViewEndEditableTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewEndEditableTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the view model, at local field id 0.
        // The casts pass the slots in the base constructor's parameter order, so the slot numbers
        // must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.albumThumbnailImage.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Without this call no dirty bit would be set for the first pass, and neither the views
        // nor the click listener would ever be filled in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in. Because 0x80 is in every mask that
                // executeBindings tests, this one bit refreshes every view and reattaches the
                // listener.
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
        // 268 is the id this binding uses for viewmodel. Any other id returns false and leaves the
        // state unchanged.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel Viewmodel) {
        // Observes the new view model under local field id 0 and stops observing the previous one,
        // so its property changes reach onFieldChange. A null argument simply stops observation.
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
                return onChangeViewmodel((com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into its dirty bit. For example, id 250 sets 0x10; in
     * executeBindings, 0x10 & 0x91 is nonzero but 0x10 is absent from every other mask, so only
     * the title is re-read and rewritten. Unknown ids return false and nothing is rebound.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelIsAdult = false;
        int viewmodelIsAdultViewVISIBLEViewGONE = 0;
        boolean viewmodelIsSelected = false;
        java.lang.String viewmodelTrackTitle = null;
        java.lang.String viewmodelArtistName = null;
        boolean viewmodelIsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabled = false;
        // The field is read once, so the whole pass uses one view model. If it is null, the
        // defaults apply: null text, an unchecked box, the adult icon GONE, the text views
        // disabled, and the color filter flag true.
        com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the adult bit 0x40 with the view model bit 0x1 and the full refresh
            // bit 0x80. The other masks below follow the same pattern for their own property bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isAdult()
                        viewmodelIsAdult = viewmodel.isAdult();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelIsAdult) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewmodel.isAdult() ? View.VISIBLE : View.GONE
                    viewmodelIsAdultViewVISIBLEViewGONE = ((viewmodelIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x85L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.getThumbImageUrl()
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }

            if ((dirtyFlags & 0x83L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isSelected()
                        viewmodelIsSelected = viewmodel.isSelected();
                    }
            }

            // Also computes the negated enabled value, so the adult icon's color filter follows
            // the opposite of the text views' enabled state.
            if ((dirtyFlags & 0x89L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isEnabled()
                        viewmodelIsEnabled = viewmodel.isEnabled();
                    }
                    // read !viewmodel.isEnabled()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabled = !viewmodelIsEnabled;
            }

            if ((dirtyFlags & 0x91L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.getTrackTitle()
                        viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
            }

            if ((dirtyFlags & 0xa1L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.getArtistName()
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

            // The thumbnail URL goes through the app's image adapter with null RequestOptions, and
            // the R.attr.commonTrackDefaultImg attribute is passed along with it.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, viewmodelThumbImageUrl, (RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelIsSelected);
        }
        // The listener does not depend on any view model value, because mCallback19 reads
        // mViewmodel at click time. It is therefore set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelIsAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabled, false);
            this.trackArtist.setEnabled(viewmodelIsEnabled);
            this.trackTitle.setEnabled(viewmodelIsEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read when the click happens, so a click before a view model is set, or
        // after it is cleared to null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selected
        flag 2 (0x4L): viewmodel.thumbImageUrl
        flag 3 (0x8L): viewmodel.enabled
        flag 4 (0x10L): viewmodel.trackTitle
        flag 5 (0x20L): viewmodel.artistName
        flag 6 (0x40L): viewmodel.adult
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.adult ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.adult ? View.VISIBLE : View.GONE
    flag mapping end*/
}
