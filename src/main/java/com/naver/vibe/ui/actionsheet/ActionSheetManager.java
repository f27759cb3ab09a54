/*
 * Drives one shared bottom action sheet. Sheet models sit on a stack, and the top one is bound
 * into the view that initView registers; the back button pops earlier sheets back into view until
 * the stack is empty and the sheet closes. Item events from each shown sheet are routed by type,
 * mostly to the sheet model followed by a hide, and some only after the view reports the hidden
 * state. Every subscription goes into one CompositeDisposable, which clear() empties along with
 * the stack.
 */
package com.naver.vibe.ui.actionsheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.databinding.ActionSheetLayoutBinding;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.item.LineEventReceiver;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.sheet.ActionSheetButton;
import com.naver.vibe.ui.actionsheet.sheet.ActionSheetItemListModel;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.util.theme.ThemeUtil;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class ActionSheetManager {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ActionSheetManager instance;
	/**
	 * Weak, so the manager does not keep the view alive. initView must run before open, close,
	 * isExpanded or isHidden, which read this reference directly.
	 */
	private WeakReference<ActionSheetView> viewRef;
	/**
	 * The top of the stack is the sheet on screen; when more than one sheet is stacked, the main
	 * button reads as back.
	 */
	private Stack<ActionSheetItemListModel<?>> sheetStack = new Stack<>();
	private CompositeDisposable disposables = new CompositeDisposable();

	public static ActionSheetManager getInstance() {
		if (instance == null) {
			instance = new ActionSheetManager();
		}
		return instance;
	}

	private ActionSheetManager() {
	}

	public void initView(ActionSheetView view) {
		viewRef = new WeakReference<>(view);
	}

	public void clear() {

		sheetStack.clear();
		// This also disposes the back-button and hidden-state subscriptions, including the one
		// that may have triggered this clear; each sheet model's own disposables are left to
		// clearSheetDisposables.
		disposables.clear();
	}

	public void clearSheetDisposables() {
		for (ActionSheetItemListModel<?> sheetModel : sheetStack) {
			sheetModel.clearDisposables();
		}
	}

	public void open() {

		ActionSheetView view = viewRef.get();
		if (view != null) {
			view.expand();
		}

		// A click on the main button pops the top sheet; if the view is gone, getViewMaybe
		// completes empty and nothing is subscribed.
		disposables.add(
				getViewMaybe()
						.map(ActionSheetView::getBinding)
						.flatMapObservable(binding -> RxView.clicks(binding.actionSheetBtn))
						.doOnNext(this::onBackClicked)
						.subscribe());
	}

	private void onBackClicked(Object o) throws Exception {
		popSheet();
	}

	public void close() {
		close(false);
	}

	/**
	 * With delayClearOnHide, the stack and subscriptions are kept until the view reports HIDDEN,
	 * so listeners waiting for that state still run; otherwise everything is cleared at once.
	 */
	public void close(boolean delayClearOnHide) {
		final ActionSheetView view = viewRef.get();
		if (view != null) {
			view.hide();
		}

		if (delayClearOnHide) {
			// delay moves each state 200 ms later onto RxJava's computation scheduler, and only a
			// HIDDEN state leads to clear.
			disposables.add(
					getViewMaybe()
							.map(ActionSheetView::getBottomSheetStateSubject)
							.flatMapObservable(stateSubject -> stateSubject)
							.delay(200, TimeUnit.MILLISECONDS)
							.subscribe(this::onBottomSheetHidden));
		} else {
			clear();
		}
	}

	private void onBottomSheetHidden(Integer state) throws Exception {
		if (state == BottomSheetBehavior.STATE_HIDDEN) {
			clear();
		}
	}

	private void popSheet() {
		// The stack must not be empty, or Stack.pop throws EmptyStackException. The removed
		// sheet's subscriptions are cleared, then the sheet below is rebound, or the sheet closes
		// if none is left.
		ActionSheetItemListModel<?> sheetModel = sheetStack.pop();
		sheetModel.clearDisposables();
		if (sheetStack.size() > 0) {
			bindCurrentSheet();
		} else {
			close();
		}
	}

	public void show(ActionSheetItemListModel<?> sheetModel) {

		// onPrepareActionSheet runs before the push and bind, so whatever it sets up is in place
		// when bindTopSheet subscribes to the list.
		sheetModel.onPrepareActionSheet();

		sheetStack.push(sheetModel);
		bindCurrentSheet();

		// Two subscriptions split the model's item events: common types go to dispatchCommonEvent,
		// and sort types are forwarded before the sheet closes. Other types are not handled here.
		disposables.add(
				sheetModel.getItemEventRelay()
						.filter(this::isCommonEvent)
						.doOnNext(e -> dispatchCommonEvent(sheetModel, e))
						.subscribe());

		disposables.add(
				sheetModel.getItemEventRelay()
						.filter(this::isSortEvent)
						.doOnNext(e -> forwardEventAndClose(sheetModel, e))
						.subscribe());
	}

	private boolean isCommonEvent(ActionSheetEvent e) throws Exception {
		return e.getType() instanceof CommonActionSheetEventType;
	}

	private void dispatchCommonEvent(@NonNull ActionSheetItemListModel model, @NonNull ActionSheetEvent event) throws Exception {

		switch (((CommonActionSheetEventType) event.getType())) {
			case ALBUM_INFO:
			case EDIT_MY_LIST:
			case NAV_TO_ALBUM:
			case NAV_TO_MY_LIST:
			case NAV_TO_PLAYLIST:
			case LYRICS: {
				// Subscribed before close(true) hides the view, so it receives the HIDDEN state
				// that the hide produces and the model acts only after the sheet is gone. The
				// delayed clear about 200 ms later disposes it.
				disposables.add(getViewMaybe()
						.map(ActionSheetView::getBottomSheetStateSubject)
						.flatMapObservable(stateSubject -> stateSubject)
						.filter(state -> state == BottomSheetBehavior.STATE_HIDDEN)
						.subscribe(state -> model.onItemEvent(event)));
				close(true);
				break;
			}
			case ADD_TRACKS_TO_MY_LIST: {
				// The payload must be a String of song IDs, or the cast fails. The sub-sheet
				// shares the parent's listener and is pushed on top, so back returns to the
				// parent.
				String songIds = (String) event.getValue();
				LibraryPlaylistManageSheetModel subSheet = new LibraryPlaylistManageSheetModel(songIds);
				subSheet.setListener(model.getListener());
				show(subSheet);
				break;
			}
			case FIND_FRIENDS: {

				// Handled at once, before the sheet starts hiding.
				model.onItemEvent(event);
				close(true);
				break;
			}
			case BGM: {

				// Waits for HIDDEN as the navigation cases do; then the model gets the event first
				// and LineEventReceiver's BGM setting handler runs after it.
				disposables.add(getViewMaybe()
						.map(ActionSheetView::getBottomSheetStateSubject)
						.flatMapObservable(stateSubject -> stateSubject)
						.filter(state -> state == BottomSheetBehavior.STATE_HIDDEN)
						.doOnNext(state -> model.onItemEvent(event))
						.subscribe(state -> LineEventReceiver.INSTANCE.onSelectBgmSetting(model, event)));
				close(true);
				break;
			}
			case MELODY: {

				// Same as BGM, but it ends in onSelectRtRbtSetting.
				disposables.add(getViewMaybe()
						.map(ActionSheetView::getBottomSheetStateSubject)
						.flatMapObservable(stateSubject -> stateSubject)
						.filter(state -> state == BottomSheetBehavior.STATE_HIDDEN)
						.doOnNext(state -> model.onItemEvent(event))
						.subscribe(state -> LineEventReceiver.INSTANCE.onSelectRtRbtSetting(model, event)));
				close(true);
				break;
			}
			case SHARE_TO_LINE: {

				// Same as BGM, but it ends in onSelectShareToLine.
				disposables.add(getViewMaybe()
						.map(ActionSheetView::getBottomSheetStateSubject)
						.flatMapObservable(stateSubject -> stateSubject)
						.filter(state -> state == BottomSheetBehavior.STATE_HIDDEN)
						.doOnNext(state -> model.onItemEvent(event))
						.subscribe(state -> LineEventReceiver.INSTANCE.onSelectShareToLine(model, event)));
				close(true);
				break;
			}
			case CHECKED_USER_CHANGED: {

				// doOnSubscribe runs the model's handler before the view is fetched, so the
				// buttons are rebuilt from the updated model, for example a new checked count on
				// the sub button; the sheet stays open.
				disposables.add(getViewMaybe()
						.map(ActionSheetView::getBinding)
						.doOnSuccess(binding -> bindModelButtons(model, binding))
						.doOnSubscribe(disposable -> model.onItemEvent(event))
						.subscribe());
				break;
			}
			default: {
				// Any other common type goes straight to the model, and the sheet closes without
				// waiting for the hide.
				model.onItemEvent(event);
				close();
				break;
			}
		}
	}

	private void bindModelButtons(ActionSheetItemListModel model, ActionSheetLayoutBinding binding) throws Exception {
		updateButtons(model.getActionSheetButtons(), binding);
	}

	private boolean isSortEvent(ActionSheetEvent event) throws Exception {
		return event.getType() instanceof SortActionSheetEventType;
	}

	private void forwardEventAndClose(ActionSheetItemListModel model, ActionSheetEvent e) throws Exception {
		model.onItemEvent(e);
		close();
	}

	private void bindCurrentSheet() {
		disposables.add(getViewMaybe()
				.map(ActionSheetView::getBinding)
				.subscribe(this::bindTopSheet));
	}

	private void bindTopSheet(ActionSheetLayoutBinding binding) throws Exception {
		// The list and sub-button subscriptions capture the model that is on top at bind time.
		ActionSheetItemListModel<?> sheetModel = sheetStack.peek();

		binding.getRoot().setBackgroundResource(
				ThemeUtil.getResourceId(binding.getRoot().getContext(), sheetModel.getBackgroundColorAttrResId()));

		// Empty lists are dropped, so the sheet neither redraws nor opens until a non-empty list
		// arrives.
		disposables.add(sheetModel.getList()
				.filter(this::isNotEmpty)
				.subscribe(list -> showSheetList(binding, sheetModel, list)));

		disposables.add(
				RxView.clicks(binding.actionSheetSubBtnText)
						.doOnNext(o -> clickSubButton(sheetModel, o))
						.subscribe());
	}

	private boolean isNotEmpty(List list) throws Exception {
		return !list.isEmpty();
	}

	private void showSheetList(ActionSheetLayoutBinding binding, ActionSheetItemListModel<?> model, List list) throws Exception {

		// The cast depends on ActionSheetView having installed an ActionSheetItemAdapter.
		ActionSheetItemAdapter adapter = (ActionSheetItemAdapter) binding.actionSheetItemList.getAdapter();
		adapter.setItemBackgroundColor(
				ThemeUtil.getResourceId(binding.actionSheetItemList.getContext(), model.getItemBackgroundColorAttrResId()));
		adapter.replaceItems(list);
		adapter.notifyDataSetChanged();

		updateButtons(model.getActionSheetButtons(), binding);

		// Each new list starts at its first row, and open() then expands the sheet.
		binding.actionSheetItemList.scrollToPosition(0);

		open();
	}

	private static void clickSubButton(ActionSheetItemListModel<?> model, Object o) throws Exception {
		// The sub button is the entry stored under Gravity.END, the same key that updateButtons
		// reads.
		ActionSheetButton subButton = model.getActionSheetButtons().get(Gravity.END);
		model.onActionButtonClicked(subButton);
	}

	private void updateButtons(SparseArrayCompat<ActionSheetButton> buttons, ActionSheetLayoutBinding binding) {
		if (sheetStack.size() > 1) {
			binding.actionSheetBtnText.setText(R.string.btn_back);
		} else {
			binding.actionSheetBtnText.setText(R.string.btn_close);
		}

		ActionSheetButton subButton = null;
		Context context = binding.getRoot().getContext();
		if (buttons != null) {
			// A null map or no entry under Gravity.END means there is no sub button: it is hidden
			// and the main button text is centred.
			subButton = buttons.get(Gravity.END);
		}
		boolean hasSubBtn = subButton != null;

		if (hasSubBtn) {
			boolean enabled = subButton.isEnabled();
			ColorStateList textColor = ThemeUtil.getColorStateList(context, subButton.getButtonColorAttrResId());
			binding.actionSheetSubBtnText.setText(subButton.getButtonText(subButton.getCheckedCount()));
			binding.actionSheetSubBtnText.setTextColor(textColor);
			binding.actionSheetSubBtnText.setEnabled(enabled);
			binding.actionSheetSubBtnText.setTypeface(null, (enabled ? Typeface.BOLD : Typeface.NORMAL));
		}

		AutoTransition autoTransition = new AutoTransition();
		// A zero-duration AutoTransition applies the constraint change through the transition
		// framework without any visible animation.
		autoTransition.setDuration(0);
		TransitionManager.beginDelayedTransition(binding.actionSheetBtn, autoTransition);
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.actionSheetBtn);
		// A bias of 0 moves the main text to the start to make room for the sub button; 0.5
		// centres it when there is no sub button.
		constraintSet.setHorizontalBias(R.id.action_sheet_btn_text, hasSubBtn ? 0f : 0.5f);
		constraintSet.setVisibility(R.id.action_sheet_sub_btn_text, hasSubBtn ? View.VISIBLE : View.GONE);
		constraintSet.applyTo(binding.actionSheetBtn);
	}

	private Maybe<ActionSheetView> getViewMaybe() {
		// Maybe.fromCallable completes empty when the callable returns null, so every view-based
		// chain does nothing once the weak reference is cleared.
		return Maybe.fromCallable(this::getViewOrNull);
	}

	@Nullable
	private ActionSheetView getViewOrNull() throws Exception {
		return viewRef.get();
	}

	public boolean isExpanded() {
		ActionSheetView view = viewRef.get();
		return view != null && view.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED;
	}

	public boolean isHidden() {
		ActionSheetView view = viewRef.get();
		// A missing view counts as hidden, while isExpanded counts it as not expanded.
		return view == null || view.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_HIDDEN;
	}
}
