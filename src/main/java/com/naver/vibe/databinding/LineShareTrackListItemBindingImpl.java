/*
 * Binds one selectable track row to a LineShareTrackItemViewModel, keeping the row's views in step
 * with the model through a set of dirty bits. setViewmodel and onChangeViewmodel set bits under
 * the object's lock and schedule a rebind. executeBindings then takes and clears the bits, reads
 * only the properties whose bits are set and pushes them into the views. invalidateAll sets a
 * single bit that every apply step tests, which forces a full pass. A tap on the row goes through
 * mCallback1 to _internalCallbackOnClick, which hands it to the current model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineShareTrackListItemBindingImpl extends LineShareTrackListItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LineShareTrackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a seven-slot array. Slot 0 holds the
        // root ConstraintLayout and slots 1 to 6 hold the other views, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LineShareTrackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single slot 0 used by
        // setViewmodel. The casts must follow the base constructor's parameter order, or views
        // land in the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once mapBindings has located the views.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackNumber.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is assigned before the first rebind is scheduled. It
        // replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every apply mask in
                // executeBindings includes it, so this one bit sets every view, including the
                // click listener.
                mDirtyFlags = 0x100L;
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
        // Only variable id 268 is handled; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not taken.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel Viewmodel) {
        // Registers the new model as observed slot 0, so its change notifications come back
        // through onFieldChange; a null model drops the previous registration.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 stands for the whole model and is part of every apply mask, so swapping the
            // model re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel Viewmodel, int fieldId) {
        // A BR._all change marks the whole model, as a new assignment does. Each other recognized
        // field id sets exactly one bit from 0x2 to 0x80, as listed in the flag mapping. Any
        // unrecognized id returns false, so no rebind follows.
        if (fieldId == com.naver.vibe.BR._all) {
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
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that lands while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsAdult = false;
        java.lang.String viewmodelThumbImageUrl = null;
        int viewmodelTrackNumber = 0;
        boolean viewmodelSelected = false;
        java.lang.String viewmodelTrackNumberInt0 = null;
        java.lang.String viewmodelTrackTitle = null;
        // Reading mViewmodel once keeps the whole pass on one model. When it is null every read
        // below is skipped and the defaults remain: false, null and track number 0.
        com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelArtistName = null;
        boolean viewmodelEnabled = false;
        boolean viewmodelTrackNumberIsZero = false;
        int viewmodelTrackNumberVisibility = 0;
        int viewmodelAdultVisibility = 0;

        // 0x1ff covers bits 0 to 8, so the reads run only if some model bit or the full-rebind bit
        // is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block reads its property only when its own bit, the model bit 0x1 or the full
            // bit 0x100 is set. For example, a lone isAdult change gives dirtyFlags 0x80, which
            // matches 0x181 but no other mask, so only the adult icon is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isAdult
                        viewmodelIsAdult = viewmodel.isAdult();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelIsAdult) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.isAdult ? View.VISIBLE : View.GONE
                    viewmodelAdultVisibility = ((viewmodelIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTrackNumber()
                        viewmodelTrackNumber = viewmodel.getTrackNumber();
                    }


                    // read Integer.toString(viewmodel.getTrackNumber())
                    viewmodelTrackNumberInt0 = java.lang.Integer.toString(viewmodelTrackNumber);
                    // read viewmodel.getTrackNumber() == 0
                    viewmodelTrackNumberIsZero = ((viewmodelTrackNumber == 0) ? true : false);
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewmodelTrackNumberIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.getTrackNumber() == 0 ? View.GONE : View.VISIBLE
                    viewmodelTrackNumberVisibility = ((viewmodelTrackNumberIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getTrackTitle()
                        viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.isSelected();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            // One selected value drives both the check box and the root row.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView0, viewmodelSelected);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is attached only on a full rebind (bit 0x100); mCallback1 never
            // changes, so setting it once per invalidateAll is enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelAdultVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // One enabled value drives the artist, number and title texts together; the thumbnail
            // and check box are left alone.
            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackNumber.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNumber, viewmodelTrackNumberInt0);
            this.trackNumber.setVisibility(viewmodelTrackNumberVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel viewmodel = mViewmodel;


        // The model is read at click time, not bind time, so the click reaches whichever model is
        // current; with no model the click does nothing.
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
        flag 4 (0x10L): viewmodel.trackNumber
        flag 5 (0x20L): viewmodel.trackTitle
        flag 6 (0x40L): viewmodel.artistName
        flag 7 (0x80L): viewmodel.isAdult
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.isAdult ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.isAdult ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.getTrackNumber() == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewmodel.getTrackNumber() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
