/*
 * Shows the latest albums as a full-screen page with two tabs, domestic and overseas, inside a
 * shared tab-holder layout. onCreateView inflates that layout and wraps it in a
 * TabHolderBindingDelegate. onViewCreated then uses the delegate to set the title, register both
 * tab pages and wire the header back button, so the delegate must exist before onViewCreated runs.
 * Each tab page is an AlbumListFragment set up with the latest-album request option for its
 * region.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LayoutDefaultTabHolderBinding;
import com.naver.vibe.network.api.request.param.RestApiParameterKey;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.ui.tabholder.TabHolderBindingDelegate;
import com.naver.vibe.ui.tabholder.TabHolderPageItem;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;

public final class LatestAlbumListEndFragment extends MainHolderFragment implements FullScreenLayoutFragment {
    /**
     * Holds the back-button click subscription made in bindBackButton.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private TabHolderBindingDelegate tabHolderDelegate;

    public static LatestAlbumListEndFragment newInstance() {
        return new LatestAlbumListEndFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutDefaultTabHolderBinding binding = getDataBindingFactory()
                .inflate(inflater, R.layout.layout_default_tab_holder, container, false);
        // The delegate gets the child fragment manager, so any pages it attaches are nested in
        // this fragment rather than in the activity.
        tabHolderDelegate = new TabHolderBindingDelegate(binding, getChildFragmentManager());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
        bindBackButton();
    }

    private void initTabs() {
        tabHolderDelegate.setTitle(getString(R.string.card_title_latest_album));
        // Tabs appear in argument order, domestic first and overseas second. Each page is passed
        // as a factory method reference rather than as a fragment built here.
        tabHolderDelegate.initView(
                TabHolderPageItem.builder()
                        .setTabName(LatestAlbumTabType.DOMESTIC.getTabName())
                        .setFragmentCallable(LatestAlbumListEndFragment::createDomesticFragment)
                        .build(),
                TabHolderPageItem.builder()
                        .setTabName(LatestAlbumTabType.OVERSEA.getTabName())
                        .setFragmentCallable(LatestAlbumListEndFragment::createOverseaFragment)
                        .build()
        );
    }

    private static Fragment createDomesticFragment() throws Exception {
        return AlbumListFragment.newInstance(
                AlbumRequestOptionProvider.fromLatest(RestApiParameterKey.DOMESTIC.name())
                        .setDisplayCount(50)
                        .build()
        );
    }

    private static Fragment createOverseaFragment() throws Exception {
        return AlbumListFragment.newInstance(
                AlbumRequestOptionProvider.fromLatest(RestApiParameterKey.OVERSEA.name())
                        .setDisplayCount(50)
                        .build()
        );
    }

    private void bindBackButton() {
        disposables.add(
                RxView.clicks(tabHolderDelegate.getBinding().headerView.backBtn)
                        .subscribe(this::onBackClicked)
        );
    }

    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }
}
