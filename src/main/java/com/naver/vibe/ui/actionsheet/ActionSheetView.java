/*
 * Hosts the action sheet layout under a bottom-sheet behavior and reports state changes to
 * ActionSheetManager through a subject that emits a state only when it differs from the last one.
 * The view starts invisible and hidden and fades in as the sheet slides. When the sheet slides
 * fully down, it forces a HIDDEN emission and asks the manager to close.
 */
package com.naver.vibe.ui.actionsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.naver.vibe.databinding.ActionSheetLayoutBinding;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ActionSheetView extends FrameLayout {

	/**
	 * A PublishSubject only delivers states emitted after subscription, which is why
	 * ActionSheetManager subscribes before it hides the view.
	 */
	private Subject<Integer> bottomSheetStateSubject = PublishSubject.create();
	private ActionSheetLayoutBinding binding;
	private BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Starts at HIDDEN, so the initial hidden state is never emitted.
	 */
	private int lastBottomSheetState = BottomSheetBehavior.STATE_HIDDEN;

	public ActionSheetView(@NonNull Context context) {
		super(context);
		initViews();
	}

	public ActionSheetView(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ActionSheetView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public ActionSheetView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflated with attach set to true, so the layout becomes a child of this view.
		binding = ActionSheetLayoutBinding.inflate(inflater, this, true);
		setVisibility(View.INVISIBLE);

		// The behavior is attached to the item list, so the list is what slides.
		// BottomSheetBehavior.from requires that view's parent to be a CoordinatorLayout.
		bottomSheetBehavior = BottomSheetBehavior.from(binding.actionSheetItemList);
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				setBottomSheetState(newState);
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				setVisibility(slideOffset > 0 ? View.VISIBLE : View.INVISIBLE);
				// Alpha grows 2.5 times as fast as the offset, reaching 1 at an offset of 0.4; an
				// offset of 0.2 gives 0.5.
				setAlpha(2.5f * slideOffset);

				// At offset 0 HIDDEN is emitted straight away, and a later HIDDEN from
				// onStateChanged is dropped as a repeat; close() then clears the manager
				// immediately.
				if (slideOffset == 0) {
					setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
					ActionSheetManager.getInstance().close();
				}
			}
		});

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		// Rows stack from the end, so a short list sits at the bottom of the sheet.
		linearLayoutManager.setStackFromEnd(true);
		binding.actionSheetItemList.setLayoutManager(linearLayoutManager);
		binding.actionSheetItemList.setAdapter(new ActionSheetItemAdapter());
	}

	private void setBottomSheetState(int newState) {
		// A state equal to the last emitted state is not emitted.
		if (newState != lastBottomSheetState) {
			lastBottomSheetState = newState;
			bottomSheetStateSubject.onNext(newState);
		}
	}

	public Subject<Integer> getBottomSheetStateSubject() {
		return bottomSheetStateSubject;
	}

	public BottomSheetBehavior getBottomSheetBehavior() {
		return bottomSheetBehavior;
	}

	public ActionSheetLayoutBinding getBinding() {
		return binding;
	}

	public void expand() {
		if (bottomSheetBehavior == null) {
			return;
		}

		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	public void hide() {
		if (bottomSheetBehavior == null) {
			return;
		}
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
	}
}
