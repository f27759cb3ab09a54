/*
 * Binds one artist row: the title text and the artist image come from an ArtistSearchViewModel,
 * and a tap on the row is passed back to that model. Property changes on the model set dirty bits,
 * and executeBindings refreshes only the affected views. The click listener is created once and
 * installed on a full rebind. It forwards through _internalCallbackOnClick to onItemClicked,
 * passing the artist the model holds at click time.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistSearchViewModel;

public class ViewArtistSearchItemBindingImpl extends ViewArtistSearchItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The border view has an id but no bound expression, so it is mapped by id into slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.border, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mItemClickCallback;

  public ViewArtistSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are used: 0 is the root layout, 1 the image, 2 the title and 3 the border.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewArtistSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.artistImg.setTag(null);
    this.artistTitle.setTag(null);
    // The root layout is kept privately because it only carries the click listener.
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mItemClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind flag. Each mask below (0xf, 0xd, 0xb and 0x8) contains it.
        mDirtyFlags = 0x8L;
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
    // viewmodel
    if (268 == variableId) {
      setViewmodel((com.naver.vibe.ui.artistlike.ArtistSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ArtistSearchViewModel Viewmodel) {
    // Moves the observer on local field 0 to the new model before storing it, so its later changes
    // reach onFieldChange.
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
        return onViewmodelFieldChanged((com.naver.vibe.ui.artistlike.ArtistSearchViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property ids to dirty bits. 0 means every property changed and sets the model bit.
   * Unknown ids return false, so no rebind is scheduled.
   */
  private boolean onViewmodelFieldChanged(ArtistSearchViewModel Viewmodel, int fieldId) {
    // any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // artistImgUrl
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // title
    else if (fieldId == 242) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelArtistImgUrl = null;
    com.naver.vibe.ui.artistlike.ArtistSearchViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelTitle = null;

    // For example, a title change sets 0x4. The 0xd mask matches but 0xb does not, so only the
    // text is updated and the image is not reloaded.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {
          if (viewmodel != null) {
            // read viewmodel.title
            viewmodelTitle = viewmodel.getTitle();
          }
        }
        if ((dirtyFlags & 0xbL) != 0) {
          if (viewmodel != null) {
            // read viewmodel.artistImgUrl
            viewmodelArtistImgUrl = viewmodel.getArtistImgUrl();
          }
        }
    }
      if ((dirtyFlags & 0xbL) != 0) {
        // Passes artist-specific Glide options and a theme attribute for the default image. A null
        // model gives a null URL.
        com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.artistImg, viewmodelArtistImgUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), R.attr.commonArtistDefaultImg);
      }
      if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTitle, viewmodelTitle);
      }
      // The listener does not depend on the model, so it is set only on a full rebind.
      if ((dirtyFlags & 0x8L) != 0) {
        this.mRootLayout.setOnClickListener(mItemClickCallback);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
    // viewmodel
    com.naver.vibe.ui.artistlike.ArtistSearchViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // With a null model the click is ignored.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




      // The artist is read at click time, so it always comes from the current model.
      viewmodel.onItemClicked(viewmodel.getArtist());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): viewmodel.artistImgUrl
      flag 2 (0x4L): viewmodel.title
      flag 3 (0x8L): null
    flag mapping end*/
}
