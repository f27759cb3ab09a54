/*
 * Runs the screen that edits which playlist or album items a social profile shows and in what
 * order. onCreate gets the view model, binds the layout and wires the list and its
 * ItemTouchHelper, then calls init with the content group and starting open flag from the intent,
 * and only then subscribes to the view model's subjects. Those subjects are PublishSubjects, so
 * anything they emit before bindEvents subscribes never reaches this screen. A drag starts from a
 * row's handle, the view model reorders its own list in onItemMove, and the move comes back here
 * as an event that the adapter animates. Saving sends the config and returns the switch state to
 * the caller.
 */
package com.naver.vibe.ui.social.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivityProfileContentsConfigBinding;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemDragTouchListener;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.touch.SimpleItemTouchCallback;
import com.naver.vibe.view.recyclerview.touch.TouchItemMoveEvent;
import com.naver.vibe.view.recyclerview.viewholder.ViewHolderEventActionListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SocialContentsConfigActivity extends BaseActivity {

	/**
	 * Intent key for the content group; the parent screen passes "PLAYLIST" or "ALBUM", and the
	 * view model picks its title and empty message from it.
	 */
	public static final String KEY_PROFILE_CONTENT_GROUP = "KEY_PROFILE_CONTENT_GROUP";
	
	private SocialContentsConfigViewModel viewModel;
	private ActivityProfileContentsConfigBinding binding;
	private SocialContentsConfigRecyclerAdapter adapter;
	private ItemTouchHelper itemTouchHelper;
	/**
	 * Handed to the adapter so row views can post RxAction events.
	 */
	private final Relay<RxAction> itemEventRelay = PublishRelay.create();
    /**
     * Holds the click, subject and save subscriptions; all are cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = ViewModelProviders.of(this).get(SocialContentsConfigViewModel.class);
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_profile_contents_config);
		binding.setViewmodel(viewModel);
		// Must run before bindEvents, because updateItems and onItemMoved use the adapter, and
		// startDrag needs itemTouchHelper set.
		setupRecyclerView();
		viewModel.init(getIntent().getStringExtra(KEY_PROFILE_CONTENT_GROUP),
                getIntent().getBooleanExtra(SocialProfileConfigActivity.KEY_INITIAL_CONFIG_VALUE, false));
        bindEvents();
	}

	@Override
	protected void onDestroy() {
		disposables.clear();
		super.onDestroy();
	}
	
	private void setupRecyclerView() {
	    SimpleItemTouchCallback helperCallback = new SimpleItemTouchCallback();
	    // Drags may start from a long press or from the handle; each move is forwarded to the view
	    // model, which reorders its own visible list and returns the boolean given back to the
	    // callback.
	    helperCallback.setItemTouchListener(new SimpleItemDragTouchListener() {

            @Override
            public boolean isDragItemEnabled() {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onItemMoveStart(int fromPosition, int toPosition) {
                return viewModel.onItemMove(fromPosition, toPosition);
            }
        });

	    itemTouchHelper = new ItemTouchHelper(helperCallback);
	    itemTouchHelper.attachToRecyclerView(binding.configItemList);

		adapter = new SocialContentsConfigRecyclerAdapter();

		// The adapter calls this on a finger down on a row's drag handle, so a drag can begin
		// without a long press.
		ViewHolderEventActionListener viewHolderEventActionListener = SocialContentsConfigActivity.this::startDrag;
		adapter.setViewHolderActionListener(viewHolderEventActionListener);
        adapter.setItemEventRelay(itemEventRelay);

		binding.configItemList.setLayoutManager(new LinearLayoutManager(this));
		binding.configItemList.setAdapter(adapter);
	}

	private void startDrag(RecyclerView.ViewHolder viewHolder) {
	    itemTouchHelper.startDrag(viewHolder);
    }
    
    private void bindEvents() {
        disposables.add(RxView.clicks(binding.backBtn)
                .subscribe(ignore -> onBackClicked(ignore)));
        disposables.add(RxView.clicks(binding.saveBtn)
                .subscribe(ignore -> onSaveClicked(ignore)));
        disposables.add(viewModel.itemListSubject
                .subscribe(items -> updateItems(items)));
        disposables.add(viewModel.touchItemMoveEventSubject
                .subscribe(event -> onItemMoved(event)));
    }

    private void onBackClicked(Object ignore) throws Exception {
	    finish();
    }

    private void onSaveClicked(Object ignore) throws Exception {
	    // Each press subscribes again, so the config is sent once per press; success closes the
	    // screen with a result.
	    disposables.add(viewModel.applyCurrentConfig()
                .subscribe(() -> finishWithResult(), throwable -> {
                    // The screen stays open so the save can be tried again.
                }));
    }

    private void finishWithResult() throws Exception {
        Intent intent = new Intent();
        // The parent reads this flag in onActivityResult and stores it for the group it asked
        // about.
        intent.putExtra(SocialProfileConfigActivity.KEY_CONTENT_CONFIG_RESULT, viewModel.isConfigOpen());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateItems(List<ItemViewModel> items) throws Exception {
	    // The whole list is rebound because the view model switches between a full list and a
	    // switch-only list.
	    adapter.replaceItems(items);
	    adapter.notifyDataSetChanged();
    }

    private void onItemMoved(TouchItemMoveEvent event) throws Exception {
	    // The view model has already moved the item in its list before emitting, so this only
	    // animates the move and then gives the adapter that same reordered list.
	    adapter.notifyItemMoved(event.getFrom(), event.getTo());
	    adapter.replaceItems(viewModel.mVisibleModeItemViewModels);
    }
}
