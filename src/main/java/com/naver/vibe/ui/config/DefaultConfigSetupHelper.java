package com.naver.vibe.ui.config;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;

/**
 * Joins a config list view model to the screen: the view model, its header and every row it binds
 * post on the delegate's relay, and the list gets its adapter before the binding fills it.
 */
public final class DefaultConfigSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private final BaseActivity activity;
    private final RecyclerView recyclerView;
    private final ConfigListAndroidViewModel viewModel;

    public DefaultConfigSetupHelper(BaseActivity activity, RecyclerView recyclerView,
                                    ConfigListAndroidViewModel viewModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
    }

    @Override
    public void initialize(Relay<RxAction> actionEventRelay) {
        viewModel.setEventRelay(actionEventRelay);
        if (viewModel.getHeader() != null) {
            viewModel.getHeader().setItemEventRelay(actionEventRelay);
        }

        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        final BindableItemListAdapter<ItemViewModel> adapter = new BindableItemListAdapter<>();
        adapter.setItemEventRelay(actionEventRelay);
        recyclerView.setAdapter(adapter);
    }
}
