/*
 * A ConstraintLayout that inflates a toolbar layout and fills its left, right and center holders
 * with item views built from a ToolbarViewModel's items. setViewModel binds the model, builds the
 * initial views, and then listens for property changes and for insertions into the left and right
 * lists. Item views start hidden and are tagged with their event type; a view is shown only when
 * its type is among the model's activated types. The side with more visible items sets both title
 * guidelines. An optional listener is told about each item view as it is added.
 */
package com.naver.vibe.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.databinding.ViewCommonToolbarContentBinding;
import com.naver.vibe.ui.databinding.SimpleListChangeListener;
import com.naver.vibe.ui.toolbar.item.ToolbarItemViewModel;

import java.util.List;

public class CommonToolbar extends ConstraintLayout {

    /**
     * toolbar item 이 새로 추가되었을 때 호출한다.
     */
    public interface ToolbarItemChangeListener {
        /**
         * Called for center, left and right item views right after they are attached, with the
         * type that was also set as the view's tag.
         */
        void onToolbarItemAdded(View itemView, ToolbarEventType eventType);
    }

    /**
     * Created in initContent by every constructor, so it is non-null after construction.
     */
    private ViewCommonToolbarContentBinding binding;
    /**
     * Null until setViewModel runs; the visibility and guideline helpers read it, so they must not
     * run before then.
     */
    private ToolbarViewModel viewModel;
    private ToolbarItemChangeListener itemChangeListener;

    public CommonToolbar(Context context) {
        super(context);
        initContent(context);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContent(context);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent(context);
    }

    private void initContent(Context context) {
        // attachToRoot true adds the inflated content directly as children of this layout.
        binding = ViewCommonToolbarContentBinding.inflate(LayoutInflater.from(context), this, true);

        // 자식 뷰가 잘리지 않도록
        setClipToPadding(false);
        // Together with the padding setting above, this lets item views draw outside the toolbar's
        // bounds.
        setClipChildren(false);
    }

