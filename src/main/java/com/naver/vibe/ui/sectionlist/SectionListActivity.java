/*
 * Base screen that shows a titled, closeable list of sections supplied by a subclass through
 * getPageTitle and getSectionList. onCreate binds the layout to a SectionListViewModel and then
 * sets up the list adapter and the close button. Item events from the adapter go to
 * mItemEventRelay, which subclasses can reach. All subscriptions sit in mDisposables until
 * onDestroy clears them. The screen slides in from the bottom and slides back out on finish.
 */
package com.naver.vibe.ui.sectionlist;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.databinding.ActivitySectionListBinding;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class SectionListActivity extends BaseActivity {

    private SectionListViewModel viewModel;
    private ActivitySectionListBinding binding;
    protected Relay<RxAction> mItemEventRelay = PublishRelay.create();
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(SectionListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_section_list);
        binding.setViewModel(viewModel);

        setupList();
        observeEvent();

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the closing slide replaces the default exit
        // transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom);
    }

    private void setupList() {
        BindableItemListAdapter adapter = new BindableItemListAdapter();
        adapter.setItemEventRelay(mItemEventRelay);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        // Must come before setSectionList below: listRelay is a PublishRelay that keeps no value,
        // and setSectionList emits synchronously, so subscribing later would miss the list.
        mDisposables.add(viewModel.listRelay
                .subscribe(list -> {
                    adapter.replaceItems(list);
                    adapter.notifyDataSetChanged();
                }));

        viewModel.setTitle(getPageTitle());
        viewModel.setSectionList(getSectionList());
    }

    protected void observeEvent() {
        mDisposables.add(RxView.clicks(binding.closeBtn)
                .subscribe(this::onCloseClicked));
    }

    private void onCloseClicked(Object unit) throws Exception {
        finish();
    }

    protected abstract String getPageTitle();

    protected abstract List<Section> getSectionList();
}
