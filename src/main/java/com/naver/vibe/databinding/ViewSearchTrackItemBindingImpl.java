/*
 * Concrete binding for the search track row: it locates the row's views, keeps a bit set of which
 * inputs changed, and in executeBindings pushes only the affected TrackItemObservable values into
 * the views. Setters and onFieldChange mark bits in mDirtyFlags under the object's lock and
 * request a rebind; executeBindings snapshots and clears the bits, calls the needed getters, then
 * applies visibility, enabled state, text and image updates. Taps reach _internalCallbackOnClick
 * or _internalCallbackOnLongClick through listener objects created once in the constructor, each
 * tagged with a source id, and are forwarded to the current SearchPresentationItemClickListener.
 * The constructor calls invalidateAll so the first pass attaches listeners and fills every view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSearchTrackItemBindingImpl extends ViewSearchTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the numbers are their slots in the
        // bindings array, after the root at 0 and the bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.title_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mLikeViewClickListener;
    private final android.view.View.OnLongClickListener mItemLongClickListener;
    private final android.view.View.OnClickListener mItemClickListener;
    private final android.view.View.OnClickListener mMoreButtonClickListener;
    private final android.view.View.OnClickListener mThumbnailClickListener;

    public ViewSearchTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array: slot 0 is the root layout, 1 to 6 are
        // the tagged bound views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSearchTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because presentation is the only observed object; its
        // registration index 0 is the one onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving each view's tag free
        // for other code.
        this.btnMore.setTag(null);
        this.likeView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mLikeViewClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        // Each listener's second argument is the source id passed back to the callback methods,
        // which is how one method tells them apart: 1 root click, 2 root long click, 3 thumbnail,
        // 4 more button, 5 like view.
        mItemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mItemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mMoreButtonClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mThumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // binding pass; without it the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, yet every mask tested in executeBindings includes 0x100, so
                // a full invalidation refreshes every view and attaches the listeners; for example
                // 0x100 & 0x141 is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a property notification not yet bound, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 160: presentation
        if (160 == variableId) {
            // A value of another type under this id makes the cast throw ClassCastException.
            setPresentation((com.naver.vibe.ui.search.TrackItemObservable) variable);
        }
        // 33: clickListener
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchPresentationItemClickListener) variable);
        }
        else {
            // Ids this layout does not declare return false and mark nothing dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(@Nullable com.naver.vibe.ui.search.TrackItemObservable Presentation) {
        // Moves the change observer from the previous presentation to the new one at local field
        // 0, so later property notifications reach onFieldChange; passing null just stops
        // observing.
        updateRegistration(0, Presentation);
        this.mPresentation = Presentation;
        synchronized(this) {
            // Bit 0x1 is part of every presentation mask in executeBindings, so replacing the
            // object rereads every getter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        // The pass is scheduled rather than run here; the views change only once executeBindings
        // runs.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchPresentationItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings: the listener objects read
            // mClickListener at tap time, so swapping it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is ever registered, so any other index returns false and triggers
                // no rebind.
                return updatePresentationDirty((com.naver.vibe.ui.search.TrackItemObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by presentation to its own dirty bit; field id 0 means all
     * properties may have changed and sets the same bit 0x1 as replacing the object.
     */
    private boolean updatePresentationDirty(com.naver.vibe.ui.search.TrackItemObservable Presentation, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // presentation.isEnabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // presentation.imageUrl
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // presentation.title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // presentation.subtitle
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // presentation.isLiked
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // presentation.trackReaction
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unlisted property ids set no bit and return false, so no rebind is requested; isAdult
        // has no bit of its own, so the adult icon changes only when bit 0x1 or 0x100 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presentationSubtitle = null;
        boolean presentationIsLiked = false;
        com.naver.vibe.ui.search.TrackReaction presentationTrackReaction = null;
        boolean presentationIsEnabled = false;
        boolean presentationIsEnabledNot = false;
        int presentationIsLikedViewVISIBLEViewINVISIBLE = 0;
        int presentationIsLikedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String presentationImageUrl = null;
        java.lang.String presentationTitle = null;
        // Fields are copied to locals once so the whole pass sees a single presentation, which may
        // be null; every getter call below is guarded and falls back to false or null.
        com.naver.vibe.ui.search.TrackItemObservable presentation = mPresentation;
        int presentationIsAdultViewVISIBLEViewGONE = 0;
        boolean presentationIsAdult = false;
        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;

        // 0x1fd is the union of every presentation mask, so a pass caused only by a clickListener
        // change (0x2) skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Liked state drives two opposite visibilities: liked shows likeView and hides
            // btnMore, otherwise btnMore shows and likeView is INVISIBLE, so exactly one of them
            // is visible; with a null presentation isLiked stays false and the more button shows.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (presentation != null) {
                        // read presentation.isLiked
                        presentationIsLiked = presentation.isLiked();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(presentationIsLiked) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read presentation.isLiked ? View.VISIBLE : View.INVISIBLE
                    presentationIsLikedViewVISIBLEViewINVISIBLE = ((presentationIsLiked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read presentation.isLiked ? View.INVISIBLE : View.VISIBLE
                    presentationIsLikedViewINVISIBLEViewVISIBLE = ((presentationIsLiked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


            // Each block reads its getter only if its own bit, bit 0x1 or bit 0x100 is set; for
            // example a title notification sets 0x10, which passes 0x111 but fails 0x141, so only
            // the title is reread and set.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (presentation != null) {
                        // read presentation.subtitle
                        presentationSubtitle = presentation.getSubtitle();
                    }
            }


            if ((dirtyFlags & 0x111L) != 0) {


                    if (presentation != null) {
                        // read presentation.title
                        presentationTitle = presentation.getTitle();
                    }
            }


            // The adult icon uses GONE rather than INVISIBLE when the track is not adult, so it
            // gives up its space in the layout.
            if ((dirtyFlags & 0x101L) != 0) {


                    if (presentation != null) {
                        // read presentation.isAdult
                        presentationIsAdult = presentation.isAdult();
                    }
                if((dirtyFlags & 0x101L) != 0) {
                    if(presentationIsAdult) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read presentation.isAdult ? View.VISIBLE : View.GONE
                    presentationIsAdultViewVISIBLEViewGONE = ((presentationIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x109L) != 0) {


                    if (presentation != null) {
                        // read presentation.imageUrl
                        presentationImageUrl = presentation.getImageUrl();
                    }
            }


            // The reaction is only read here and turned into the like icon below; a null
            // presentation passes a null reaction to the adapter.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (presentation != null) {
                        // read presentation.trackReaction
                        presentationTrackReaction = presentation.getTrackReaction();
                    }
            }


            if ((dirtyFlags & 0x105L) != 0) {


                    // The negated value is kept separately because the adult icon gets its color
                    // filter when the row is disabled, while the other views take the plain flag.
                    if (presentation != null) {
                        // read presentation.isEnabled
                        presentationIsEnabled = presentation.isEnabled();
                    }


                    // read !presentation.isEnabled
                    presentationIsEnabledNot = !presentationIsEnabled;
            }
        }
        // A disabled row, which is also the default for a null presentation, disables the more
        // button, artist, thumbnail and title and passes the state to setThumbnailEnabled.
        if ((dirtyFlags & 0x105L) != 0) {

            this.btnMore.setEnabled(presentationIsEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, presentationIsEnabledNot, false);
            this.trackArtist.setEnabled(presentationIsEnabled);
            this.trackThumbnailImage.setEnabled(presentationIsEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackThumbnailImage, presentationIsEnabled);
            this.trackTitle.setEnabled(presentationIsEnabled);
        }
        // The listener objects never change, so they are attached only on a full invalidation,
        // which the constructor always triggers.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnMore.setOnClickListener(mMoreButtonClickListener);
            this.likeView.setOnClickListener(mLikeViewClickListener);
            this.mRootLayout.setOnClickListener(mItemClickListener);
            this.mRootLayout.setOnLongClickListener(mItemLongClickListener);
            this.trackThumbnailImage.setOnClickListener(mThumbnailClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.btnMore.setVisibility(presentationIsLikedViewINVISIBLEViewVISIBLE);
            this.likeView.setVisibility(presentationIsLikedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Updated under its own bit 0x80, independently of the liked visibility above, so a
            // reaction change does not touch btnMore.
            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, presentationTrackReaction);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.trackAdultIcon.setVisibility(presentationIsAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, presentationSubtitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Loads the thumbnail by URL with no extra RequestOptions and the track error-image
            // attribute from GlideOptionProvider; a null URL is passed through unchanged.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, presentationImageUrl, (com.bumptech.glide.request.RequestOptions)null, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrackErrorAttrId());
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, presentationTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
        // presentation may be null here and is forwarded unchanged to the listener.
        com.naver.vibe.ui.search.TrackItemObservable presentation = mPresentation;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId is the second constructor argument of the listener that fired; id 2 has no case
        // here because it belongs to the long-click listener.
        switch(sourceId) {
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onMoreButtonClicked(presentation);
                }
                break;
            }
            // A thumbnail tap gets its own callback, separate from the whole-row tap in case 1.
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onThumnailClicked(presentation);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClicked(presentation);
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onMoreButtonClicked(presentation);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
        com.naver.vibe.ui.search.TrackItemObservable presentation = mPresentation;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener.onItemLongClicked(presentation)
        boolean clickListenerOnItemLongClickedPresentationBoolean = false;


        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener the long press is reported as not consumed by returning false;
        // otherwise the listener's own result decides.
        if (clickListenerJavaLangObjectNull) {




            clickListenerOnItemLongClickedPresentationBoolean = clickListener.onItemLongClicked(presentation);
        }
        return clickListenerOnItemLongClickedPresentationBoolean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): presentation.isEnabled
        flag 3 (0x8L): presentation.imageUrl
        flag 4 (0x10L): presentation.title
        flag 5 (0x20L): presentation.subtitle
        flag 6 (0x40L): presentation.isLiked
        flag 7 (0x80L): presentation.trackReaction
        flag 8 (0x100L): null
        higher flags record the branch taken for presentation.isLiked and presentation.isAdult
    flag mapping end*/
}