    /**
     * 지정된 데이터 바인딩 모델을 설정한다.
     *
     * @param vm 데이터 바인딩 모델
     */
    public void setViewModel(ToolbarViewModel vm) {
        binding.setViewmodel(vm);
        viewModel = vm;

        // A null center item leaves the holder unchanged.
        setCenterItem(vm.getCenterItem());

        // left
        addItemViews(binding.leftItemHolder, viewModel.getLeftItems(), 0, viewModel.getLeftItems().size());
        // right
        addItemViews(binding.rightItemHolder, viewModel.getRightItems(), 0, viewModel.getRightItems().size());

        // Newly added views are GONE, so this pass shows those whose types are activated.
        updateItemVisibility();

        // Guideline widths come from the activated types, not from the views' current visibility.
        updateTitleGuidelines();

        // Only three property ids are handled; any other change is ignored.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switch (propertyId) {
                    case 28:
                        setCenterItem(vm.getCenterItem());
                        break;
                    case 270:
                        setToolbarVisible(vm.isVisible());
                        break;
                    case 4:
                        // Visibility and guidelines are recomputed together so the title area
                        // matches the items shown.
                        updateItemVisibility();
                        updateTitleGuidelines();
                        break;
                }
            }
        });

        // left item list change
        vm.getLeftItems().addOnListChangedCallback(new SimpleListChangeListener<ObservableList<ToolbarItemViewModel>>() {
            @Override
            public void onItemRangeInserted(ObservableList<ToolbarItemViewModel> sender, int positionStart, int itemCount) {
                // Only insertions are handled by these listeners.
                addItemViews(binding.leftItemHolder, sender, positionStart, itemCount);
            }
        });

        // right item list change
        vm.getRightItems().addOnListChangedCallback(new SimpleListChangeListener<ObservableList<ToolbarItemViewModel>>() {
            @Override
            public void onItemRangeInserted(ObservableList<ToolbarItemViewModel> sender, int positionStart, int itemCount) {
                addItemViews(binding.rightItemHolder, sender, positionStart, itemCount);
            }
        });
    }

    public void setToolbarItemChangeListener(ToolbarItemChangeListener listener) {
        this.itemChangeListener = listener;
    }

    // visibility 지정
    private void setToolbarVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    // 아이템 별 visibility 지정
    private void updateItemVisibility() {
        for (int i = 0; i < binding.leftItemHolder.getChildCount(); i++) {
            updateViewVisibility(binding.leftItemHolder.getChildAt(i));
        }
        for (int i = 0; i < binding.rightItemHolder.getChildCount(); i++) {
            updateViewVisibility(binding.rightItemHolder.getChildAt(i));
        }
    }

    private void updateViewVisibility(View view) {
        // Views without a ToolbarEventType tag are left untouched.
        if (view != null && view.getTag() instanceof ToolbarEventType) {
            ToolbarEventType type = (ToolbarEventType) view.getTag();
            if (viewModel.getActivatedTypes().contains(type)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private boolean isItemVisible(View itemView) {
        // The cast expects every holder child to carry a ToolbarEventType tag; a tag of any other
        // type would throw here.
        ToolbarEventType type = (ToolbarEventType) itemView.getTag();
        return viewModel.getActivatedTypes().contains(type);
    }

    // center item 설정
    private void setCenterItem(ToolbarItemViewModel centerItem) {
        // A null item leaves the current center view in place.
        if (centerItem == null) {
            return;
        }

        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), centerItem.getLayoutRes(), binding.centerItemHolder, false);
        itemBinding.setVariable(BR.viewmodel, centerItem);
        itemBinding.getRoot().setTag(centerItem.getToolbarItemType());

        // set center
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
        params.gravity = Gravity.CENTER;
        itemBinding.getRoot().setLayoutParams(params);

        // Any earlier center view is removed, so at most one center item exists at a time.
        binding.centerItemHolder.removeAllViews();
        binding.centerItemHolder.addView(itemBinding.getRoot());

        notifyToolbarItemAdded(itemBinding.getRoot(), centerItem.getToolbarItemType());
    }

    // left right item 설정. center에는 해당 Group을 사용하지 않으므로 사용할 수 없음
    private void addItemViews(ViewGroup parent, List<ToolbarItemViewModel> items, int positionStart, int count) {
        for (int i = positionStart; i < positionStart + count; i++) {
            // Indices that already have a child are skipped: after 2 items are built, inserting 1
            // item at index 2 builds only index 2.
            if (parent.getChildAt(i) == null) {
                ToolbarItemViewModel itemVm = items.get(i);
                // The model's event relay is set before binding, so the item's events go to the
                // toolbar's shared relay.
                itemVm.setItemEventRelay(viewModel.getItemEventRelay());

                ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), itemVm.getLayoutRes(), parent, false);
                itemBinding.setVariable(BR.viewmodel, itemVm);
                itemBinding.getRoot().setTag(itemVm.getToolbarItemType());

                // Starts hidden; updateItemVisibility decides later whether it shows.
                itemBinding.getRoot().setVisibility(View.GONE); // set visible gone 처리

                // set item
                parent.addView(itemBinding.getRoot(), i);
                notifyToolbarItemAdded(itemBinding.getRoot(), itemVm.getToolbarItemType());
            }
        }
    }

    private void updateTitleGuidelines() {
        int visibleLeft = 0;
        int visibleRight = 0;
        for (int i = 0; i < binding.leftItemHolder.getChildCount(); i++) {
            if (isItemVisible(binding.leftItemHolder.getChildAt(i))) {
                visibleLeft++;
            }
        }
        for (int i = 0; i < binding.rightItemHolder.getChildCount(); i++) {
            if (isItemVisible(binding.rightItemHolder.getChildAt(i))) {
                visibleRight++;
            }
        }
        // 가이드 라인 재지정
        int guidelinePadding = (int) (Math.max(visibleLeft, visibleRight) * getResources().getDimension(R.dimen.toolbar_item_width_include_padding));
        int sidePadding = (int) getResources().getDimension(R.dimen.toolbar_side_padding);
        binding.titleGuideLeft.setGuidelineBegin(guidelinePadding + sidePadding);
        binding.titleGuideRight.setGuidelineEnd(guidelinePadding + sidePadding);
    }


    private void notifyToolbarItemAdded(View itemView, ToolbarEventType eventType) {
        if (itemChangeListener != null) {
            itemChangeListener.onToolbarItemAdded(itemView, eventType);
        }
    }

    /**
     * 상단 인셋 가이드 라인 재 지정
     *
     * @param lineTop 상단 인셋 가이드 위치
     */
    public void setInsetsGuideTop(int lineTop) {
        // setGuidelineBegin takes a pixel offset from the top.
        binding.insetsGuideTop.setGuidelineBegin(lineTop);
    }
}
