/*
 * Builds the bottom action frame for multi-selection inside a given container. Taps on its menu
 * items become SelectionModeMenuEvent messages on a shared relay. The constructor inflates the
 * frame without attaching it. setVisible then adds the frame to the container or removes it,
 * guarded by the attached flag. Menu items are appended to the frame's bottom holder, each with an
 * equal share of its width, and a tap is forwarded only while that holder is enabled.
 */
package com.naver.vibe.ui.multiselection;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.databinding.ItemMultiSelectActionBinding;
import com.naver.vibe.databinding.MultiSelectionFrameBinding;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.ui.multiselection.event.SelectionModeMenuEvent;
import com.naver.vibe.util.bus.RxAction;

import java.util.Collection;

public class MultiSelectionView {

    private MultiSelectionFrameBinding binding;
    private ViewGroup parent;
    private Relay<RxAction> eventRelay;
    /**
     * Tracks whether the frame root is currently a child of parent, so attach and detach each act
     * at most once per transition.
     */
    private boolean attached = false;

    public MultiSelectionView(ViewGroup parent,
                              ViewDataBindingFactory bindingFactory,
                              Relay<RxAction> eventRelay) {
        this.parent = parent;
        this.eventRelay = eventRelay;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false so the frame stays out of the container until setVisible(true);
        // the parent is still used to build the root's layout params.
        binding = (MultiSelectionFrameBinding) bindingFactory.inflate(inflater,
                R.layout.multi_selection_frame, parent, false);
    }

    /**
     * Returns the container given to the constructor, not the inflated frame, which sits inside it
     * only while visible.
     */
    public View getView() {
        return parent;
    }

    public void setViewModel(MultiSelectionFrameViewModel viewModel) {
        binding.setViewmodel(viewModel);
    }

    /**
     * Appends in the collection's iteration order without clearing, so a second call adds its
     * items after the ones already there.
     */
    public void setActionMenu(Collection<MultiSelectionMenuItem> menuItems) {
        for (MultiSelectionMenuItem menuItem : menuItems) {
            addActionMenu(menuItem);
        }
    }

    public void addActionMenu(MultiSelectionMenuItem menuItem) {
        View menuItemView = createMenuItemView(menuItem);
        binding.bottomMenuHolder.addView(menuItemView);
    }

    private View createMenuItemView(MultiSelectionMenuItem menuItem) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the holder without attaching, so the root gets layout params that the
        // next step copies; addActionMenu does the actual adding.
        ItemMultiSelectActionBinding binding = ItemMultiSelectActionBinding.inflate(inflater,
                this.binding.bottomMenuHolder, false);
        binding.setItem(menuItem);

        // Width 0 with weight 1 gives every item an equal share of a horizontal holder: four items
        // each take a quarter of its width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.getRoot().getLayoutParams());
        layoutParams.width = 0;
        layoutParams.weight = 1f;
        layoutParams.gravity = Gravity.CENTER;
        View view = binding.getRoot();
        // Makes the item's drawable state, such as enabled or pressed, follow the holder's state.
        view.setDuplicateParentStateEnabled(true);
        view.setLayoutParams(layoutParams);
        view.setOnClickListener(v -> onMenuItemClick(menuItem, v));

        return view;
    }

    private void onMenuItemClick(MultiSelectionMenuItem menuItem, View view) {
        // Taps are dropped while the holder is disabled; the item views still receive clicks, so
        // the check has to happen here.
        if ( !binding.bottomMenuHolder.isEnabled() ) {
            return;
        }

        eventRelay.accept(new SelectionModeMenuEvent(menuItem));
    }

    public void setVisible(boolean visible) {
        if ( visible ) {
            attach();
        } else {
            detach();
        }
    }

    private void attach() {
        if ( attached ) {
            return;
        }
        attached = true;

        // Adding a view that already has a parent throws IllegalStateException, and the attached
        // flag prevents that on a repeated setVisible(true).
        parent.addView(binding.getRoot());
    }

    private void detach() {
        if ( !attached ) {
            return;
        }
        attached = false;

        parent.removeView(binding.getRoot());
    }
}
