/*
 * Keeps a lyric search result row in sync with a TrackLyricItemObservable and routes taps to a
 * SearchPresentationItemClickListener. The presentation is registered for change callbacks, and
 * each of its properties maps to one bit of mDirtyFlags. executeBindings clears those bits under
 * the lock and rewrites only the views whose masks match. The click listener is not observed: five
 * callback objects made in the constructor carry source ids back into this class, and the handlers
 * read mClickListener and mPresentation at tap time. The 0x400 bit set by invalidateAll forces
 * every view, including the listeners, to be written.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Implementing both listener interfaces lets each callback object forward a click or long click
 * here with its source id, so one switch serves every clickable view.
 */
public class ViewSearchLyricItemBindingImpl extends ViewSearchLyricItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed in slots 8 to 12; slot 0 is the
     * root and slots 1 to 7 come from binding tags, giving the 13 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_guide, 8);
        sViewsWithIds.put(R.id.right_guide, 9);
        sViewsWithIds.put(R.id.top_guide, 10);
        sViewsWithIds.put(R.id.border, 11);
        sViewsWithIds.put(R.id.title_view, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback is created once in the constructor and attached only on the pass that sees bit
     * 0x400.
     */
    private final android.view.View.OnLongClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public ViewSearchLyricItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewSearchLyricItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the presentation at id 0; the click listener is stored
        // without registration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnMore.setTag(null);
        this.likeView.setTag(null);
        this.lyric.setTag(null);
        // The root is not one of the public views, so it is held here for its click and long-click
        // listeners.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        // 0x400 appears in every mask in executeBindings, so the first pass writes all views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Returns false for ids other than 160 and 33 so the caller knows the variable is not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 160 and 33 are the BR ids of the presentation and clickListener variables
        if (160 == variableId) {
            setPresentation((com.naver.vibe.ui.search.TrackLyricItemObservable) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchPresentationItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(com.naver.vibe.ui.search.TrackLyricItemObservable Presentation) {
        // Switches change observation to the new presentation under local field 0; a null
        // presentation leaves the reads in executeBindings at their defaults.
        updateRegistration(0, Presentation);
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.naver.vibe.ui.search.SearchPresentationItemClickListener ClickListener) {
        // Bit 0x2 is tested by no mask in executeBindings, so the rebind this requests writes no
        // view. The callbacks read mClickListener when fired, so the new listener applies from the
        // next tap.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresentation((com.naver.vibe.ui.search.TrackLyricItemObservable) object, fieldId);
        }
        return false;
    }
    // fieldId is the BR id of the changed presentation property
    private boolean onChangePresentation(com.naver.vibe.ui.search.TrackLyricItemObservable Presentation, int fieldId) {
        // fieldId 0 sets the replace bit that every mask includes. 67 sets 0x4 (enabled), 103 sets
        // 0x8 (imageUrl), 242 sets 0x10 (title), 226 sets 0x20 (subtitle) and 122 sets 0x40
        // (liked). 249 sets 0x80 (trackReaction), 127 sets 0x100 (lyric) and 168 sets 0x200
        // (queryKeyword), judging by which reads each bit's mask guards.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a change that lands during this pass raise new
        // bits and another rebind rather than be lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;
        int presentationIsLikedViewINVISIBLEViewVISIBLE = 0;
        boolean presentationIsEnabled = false;
        java.lang.String presentationLyric = null;
        java.lang.String presentationImageUrl = null;
        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
        java.lang.String presentationTitle = null;
        java.lang.String presentationQueryKeyword = null;
        int adultVISIBLEAdultGONE = 0;
        java.lang.String presentationSubtitle = null;
        boolean notPresentationIsEnabled = false;
        com.naver.vibe.ui.search.TrackReaction presentationTrackReaction = null;
        boolean presentationIsLiked = false;
        int presentationIsLikedViewVISIBLEViewINVISIBLE = 0;
        boolean presentationIsAdult = false;

        // 0x7fd is every stored bit except 0x2, since no value derived here depends on the click
        // listener.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // liked swaps two views: when liked, btnMore becomes INVISIBLE and likeView VISIBLE,
            // and the reverse when not liked; a null presentation counts as not liked.
            if ((dirtyFlags & 0x441L) != 0) {
                    // read presentation.liked
                    presentationIsLiked = (presentation != null) ? presentation.isLiked() : false;
                if((dirtyFlags & 0x441L) != 0) {
                    if(presentationIsLiked) {
                            dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                    }
                }


                    // read presentation.liked ? View.INVISIBLE : View.VISIBLE
                    presentationIsLikedViewINVISIBLEViewVISIBLE = presentationIsLiked ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read presentation.liked ? View.VISIBLE : View.INVISIBLE
                    presentationIsLikedViewVISIBLEViewINVISIBLE = presentationIsLiked ? android.widget.ImageView.VISIBLE : android.widget.ImageView.INVISIBLE;
            }
            // Lyric and keyword are read together because the highlight call needs both, whichever
            // of bits 0x100 or 0x200 changed.
            if ((dirtyFlags & 0x701L) != 0) {

                if (presentation != null) {
                    // read presentation.lyric
                    presentationLyric = presentation.getLyric();
                    // read presentation.queryKeyword
                    presentationQueryKeyword = presentation.getQueryKeyword();
                }
            }
            // With a null presentation the subtitle keeps its null default, and the artist text is
            // cleared.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read presentation.subtitle
                    presentationSubtitle = (presentation != null) ? presentation.getSubtitle() : presentationSubtitle;
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    // read presentation.title
                    presentationTitle = (presentation != null) ? presentation.getTitle() : presentationTitle;
            }
            // The adult icon is VISIBLE for adult tracks and GONE otherwise, so it takes no space
            // when hidden.
            if ((dirtyFlags & 0x401L) != 0) {
                    // read presentation.adult
                    presentationIsAdult = (presentation != null) ? presentation.isAdult() : presentationIsAdult;
                if((dirtyFlags & 0x401L) != 0) {
                    if(presentationIsAdult) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read presentation.adult ? View.VISIBLE : View.GONE
                    adultVISIBLEAdultGONE = presentationIsAdult ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    // read presentation.imageUrl
                    presentationImageUrl = (presentation != null) ? presentation.getImageUrl() : presentationImageUrl;
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    // read presentation.trackReaction
                    presentationTrackReaction = (presentation != null) ? presentation.getTrackReaction() : presentationTrackReaction;
            }
            // The inverse is kept for the adult icon's color filter, which takes the disabled
            // state rather than the enabled one.
            if ((dirtyFlags & 0x405L) != 0) {
                    // read presentation.enabled
                    presentationIsEnabled = (presentation != null) ? presentation.isEnabled() : presentationIsEnabled;


                    // read !presentation.enabled
                    notPresentationIsEnabled = !presentationIsEnabled;
            }
        }
        // One enabled flag drives the more button, the artist and title texts and the thumbnail,
        // so a disabled row is disabled in all of them at once.
        if ((dirtyFlags & 0x405L) != 0) {

            this.btnMore.setEnabled(presentationIsEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, notPresentationIsEnabled, false);
            this.trackArtist.setEnabled(presentationIsEnabled);
            this.trackThumbnailImage.setEnabled(presentationIsEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackThumbnailImage, presentationIsEnabled);
            this.trackTitle.setEnabled(presentationIsEnabled);
        }
        // Only bit 0x400 attaches the listeners, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnMore.setOnClickListener(mCallback2);
            this.likeView.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView0.setOnLongClickListener(mCallback5);
            this.trackThumbnailImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.btnMore.setVisibility(presentationIsLikedViewINVISIBLEViewVISIBLE);
            this.likeView.setVisibility(presentationIsLikedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, presentationTrackReaction);
        }
        // Example: fieldId 168 gives 0x200, which matches 0x701 but not 0x501, so only the
        // highlight call runs with the current lyric and the text is not reset first.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyric, presentationLyric);
        }
        // This runs after the plain setText in the same pass, so the highlight call sees the text
        // just written.
        if ((dirtyFlags & 0x701L) != 0) {

            com.naver.vibe.ui.search.SearchBindingAdapter.setLyricHighlightKeyword(this.lyric, presentationLyric, presentationQueryKeyword);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.trackAdultIcon.setVisibility(adultVISIBLEAdultGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, presentationSubtitle);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Passing null RequestOptions leaves the options to the adapter; the error attribute
            // comes from GlideOptionProvider for track images.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, presentationImageUrl, (com.bumptech.glide.request.RequestOptions)null, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrackErrorAttrId());
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, presentationTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;



        // Only one long-click callback exists, so sourceId is not checked; with no listener this
        // returns false and the long press is not consumed.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            return clickListener.onItemLongClicked(presentation);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickListener and mPresentation at tap time and does nothing when the
        // listener is null.
        switch(sourceId) {
            // Id 4 is btnMore.
            case 4: {
                // localize variables for thread safety
                        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
                        // clickListener != null
                        boolean clickListenerJavaLangObjectNull = false;
                        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;



                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                        if (clickListenerJavaLangObjectNull) {


                            clickListener.onMoreButtonClicked(presentation);
                        }



                break;
            }
            case 5: {
                // localize variables for thread safety
                        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
                        // clickListener != null
                        boolean clickListenerJavaLangObjectNull = false;
                        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;



                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                        if (clickListenerJavaLangObjectNull) {


                            clickListener.onMoreButtonClicked(presentation);
                        }
                break;
            }
            // Id 1 is a tap anywhere on the root row.
            case 1: {
                // localize variables for thread safety
                        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
                        // clickListener != null
                        boolean clickListenerJavaLangObjectNull = false;
                        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;



                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                        if (clickListenerJavaLangObjectNull) {


                            clickListener.onItemClicked(presentation);
                        }
                break;
            }
            // Id 3 is the thumbnail image.
            case 3: {
                // localize variables for thread safety
                        com.naver.vibe.ui.search.SearchPresentationItemClickListener clickListener = mClickListener;
                        // clickListener != null
                        boolean clickListenerJavaLangObjectNull = false;
                        com.naver.vibe.ui.search.TrackLyricItemObservable presentation = mPresentation;



                        clickListenerJavaLangObjectNull = (clickListener) != (null);
                        if (clickListenerJavaLangObjectNull) {


                            clickListener.onThumnailClicked(presentation);
                        }
                break;
            }
        }
    }
    // dirty flags: bit 0 presentation, bit 1 clickListener, bits 2-9 presentation properties, bit 10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
