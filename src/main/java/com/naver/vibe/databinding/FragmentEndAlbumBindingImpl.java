/*
 * Binds the album end-page layout. The constructor maps the layout's views and three included
 * layouts, and executeBindings pushes an AlbumEndPageViewModel and a MultiSelectionHandler into
 * them. Each setter and each observed sub-view-model change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the object lock, then reruns only
 * the blocks whose masks match. Bit 0x800, set by invalidateAll, is in every mask, so a full
 * invalidation reruns every block, including fixed full-screen settings. The included
 * end-main-info, play-shuffle and error-handling bindings share this binding's lifecycle owner and
 * invalidation, and run after its own work.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class FragmentEndAlbumBindingImpl extends FragmentEndAlbumBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Tells mapBindings which included layouts sit under which mapped view. Slot 1 holds the
		// play-shuffle and error-handling includes at slots 8 and 9, and slot 3 holds the
		// end-main-info include at slot 7.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(1,
			new String[]{"view_play_shuffle_btn", "view_error_handling"},
			new int[]{8, 9},
			new int[]{R.layout.view_play_shuffle_btn, R.layout.view_error_handling});
		sIncludes.setIncludes(3,
			new String[]{"view_end_main_info"},
			new int[]{7},
			new int[]{R.layout.view_end_main_info});
		sViewsWithIds = new SparseIntArray();
		// The head-layer stub is found by its view id rather than by a binding tag, and is stored
		// at slot 10.
		sViewsWithIds.put(R.id.head_layer_stub, 10);
	}

	// views
	@NonNull
	private final android.widget.FrameLayout rootLayout;
	@Nullable
	private final ViewErrorHandlingBinding error_handling;

	public FragmentEndAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// A slot count of 11 covers indices 0 to 10, which the private constructor reads back from
		// the mapped array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private FragmentEndAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. Each
		// array index must agree with the include and id tables built in the static block.
		super(bindingComponent, root, 8
			, (com.google.android.material.appbar.AppBarLayout) bindings[2]
			, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
			, (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[6]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
			, (com.naver.vibe.databinding.ViewEndMainInfoBinding) bindings[7]
			, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
			, (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[5]
			, (com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) bindings[8]
			, (androidx.appcompat.widget.Toolbar) bindings[4]
		);
		// executeBindings dereferences mBindingComponent to get adapters, so a binding built
		// without a component fails here rather than later.
		ensureBindingComponentIsNotNull(EndMainInfoFullScreenBindingAdapter.class);
		// Clearing the tags removes the markers mapBindings used to locate these views.
		this.appBar.setTag(null);
		this.collapsingToolbar.setTag(null);
		this.commonToolbar.setTag(null);
		this.endCoordLayout.setTag(null);
		// Links each included binding to this one so that their changes and rebinds are tied to
		// this binding.
		setContainedBinding(this.endMainInfo);
		this.headLayerStub.setContainingBinding(this);
		this.itemListRecyclerView.setTag(null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.error_handling = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[9];
		setContainedBinding(this.error_handling);
		setContainedBinding(this.playShuffleBtn);
		this.toolbar.setTag(null);
		// Associates this binding with the root view so it can be looked up from that view later.
		setRootTag(root);
		// Replaces the all-ones initial value of mDirtyFlags with 0x800 and schedules the first
		// full bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment is enough because 0x800 alone selects every block in
			// executeBindings.
			mDirtyFlags = 0x800L;
		}
		endMainInfo.invalidateAll();
		playShuffleBtn.invalidateAll();
		error_handling.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Only this binding's flags are read under the lock; the included bindings are queried
			// afterwards, in a fixed order, outside it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (endMainInfo.hasPendingBindings()) {
			return true;
		}
		if (playShuffleBtn.hasPendingBindings()) {
			return true;
		}
		if (error_handling.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The ids match those the two setters pass to notifyPropertyChanged. Any other id returns
		// false, which tells the caller this layout has no such variable.
		if (137 == variableId) {
			setMultiSelectionHandler((com.naver.vibe.ui.multiselection.MultiSelectionHandler) variable);
		} else if (268 == variableId) {
			setViewmodel((com.naver.vibe.ui.end.album.AlbumEndPageViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMultiSelectionHandler(@Nullable com.naver.vibe.ui.multiselection.MultiSelectionHandler MultiSelectionHandler) {
		// The field is written before its bit is set, so the next executeBindings reads the new
		// handler. Bit 0x100 selects only the multi-selection block (mask 0x900).
		mMultiSelectionHandler = MultiSelectionHandler;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(137);
		super.requestRebind();
	}

	@Override
	public void setViewmodel(@Nullable com.naver.vibe.ui.end.album.AlbumEndPageViewModel Viewmodel) {
		// Bit 0x200 appears in all four sub-view-model masks, so a new view model re-reads every
		// sub-view-model and moves every listener onto the new objects.
		mViewmodel = Viewmodel;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(268);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The same owner is pushed to each included binding so their observation follows this
		// fragment's lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		endMainInfo.setLifecycleOwner(lifecycleOwner);
		playShuffleBtn.setLifecycleOwner(lifecycleOwner);
		error_handling.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration. A true result marks the
		// change as relevant so a rebind follows, while false ignores it.
		switch (localFieldId) {
			case 0:
				return onEndInfoChange((com.naver.vibe.ui.end.EndInfoItemViewModel) object, fieldId);
			case 1:
				return onInsetsChange((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
			case 2:
				return onPlayShuffleBtnBindingChange((com.naver.vibe.databinding.ViewPlayShuffleBtnBinding) object, fieldId);
			case 3:
				return onCommonToolbarViewModelChange((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
			case 4:
				return onErrorHandlingViewModelChange((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
			case 5:
				return onEndMainInfoBindingChange((com.naver.vibe.databinding.ViewEndMainInfoBinding) object, fieldId);
			case 6:
				return onPlayShuffleBtnViewModelChange((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
			case 7:
				return onFullScreenInsetsChange((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
		}
		return false;
	}

	private boolean onEndInfoChange(com.naver.vibe.ui.end.EndInfoItemViewModel EndInfo, int fieldId) {
		// fieldId 0 sets 0x1, which is in masks 0xe01 and 0xa01. fieldId 54 sets 0x400, which is
		// only in 0xe01. So a 54 change re-reads isDataLoaded and the list visibility, but does
		// not redo the alpha transition or endMainInfo.setViewmodel.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 54) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onInsetsChange(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Insets, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onPlayShuffleBtnBindingChange(com.naver.vibe.databinding.ViewPlayShuffleBtnBinding PlayShuffleBtnBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onCommonToolbarViewModelChange(com.naver.vibe.ui.toolbar.CommonToolbarViewModel CommonToolbarViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onErrorHandlingViewModelChange(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onEndMainInfoBindingChange(com.naver.vibe.databinding.ViewEndMainInfoBinding EndMainInfoBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onPlayShuffleBtnViewModelChange(com.naver.vibe.ui.end.PlayShuffleBtnViewModel PlayShuffleBtnViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onFullScreenInsetsChange(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer FullScreenInsets, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and zeroed together under the lock, so a change arriving during this
		// pass sets fresh bits and gets its own later pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.naver.vibe.ui.multiselection.MultiSelectionHandler multiSelectionHandler = mMultiSelectionHandler;
		com.naver.vibe.ui.end.album.AlbumEndPageViewModel viewmodel = mViewmodel;
		com.naver.vibe.ui.toolbar.CommonToolbarViewModel viewmodelToolbarViewModel = null;
		com.naver.vibe.ui.end.EndInfoItemViewModel viewmodelEndMainInfoViewModel = null;
		int viewmodelEndMainInfoViewModelIsDataLoadedViewVISIBLEViewGONE = 0;
		com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewmodelPlayShuffleBtnViewModel = null;
		com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;

		// 0xe59 is the union of the four inner masks, so all view-model reads are skipped when
		// none of them is dirty.
		if ((dirtyFlags & 0xe59L) != 0) {
			if ((dirtyFlags & 0xe01L) != 0) {
				if (viewmodel != null) {
					// read viewmodel.endMainInfoViewModel
					viewmodelEndMainInfoViewModel = viewmodel.endMainInfoViewModel;
				}
				// Moves slot 0's listener from the previous object to the current one, so later
				// changes on it reach onEndInfoChange.
				updateRegistration(0, viewmodelEndMainInfoViewModel);

				boolean viewmodelEndMainInfoViewModelIsDataLoaded = false;
				// With no view model, or no end-main-info view model, isDataLoaded stays false and
				// the item list becomes GONE.
				if (viewmodelEndMainInfoViewModel != null) {
					// read viewmodel.endMainInfoViewModel.isDataLoaded
					viewmodelEndMainInfoViewModelIsDataLoaded = viewmodelEndMainInfoViewModel.isDataLoaded();
				}
				if ((dirtyFlags & 0xe01L) != 0) {
					dirtyFlags |= viewmodelEndMainInfoViewModelIsDataLoaded ? 0x2000L : 0x1000L;
				}

				// read viewmodel.endMainInfoViewModel.isDataLoaded ? View.VISIBLE : View.GONE
				viewmodelEndMainInfoViewModelIsDataLoadedViewVISIBLEViewGONE = viewmodelEndMainInfoViewModelIsDataLoaded ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0xa08L) != 0) {
				if (viewmodel != null) {
					// read viewmodel.toolbarViewModel
					viewmodelToolbarViewModel = viewmodel.toolbarViewModel;
				}
				updateRegistration(3, viewmodelToolbarViewModel);
			}
			if ((dirtyFlags & 0xa10L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.errorHandlingViewModel
					viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
				}
				updateRegistration(4, viewmodelErrorHandlingViewModel);
			}
			if ((dirtyFlags & 0xa40L) != 0) {
				if (viewmodel != null) {
					// read viewmodel.playShuffleBtnViewModel
					viewmodelPlayShuffleBtnViewModel = viewmodel.playShuffleBtnViewModel;
				}
				updateRegistration(6, viewmodelPlayShuffleBtnViewModel);
			}
		}

		// Runs when the handler changes (0x100) or on full invalidation. A changed view model
		// alone does not re-register this event.
		if ((dirtyFlags & 0x900L) != 0) {
			com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter componentAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
			componentAdapter.registerMultiSelectionHandlerVisibilityEvent(appBar, multiSelectionHandler);
		}
		if ((dirtyFlags & 0xa08L) != 0) {
			com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter componentAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
			// The toolbar view model and the endMainInfo binding are both handed to the adapter
			// along with appBar. The same view model is then given to commonToolbar.
			componentAdapter.registerCommonToolbarTransitionEvent(appBar, viewmodelToolbarViewModel, endMainInfo);
			this.commonToolbar.setViewModel(viewmodelToolbarViewModel);
		}

		if ((dirtyFlags & 0xa01L) != 0) {
			com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter componentAdapter = mBindingComponent.getEndMainInfoFullScreenBindingAdapter();
			// Reruns when the view model changes or on a whole-object change of the end-main-info
			// view model, but not on a fieldId 54 change.
			componentAdapter.registerMainInfoAlphaTransitionEvent(appBar, viewmodelEndMainInfoViewModel, toolbar);
			this.endMainInfo.setViewmodel(viewmodelEndMainInfoViewModel);
		}
		if ((dirtyFlags & 0x802L) != 0) {
			// Reached on slot 1 changes or full invalidation, and builds a fresh default
			// transformer for each call.
			mBindingComponent.getFullScreenComponentBindingAdapter()
				.setCommonToolbarGuideTop(commonToolbar, WindowInsetsTransformerFactory.createDefault());
			mBindingComponent.getFullScreenComponentBindingAdapter()
				.setMarginTop(toolbar, WindowInsetsTransformerFactory.createDefault());
		}
		if ((dirtyFlags & 0x880L) != 0) {
			mBindingComponent.getFullScreenComponentBindingAdapter()
				.setHeightWithTop(commonToolbar, WindowInsetsTransformerFactory.createAdditional(
					commonToolbar.getResources().getDimension(R.dimen.end_header_height)));
		}
		if ((dirtyFlags & 0x800L) != 0) {
			// Reached only on full invalidation. These fixed full-screen and padding values depend
			// on no variable.
			this.endMainInfo.setEnabledFullScreen(true);

			this.error_handling.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.main_contents_bottom_margin_padding_12));
			this.error_handling.setPaddingTop(getRoot().getResources().getDimension(R.dimen.end_header_height));
			this.error_handling.setEnabledFullScreen(true);
		}
		if ((dirtyFlags & 0xe01L) != 0) {
			// Uses the value computed in the 0xe01 block, which runs under the same mask, so it is
			// never applied stale.
			this.itemListRecyclerView.setVisibility(viewmodelEndMainInfoViewModelIsDataLoadedViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xa10L) != 0) {
			this.error_handling.setViewmodel(viewmodelErrorHandlingViewModel);
		}
		if ((dirtyFlags & 0xa40L) != 0) {
			this.playShuffleBtn.setViewmodel(viewmodelPlayShuffleBtnViewModel);
		}
		// Included bindings execute after this pass so they see the view models just assigned. The
		// stub's binding exists only after the stub is inflated.
		executeBindingsOn(endMainInfo);
		executeBindingsOn(playShuffleBtn);
		executeBindingsOn(error_handling);
		if (headLayerStub.getBinding() != null) {
			executeBindingsOn(headLayerStub.getBinding());
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
