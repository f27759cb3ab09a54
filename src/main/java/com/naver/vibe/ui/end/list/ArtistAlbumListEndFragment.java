/*
 * Shows an artist's albums split into tabs, one per album type in the artist's album summary from
 * the repository. onCreate fetches the summary for the artist id from the arguments and pushes
 * each result into a PublishSubject. setupTitle, run from onViewCreated, subscribes to that
 * subject and rebuilds the tabs from every list it emits. Each tab creates either a paged
 * AlbumListFragment filtered by its album type, or an empty-state fragment when the type has no
 * albums. All subscriptions share one CompositeDisposable, which is disposed in onDestroy.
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
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.artist.ArtistRepositoryImpl;
import com.naver.vibe.repository.model.AlbumType;
import com.naver.vibe.ui.empty.SimpleEmptyFragment;
import com.naver.vibe.ui.tabholder.TabHolderBindingDelegate;
import com.naver.vibe.ui.tabholder.TabHolderPageItem;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public final class ArtistAlbumListEndFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    /**
     * A PublishSubject keeps no value, so showAlbumTabs only receives summaries emitted after
     * setupTitle subscribes.
     */
    private PublishSubject<List<AlbumType>> albumTypesSubject = PublishSubject.create();
    private CompositeDisposable disposables = new CompositeDisposable();
    private TabHolderBindingDelegate tabDelegate;

    private String artistId;

    public static ArtistAlbumListEndFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("KEY_ARTIST_ID", id);

        ArtistAlbumListEndFragment fragment = new ArtistAlbumListEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no artist id is read and no summary request is made, so no tabs are
        // ever built.
        if (getArguments() != null) {
            artistId = getArguments().getString("KEY_ARTIST_ID");
            disposables.add(ArtistRepositoryImpl.getAlbumSummary(artistId)
                    .subscribe(albumTypesSubject::onNext));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutDefaultTabHolderBinding binding = (LayoutDefaultTabHolderBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.layout_default_tab_holder, container, false);
        tabDelegate = new TabHolderBindingDelegate(binding, getChildFragmentManager());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitle();
        bindBackButton();
    }

    @Override
    public void onDestroy() {
        // This disposes the summary request and the view subscriptions together. In RxJava,
        // anything added to a disposed CompositeDisposable is disposed immediately.
        disposables.dispose();
        super.onDestroy();
    }

    private void setupTitle() {
        // The tab holder's title is set first; the tabs themselves appear only when a summary
        // arrives.
        tabDelegate.setTitle(getString(R.string.card_title_album));
        disposables.add(albumTypesSubject.subscribe(this::showAlbumTabs));
    }

    private void showAlbumTabs(List<AlbumType> albumTypes) throws Exception {
        List<TabHolderPageItem> items = new ArrayList<>();
        for (AlbumType albumType : albumTypes) {
            items.add(TabHolderPageItem.builder()
                    .setTabName(albumType.getAlbumTypeName())
                    .setFragmentCallable(() -> createAlbumTabFragment(albumType))
                    .build());
        }
        tabDelegate.initView(items);
        // ViewPager keeps up to three pages on each side of the current one alive.
        tabDelegate.getViewPager().setOffscreenPageLimit(3);
    }

    private Fragment createAlbumTabFragment(AlbumType albumType) throws Exception {
        // A count of zero or less takes the empty branch. For example, a type with count 0 shows
        // its type name followed by the end_empty_album_postfix string.
        if (albumType.getAlbumTypeCount() > 0) {
            // The request option is scoped to this artist and filtered by the type's request
            // parameter.
            AlbumRequestOption requestOption = AlbumRequestOptionProvider.fromArtist(artistId).setType(albumType.getAlbumTypeParam()).build();
            return AlbumListFragment.newInstance(requestOption);
        } else {
            return SimpleEmptyFragment.newInstance(albumType.getAlbumTypeName() + getString(R.string.end_empty_album_postfix), false);
        }
    }

    private void bindBackButton() {
        // Clicks on the header's back button are forwarded to onBackPressed.
        disposables.add(RxView.clicks(tabDelegate.getBinding().headerView.backBtn).subscribe(this::onBackClicked));
    }

    private void onBackClicked(Object clicked) throws Exception {
        onBackPressed();
    }
}
