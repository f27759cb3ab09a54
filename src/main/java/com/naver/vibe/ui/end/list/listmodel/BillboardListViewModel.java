/*
 * Turns a list of billboards into full-width secondary billboard cards with subtitles, then passes
 * them through EmptyViewItemFilter. loadInitial ignores startIndex and count and emits the whole
 * list in one go.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.ui.card.EmptyViewItemFilter;
import com.naver.vibe.ui.card.item.CardSecondaryBillboardViewModelFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;

import java.util.List;

public class BillboardListViewModel extends PagedListViewModel<ItemViewModel> {
    private List<Billboard> billboards;

    /**
     * Stores the list as given. It must be set before loadInitial, because Flowable.fromIterable
     * rejects a null source.
     */
    public void setBillboards(List<Billboard> billboards) {
        this.billboards = billboards;
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int count) {
        // doOnNext sets the width on each card as it passes, before the filter decides whether to
        // keep it.
        return Flowable.fromIterable(billboards)
                .map(BillboardListViewModel::createBillboardItem)
                .doOnNext(BillboardListViewModel::applyMatchParentWidth)
                .filter(new EmptyViewItemFilter());
    }

    private static ItemViewModel createBillboardItem(Billboard billboard) throws Exception {
        return CardSecondaryBillboardViewModelFactory.builder()
                .setBillboard(billboard)
                .setShowSubTitle(true)
                .build()
                .create();
    }

    private static void applyMatchParentWidth(ItemViewModel viewModel) throws Exception {
        viewModel.setMatchParentWidth(true);
    }
}
