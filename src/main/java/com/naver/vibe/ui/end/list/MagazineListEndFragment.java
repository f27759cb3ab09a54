/*
 * Full-screen list of magazines built on ListEndFragment. newInstance stores only a title, so no
 * request option or preloaded items arrive through the arguments, and MagazineListViewModel drives
 * the loading. The list is a single-column linear layout with no side padding. Clicks on a
 * magazine item arrive on the shared item relay with an Integer payload, which is used to open
 * that magazine's end screen.
 */
package com.naver.vibe.ui.end.list;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.repository.RequestOptionStub;
import com.naver.vibe.repository.model.magazine.Magazine;
import com.naver.vibe.ui.end.list.listmodel.MagazineListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.magazine.MagazineActionType;
import com.naver.vibe.util.bus.RxAction;

public class MagazineListEndFragment extends ListEndFragment<Magazine, RequestOptionStub> {

    public static MagazineListEndFragment newInstance() {
        Bundle bundle = new Bundle();
        // The base class reads this title in onCreate under KEY_TITLE_PARCELABLE and shows it in
        // the toolbar.
        bundle.putString(KEY_TITLE_PARCELABLE, AppResources.getStringWithAppName(R.string.magazine_end_title));

        MagazineListEndFragment fragment = new MagazineListEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        return new MagazineListViewModel();
    }

    @Override
    protected ListConfigViewModel createListConfigViewModel() {
        ListConfigViewModel listConfigViewModel = new ListConfigViewModel();
        // Zero left and right padding lets rows span the full width instead of using the default
        // ListConfigViewModel padding.
        listConfigViewModel.setPaddingLeft(0);
        listConfigViewModel.setPaddingRight(0);
        return listConfigViewModel;
    }


    @Override
    protected void initListViewModel(@NonNull RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        DefaultPagedListAdapter adapter = new DefaultPagedListAdapter();
        Relay<RxAction> eventRelay = getItemEventRelay();
        // The adapter gets the shared relay, so item clicks reach the subscription made in
        // observeEvents.
        if (eventRelay != null) {
            adapter.setItemEventRelay(eventRelay);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void observeEvents() {
        // Calling super keeps back navigation, retry and load-state handling. The extra
        // subscription goes through addDisposable, so it is cleared with the view.
        super.observeEvents();

        addDisposable(ItemEventRelay.of(getItemEventRelay())
                .get(MagazineActionType.MAGAZINE_ITEM, Integer.class)
                .subscribe(this::onMagazineItemClicked));
    }

    /**
     * The Integer payload is passed unchanged through navigateFragment to navigateToMagazineEnd.
     */
    private void onMagazineItemClicked(Integer input) throws Exception {
        navigateFragment(navigationController -> navigateToMagazine(input, navigationController));
    }

    private static void navigateToMagazine(Integer value, NavigationController navigationController) {
        navigationController.navigateToMagazineEnd(value);
    }
}
