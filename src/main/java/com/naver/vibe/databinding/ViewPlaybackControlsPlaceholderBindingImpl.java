/*
 * Binds the placeholder playback-controls layout to four plain values: an image URL for the album
 * art, a title, a subtitle for the second text line, and a PlaybackControlsViewModel that is used
 * only on click. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then writes only the views whose bits are dirty. Nothing is observed, so
 * every update must come through a setter.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;

public class ViewPlaybackControlsPlaceholderBindingImpl extends ViewPlaybackControlsPlaceholderBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the border is found by id. The other four views carry binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.border, 4);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewPlaybackControlsPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPlaybackControlsPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.placeholderAlbumArt.setTag(null);
        this.placeholderArtist.setTag(null);
        this.placeholderLayout.setTag(null);
        this.placeholderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Starting from the full-refresh bit makes the first pass write every view and install the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 image URL, 0x2 title, 0x4 view model, 0x8 subtitle and 0x10
                // full refresh. 0x10 is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Four variable ids are accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // imageUrl
        if (103 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        // title
        else if (242 == variableId) {
            setTitle((java.lang.String) variable);
        }
        // viewModel
        else if (267 == variableId) {
            setViewModel((com.naver.vibe.miniplayer.PlaybackControlsViewModel) variable);
        }
        // subtitle
        else if (226 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {

        // There is no updateRegistration here because a String cannot notify. The new value is
        // read at the next rebind.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {

        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.naver.vibe.miniplayer.PlaybackControlsViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of no mask in executeBindings, so a new view model redraws nothing.
            // The view model is read only when the layout is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {

        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        com.naver.vibe.miniplayer.PlaybackControlsViewModel viewModel = mViewModel;
        java.lang.String subtitle = mSubtitle;
        int subtitleNullViewGONEViewVISIBLE = 0;
        boolean subtitleNull = false;

        // Mask 0x18 covers the subtitle and a full refresh. A null subtitle hides the artist line
        // with GONE, freeing its space, and any non-null value shows it. The text is written under
        // the same mask.
        if ((dirtyFlags & 0x18L) != 0) {


            // read subtitle == null
            subtitleNull = (subtitle) == (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            subtitleNullViewGONEViewVISIBLE = subtitleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x11 covers the image URL and a full refresh. A null URL is passed unchanged to the
        // image adapter, together with the commonTrackDefaultImg attribute.
        if ((dirtyFlags & 0x11L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.placeholderAlbumArt, imageUrl, (RequestOptions) null, com.naver.vibe.R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderArtist, subtitle);
            this.placeholderArtist.setVisibility(subtitleNullViewGONEViewVISIBLE);
        }
        // The listener is installed only on a full refresh and reads mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.placeholderLayout.setOnClickListener(mCallback);
        }
        // Mask 0x12 covers the title and a full refresh. A null title is written as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderTitle, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.naver.vibe.miniplayer.PlaybackControlsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is ignored. With no view model set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickControlLayout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
