/*
 * Keeps one track row's views in step with a MelodyTrackItemViewModel. setViewmodel and the view
 * model's property-change callbacks each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bits 0x1 to 0x100 stand for the view model as a whole and for single properties, 0x200
 * for a full invalidation, and every view update tests a mask that combines its own bit with 0x1
 * and 0x200. Higher bits exist only in the local copy inside executeBindings, where they record
 * which side of a condition was taken.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class MelodyTrackListItemBindingImpl extends MelodyTrackListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings places views only by their binding tags, so each of
        // the eight slots 0 to 7 comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used when the layout is inflated or bound: mapBindings walks the view tree under root and
     * returns an array of 8 views indexed by tag number, which the private constructor unpacks.
     */
    public MelodyTrackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MelodyTrackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewmodel. Array index 0 is the ConstraintLayout root and indices 1 to 7 are the
        // named child views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding markers that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.playingAnimation.setTag(null);
        this.playingAnimationBackground.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackNumber.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than OR-ing it in. Every update mask in executeBindings
                // contains 0x200, so this one bit reruns all reads and view writes, and it
                // replaces the all-ones start value from the field initializer.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row lead to one pass.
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
        // Only variable id 268 is accepted, and any other id returns false with the value ignored.
        // A value of another type under 268 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel Viewmodel) {
        // Re-points observation slot 0 from the old view model to the new one, so later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so a new view model refreshes all views just
            // as a full invalidation does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use; changes from any other slot are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property-change field id to one dirty bit and returns true to ask for a rebind;
     * unknown ids return false and cause no rebind. Field id 0 sets 0x1 and so refreshes every
     * view. Example: id 187 sets 0x2, which falls in masks 0x20b and 0x203, so playState and
     * isSelected are re-read and selection and the playing animation are re-applied.
     */
    private boolean onViewModelChanged(com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel Viewmodel, int fieldId) {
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
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its Java default when its input is not dirty or viewmodel is null. With
        // a null view model the adult icon is GONE, the texts are null, the text views are
        // disabled, and the track number text is "0" but hidden.
        int viewmodelPlayingAnimationVisF = 0;
        java.lang.String viewmodelThumbImageUrl = null;
        java.lang.String viewmodelTrackTitle = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewmodel runs meanwhile.
        com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel viewmodel = mViewmodel;
        int viewmodelPlayingAnimationBackgroundVisF = 0;
        boolean viewmodelIsSelected = false;
        java.lang.String viewmodelArtistNameJavaLangObjectNull = null;
        int viewmodelTrackNumber = 0;
        boolean viewmodelTrackNumberIsZero = false;
        int trackNumberTrackNumber0Integer8Integer0 = 0;
        int viewmodelPlayState = 0;
        boolean viewmodelAdult = false;
        int viewmodelAdultVisF = 0;
        boolean viewmodelEnabled = false;
        boolean viewmodelPlayStateNotZero = false;
        java.lang.String viewmodelTrackNumberString = null;

        // If none of the input bits 0x1 to 0x200 is set, no property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.adult
                        viewmodelAdult = viewmodel.isAdult();
                    }
                // Bits 0x400 and 0x800 only record, in the local copy, which branch was taken;
                // nothing later in this method tests them.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewmodelAdult) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewmodel.adult ? View.VISIBLE : View.GONE
                viewmodelAdultVisF = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the thumbnail URL is read under 0x205, so change bit 0x4 reloads the image
            // without touching any text or visibility.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }
            // One enabled value drives all three text views together.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.isEnabled();
                    }
            }
            // playState and isSelected are read together because both feed the playing-animation
            // views. Mask 0x203, used for root selection, is a subset of 0x20b, so isSelected is
            // always loaded before the root uses it.
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playState
                        viewmodelPlayState = viewmodel.getPlayState();
                        // read viewmodel.isSelected
                        viewmodelIsSelected = viewmodel.isSelected();
                    }
                // Of these two branch bits only 0x2000, set for a selected row, is consulted
                // below, where it gates the playState check.
                if((dirtyFlags & 0x20bL) != 0) {
                    if(viewmodelIsSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Example: trackNumber 5 gives the text "5" and visibility 0 (View.VISIBLE).
            // trackNumber 0 gives the text "0" but visibility 8, the value of View.GONE, so the
            // number is hidden.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trackNumber
                        viewmodelTrackNumber = viewmodel.getTrackNumber();
                    }


                // read Integer.toString(viewmodel.trackNumber)
                viewmodelTrackNumberString = java.lang.Integer.toString(viewmodelTrackNumber);
                // read viewmodel.trackNumber == 0
                viewmodelTrackNumberIsZero = (viewmodelTrackNumber) == (0);
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewmodelTrackNumberIsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewmodel.trackNumber == 0 ? 8 : 0
                trackNumberTrackNumber0Integer8Integer0 = ((viewmodelTrackNumberIsZero) ? (8) : (0));
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trackTitle
                        viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistNameJavaLangObjectNull = viewmodel.getArtistName();
                    }
            }
        }
        // Runs only for a selected row, so for an unselected row viewmodelPlayingAnimationVisF
        // keeps its default 0. That default is never applied, because the background visibility
        // below picks GONE for unselected rows.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewmodel.playState != 0
                viewmodelPlayStateNotZero = (viewmodelPlayState) != (0);
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewmodelPlayStateNotZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read viewmodel.playState != 0 ? View.VISIBLE : View.GONE
            viewmodelPlayingAnimationVisF = ((viewmodelPlayStateNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a selected row with a nonzero playState gives VISIBLE, a selected row with
        // playState 0 gives GONE, and an unselected row gives GONE whatever its play state.
        if ((dirtyFlags & 0x20bL) != 0) {

                // read viewmodel.isSelected ? (viewmodel.playState != 0 ? View.VISIBLE : View.GONE) : View.GONE
                viewmodelPlayingAnimationBackgroundVisF = ((viewmodelIsSelected) ? (viewmodelPlayingAnimationVisF) : (android.view.View.GONE));
        }
        // Root selection uses mask 0x203, so change bit 0x8, which refreshes playState, does not
        // re-apply it.
        if ((dirtyFlags & 0x203L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView0, viewmodelIsSelected);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            // The playing animation receives the raw selection and play state, while its
            // background gets the visibility computed above.
            com.naver.vibe.ui.melody.list.MelodyTrackItemViewModel.setPlayingAnimation(this.playingAnimation, viewmodelIsSelected, viewmodelPlayState);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.playingAnimationBackground, viewmodelPlayingAnimationBackgroundVisF);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelAdultVisF);
        }
        // All three text views share the same enabled mask, so they always change state together.
        if ((dirtyFlags & 0x211L) != 0) {

            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackNumber.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistNameJavaLangObjectNull);
        }
        // Text and visibility of the track number share one mask, so they are never out of step.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNumber, viewmodelTrackNumberString);
            this.trackNumber.setVisibility(trackNumberTrackNumber0Integer8Integer0);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
