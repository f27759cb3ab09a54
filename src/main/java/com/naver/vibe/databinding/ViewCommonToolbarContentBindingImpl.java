/*
 * Keeps the common toolbar's views in step with a ToolbarViewModel. It sets title and subtitle
 * text with visibility, three alpha values, and title and subtitle text sizes picked by the
 * viewmodel's isLocalTrackList flag. Two observables are watched: the viewmodel in local field 1
 * and its isLocalTrackList ObservableBoolean in local field 0. Their changes arrive in
 * onFieldChange and become bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, reads only the values whose bits are set and writes only the affected views. The
 * binding is built from an array of root views, and the first one is passed to the base class.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewCommonToolbarContentBindingImpl extends ViewCommonToolbarContentBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views are mapped across the whole roots array into nine slots; the private constructor shows
     * which slot feeds which field, with the background view in slot 0.
     */
    public ViewCommonToolbarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewCommonToolbarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the isLocalTrackList flag and 1
        // for the viewmodel.
        super(bindingComponent, roots[0], 2
            , (android.view.View) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.background.setTag(null);
        this.centerItemHolder.setTag(null);
        this.endHeaderSubtitle.setTag(null);
        this.endHeaderTitle.setTag(null);
        this.insetsGuideTop.setTag(null);
        this.leftItemHolder.setTag(null);
        this.rightItemHolder.setTag(null);
        this.titleGuideLeft.setTag(null);
        this.titleGuideRight.setTag(null);
        // Records this binding on every root in the array; invalidateAll then sets the full-rebind
        // bit for the first pass.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough because every mask in executeBindings (0x92, 0x83, 0xa2, 0xc2,
     * 0x86, 0x8a) includes it, so the next pass rereads each value and updates each view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the id labelled viewmodel; any other id returns false. A value of another type
     * for that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new viewmodel as local field 1 and sets 0x2, which every value mask contains.
     * Watching the new viewmodel's isLocalTrackList flag begins only when executeBindings runs the
     * 0x83 block.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.toolbar.ToolbarViewModel Viewmodel) {
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Dispatches by local field: 0 is the isLocalTrackList flag and 1 the viewmodel; an unknown id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markLocalTrackListDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return markViewmodelDirty((com.naver.vibe.ui.toolbar.ToolbarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its own value change with field id 0, which becomes bit 0x1, so
     * only the text-size block (mask 0x83) reruns; any other id is ignored.
     */
    private boolean markLocalTrackListDirty(androidx.databinding.ObservableBoolean LocalTrackList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each viewmodel property id labelled below gets its own bit from 0x2 to 0x40. A changed
     * title, for example, sets 0x10, so executeBindings reruns only the title block and its
     * setText and setVisibility calls.
     */
    private boolean markViewmodelDirty(com.naver.vibe.ui.toolbar.ToolbarViewModel Viewmodel, int fieldId) {
        // whole viewmodel
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.backgroundAlpha
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewmodel.titleAlpha
        if (fieldId == 243) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewmodel.title
        if (fieldId == 242) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewmodel.subtitleAlpha
        if (fieldId == 227) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewmodel.subtitle
        if (fieldId == 226) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps changes that arrive during this pass
        // as bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.toolbar.ToolbarViewModel viewmodel = mViewmodel;
        // viewmodelSubtitle
        java.lang.String viewmodelSubtitle = null;
        // localTrackList
        androidx.databinding.ObservableBoolean localTrackList = null;
        // localTrackList.get()
        boolean localTrackListGet = false;
        // TextUtils.isEmpty(viewmodelSubtitle)
        boolean viewmodelSubtitleEmpty = false;
        // viewmodelSubtitleViewVISIBLEViewGONE
        int viewmodelSubtitleViewVISIBLEViewGONE = 0;
        // viewmodelTitle
        java.lang.String viewmodelTitle = null;
        // TextUtils.isEmpty(viewmodelTitle)
        boolean viewmodelTitleEmpty = false;
        // viewmodelTitleViewVISIBLEViewGONE
        int viewmodelTitleViewVISIBLEViewGONE = 0;
        // viewmodelSubtitleAlpha
        float viewmodelSubtitleAlpha = 0f;
        // localTrackListDimenCommonTitle
        float localTrackListDimenCommonTitle = 0f;
        // viewmodelBackgroundAlpha
        float viewmodelBackgroundAlpha = 0f;
        // localTrackListDimenCommonSubtitle
        float localTrackListDimenCommonSubtitle = 0f;
        // viewmodelTitleAlpha
        float viewmodelTitleAlpha = 0f;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x92 is title 0x10, viewmodel 0x2 and full rebind 0x80. TextUtils.isEmpty
            // treats null and "" alike, so a missing viewmodel or a blank title hides the title
            // with GONE, while any non-empty title leaves it VISIBLE.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read viewmodel.title
                    viewmodelTitle = (viewmodel != null) ? viewmodel.getTitle() : null;
                    // read TextUtils.isEmpty(viewmodel.title)
                    viewmodelTitleEmpty = android.text.TextUtils.isEmpty(viewmodelTitle);
                if((dirtyFlags & 0x92L) != 0) {
                    if(viewmodelTitleEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(viewmodel.title) ? View.GONE : View.VISIBLE
                    viewmodelTitleViewVISIBLEViewGONE = ((viewmodelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs when the flag itself (0x1), the viewmodel (0x2) or a full rebind is dirty.
            // updateRegistration(0, ...) points local field 0 at the current viewmodel's flag, so
            // replacing the viewmodel stops updates from the old flag.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read viewmodel != null ? viewmodel.isLocalTrackList : null
                    localTrackList = (viewmodel != null) ? (viewmodel.isLocalTrackList) : (null);
                updateRegistration(0, localTrackList);
                    // read localTrackList != null ? localTrackList.get() : false
                    localTrackListGet = localTrackList != null ? localTrackList.get() : false;
                // A true flag selects the toolbar_common_* dimensions; false, including a null
                // viewmodel or a null flag, selects the toolbar_local_* ones. getDimension returns
                // pixels, which matches the pixel unit the setTextSize adapter applies below.
                if((dirtyFlags & 0x83L) != 0) {
                    if(localTrackListGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read localTrackListGet ? R.dimen.toolbar_common_subtitle_size : R.dimen.toolbar_local_subtitle_size
                    localTrackListDimenCommonSubtitle = ((localTrackListGet) ? (endHeaderSubtitle.getResources().getDimension(R.dimen.toolbar_common_subtitle_size)) : (endHeaderSubtitle.getResources().getDimension(R.dimen.toolbar_local_subtitle_size)));
                    // read localTrackListGet ? R.dimen.toolbar_common_title_size : R.dimen.toolbar_local_title_size
                    localTrackListDimenCommonTitle = ((localTrackListGet) ? (endHeaderTitle.getResources().getDimension(R.dimen.toolbar_common_title_size)) : (endHeaderTitle.getResources().getDimension(R.dimen.toolbar_local_title_size)));
            }
            // With a null viewmodel the subtitle alpha stays at its initial 0f, so the subtitle is
            // drawn fully transparent. The background alpha block below behaves the same, and the
            // title alpha gives 0f explicitly.
            if ((dirtyFlags & 0xa2L) != 0) {

                if(viewmodel != null) {
                        // read viewmodel.subtitleAlpha
                        viewmodelSubtitleAlpha = viewmodel.getSubtitleAlpha();
                }
            }
            // Mask 0xc2 covers subtitle 0x40; as with the title, a null or empty subtitle gives
            // GONE and any other text VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewmodel.subtitle
                    viewmodelSubtitle = ((viewmodel != null) ? viewmodel.getSubtitle() : null);
                    // read TextUtils.isEmpty(viewmodel.subtitle)
                    viewmodelSubtitleEmpty = android.text.TextUtils.isEmpty(viewmodelSubtitle);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelSubtitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read TextUtils.isEmpty(viewmodelSubtitle) ? View.GONE : View.VISIBLE
                    viewmodelSubtitleViewVISIBLEViewGONE = ((viewmodelSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x86L) != 0) {

                if(viewmodel != null) {
                        // read viewmodel.backgroundAlpha
                        viewmodelBackgroundAlpha = viewmodel.getBackgroundAlpha();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                    // read viewmodel.titleAlpha
                    viewmodelTitleAlpha = ((viewmodel != null) ? viewmodel.getTitleAlpha() : 0f);
            }
        }
        // Each setAlpha call is guarded by getBuildSdkInt() >= 11, so below that level the alpha
        // values are read but never applied.
        if ((dirtyFlags & 0x86L) != 0) {
            if(getBuildSdkInt() >= 11) {

                    this.background.setAlpha(viewmodelBackgroundAlpha);
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if(getBuildSdkInt() >= 11) {

                    this.endHeaderSubtitle.setAlpha(viewmodelSubtitleAlpha);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHeaderSubtitle, viewmodelSubtitle);
            this.endHeaderSubtitle.setVisibility(viewmodelSubtitleViewVISIBLEViewGONE);
        }
        // One boolean decides both sizes, so both text views are written together whenever the
        // flag, the viewmodel or a full rebind is dirty.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.endHeaderSubtitle, localTrackListDimenCommonSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.endHeaderTitle, localTrackListDimenCommonTitle);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            if(getBuildSdkInt() >= 11) {

                    this.endHeaderTitle.setAlpha(viewmodelTitleAlpha);
            }
        }
        // Text and visibility come from the same read of the title, so they are always written
        // together.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHeaderTitle, viewmodelTitle);
            this.endHeaderTitle.setVisibility(viewmodelTitleViewVISIBLEViewGONE);
        }
    }
    /**
     * Replaced by 0x80 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
