/*
 * Concrete binding for the search video row: it locates the row's views, records which inputs
 * changed in mDirtyFlags, and in executeBindings copies title, artist name, image URL and adult
 * flag from the Video into the views. Since Video is not observed, bits are set only by setVideo,
 * setClickListener and invalidateAll. The constructor's invalidateAll makes the first pass attach
 * the single row click listener and fill every view. A row tap goes through
 * _internalCallbackOnClick to the current SearchItemClickListener with the current Video.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSearchVideoItemBindingImpl extends ViewSearchVideoItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // border has an id but no expression and lands in slot 5, after the root at 0 and the
        // bound views at 1 to 4.
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mItemClickListener;

    public ViewSearchVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSearchVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never receives an index to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adultIcon.setTag(null);
        this.albumArtist.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.videoImg.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, and the video mask 0x5 includes it, so a full invalidation
                // both attaches the click listener and rebinds all video fields.
                mDirtyFlags = 0x4L;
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
        // 266: video
        if (266 == variableId) {
            // A value of another type under this id makes the cast throw ClassCastException.
            setVideo((com.naver.vibe.repository.model.Video) variable);
        }
        // 33: clickListener
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchItemClickListener) variable);
        }
        else {
            // Ids this layout does not declare return false and mark nothing dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.naver.vibe.repository.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every Video getter, since all four share the
            // single 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask below; the click callback reads mClickListener at tap
            // time, so no view update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so every call returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.repository.model.Video video = mVideo;
        java.lang.String videoArtistName = null;
        java.lang.String videoVideoTitle = null;
        java.lang.String videoImageUrl = null;
        boolean videoIsAdult = false;
        int videoIsAdultViewVISIBLEViewGONE = 0;
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null video leaves all strings null and isAdult false, so the adult icon
                // becomes GONE and the text views get null text.
                if (video != null) {
                    // read video.artistName
                    videoArtistName = video.getArtistName();
                    // read video.videoTitle
                    videoVideoTitle = video.getVideoTitle();
                    // read video.imageUrl
                    videoImageUrl = video.getImageUrl();
                    // read video.isAdult
                    videoIsAdult = video.isAdult();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoIsAdult) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read video.isAdult ? View.VISIBLE : View.GONE
                videoIsAdultViewVISIBLEViewGONE = ((videoIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is a fixed object, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes the adult icon from the layout when isAdult is false.
            this.adultIcon.setVisibility(videoIsAdultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumArtist, videoArtistName);
            // Loads by URL with no extra RequestOptions and the video error-image attribute from
            // GlideOptionProvider.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.videoImg, videoImageUrl, (com.bumptech.glide.request.RequestOptions)null, com.naver.vibe.ui.databinding.GlideOptionProvider.forVideoErrorAttrId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoVideoTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        // Both fields are read once so the null check and the call see the same listener; video
        // may be null and is passed unchanged.
        com.naver.vibe.repository.model.Video video = mVideo;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // There is only one click source, id 1 on the root, so sourceId is not consulted.
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClicked(video);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): video.isAdult is false
        flag 4 (0x10L): video.isAdult is true
    flag mapping end*/
}
