/*
 * Shows the local-media library page: a list of category rows (tracks, artists, albums, folders)
 * with their counts, loaded only once storage read permission is granted. onCreateView gets the
 * page view model and binds the layout. onViewCreated wires pull-to-refresh, the adapter and click
 * handling, then either starts loading or shows the permission error page with refresh disabled.
 * onResume checks again when the view model recorded that permission was missing, so granting it
 * in the system settings and coming back starts the load. Row clicks travel through actionRelay as
 * ITEM events that carry the row type, and navigateByType opens the matching list screen.
 */
package com.naver.vibe.ui.library.subpage.medialocal;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryMedialocalTypePageLayoutBinding;
import com.naver.vibe.permission.Permission;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.ListEndData;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class LibraryMediaLocalPageFragment extends MainHolderFragment implements LibrarySubPageExtension {
    /**
     * Shared with the adapter so that click events raised by row view models reach
     * observeViewModel; a PublishRelay delivers only events emitted after a subscriber is
     * attached.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Holds the paged-list and click subscriptions for the lifetime of the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LibraryMediaLocalTypePageViewModel viewModel;
    private LibraryMedialocalTypePageLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same
        // instance, with its permission flag and loaded list, is kept across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(LibraryMediaLocalTypePageViewModel.class);
        binding = LibraryMedialocalTypePageLayoutBinding.inflate(inflater, container, false);
        // Gives the layout's binding expressions access to the page view model.
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    public static LibraryMediaLocalPageFragment newInstance() {
        return new LibraryMediaLocalPageFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        observeViewModel();

        // Without permission the view model shows the permission page and records that access is
        // required, and pull-to-refresh is turned off so the gesture cannot start a reload while
        // access is missing.
        if (Permission.isPermissionGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.start();
        } else {
            viewModel.showNeedPermissionErrorPage();
            binding.swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only acts when the page was left in the permission-required state; start() clears that
        // flag, so later resumes do not start the load again.
        if (viewModel.getRequireReadStoragePermission() &&
                Permission.isPermissionGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.start();
            // Re-enables the pull-to-refresh that was turned off in onViewCreated.
            binding.swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add new ones in onViewCreated.
        disposables.clear();
    }

    @Override
    public RecyclerView getAdapterView() {
        return binding.libraryRecyclerView;
    }

    @Override
    public ErrorHandlingViewModel getErrorViewModel() {
        return viewModel.getErrorHandlingViewModel();
    }

    private void setupListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);
        setupAdapter();
    }

    private void setupAdapter() {
        // Rows are matched by category type alone, and their contents by count text alone, so a
        // reload with new counts rebinds rows in place.
        DefaultPagedListAdapter<LibraryMediaLocalTypeItemViewModel> adapter
                = new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<LibraryMediaLocalTypeItemViewModel>() {
            @Override
            public boolean areItemsTheSame(LibraryMediaLocalTypeItemViewModel oldItem, LibraryMediaLocalTypeItemViewModel newItem) {
                return isSameItem(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(LibraryMediaLocalTypeItemViewModel oldItem, LibraryMediaLocalTypeItemViewModel newItem) {
                return isSameContent(oldItem, newItem);
            }

            boolean isSameItem(LibraryMediaLocalTypeItemViewModel oldModel, LibraryMediaLocalTypeItemViewModel newModel) {
                // Example: the TRACK row of the old list matches the TRACK row of the new list
                // even when the count changed; isSameContent then decides whether it is rebound.
                return oldModel.getType() == newModel.getType();
            }

            // The title follows the type, so only the count text can differ.
            boolean isSameContent(LibraryMediaLocalTypeItemViewModel oldModel, LibraryMediaLocalTypeItemViewModel newModel) {
                // TextUtils.equals treats two null strings as equal and a null and a non-null
                // string as different.
                return TextUtils.equals(oldModel.typeNumber.get(), newModel.typeNumber.get());
            }
        });
        // Lets row view models publish their click events into actionRelay.
        adapter.setItemEventRelay(actionRelay);
        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        // Each emitted paged list is passed to the adapter, which diffs it against the current one
        // using the callback above.
        disposables.add(viewModel.getListModel()
                .getPagedList()
                .subscribe(adapter::submitList));
    }

    protected void observeViewModel() {
        // Receives ITEM events whose payload is an Integer row type, the same event type and value
        // that LibraryMediaLocalTypeItemViewModel.onClickItem sends.
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.ITEM, Integer.class)
                .subscribe(this::navigateByType));

        // Fires when the action button of the error page is pressed; that button is given its
        // label by showNeedPermissionErrorPage.
        viewModel.getErrorHandlingViewModel().actionBtnEvent.observe(this, LibraryMediaLocalPageFragment::showPermissionDeniedDialog);
    }

    /**
     * Ignores its argument and only launches the dialog built by
     * createPermissionDeniedGoToSettingDialog.
     */
    private static void showPermissionDeniedDialog(Void aVoid) {
        UserActionLauncher.perform(UserActionFactory.createPermissionDeniedGoToSettingDialog().build());
    }

    /**
     * Maps a row type to its list screen, each opened with the same title string the row displays;
     * any other value does nothing.
     */
    private void navigateByType(int type) {
        switch (type) {
            case LibraryMediaLocalTypeItemViewModel.LibraryLocalMusicType.TRACK:
                // The track list is given a playlist source tagged with the MEDIA_LOCAL library
                // type.
                getNavigationController().navigateLocalTrackListEnd(
                        new TrackListEndData(ListEndDataParameterFactory.createTrackListEndParameter()
                                .title(AppResources.getString(R.string.library_tab_track))
                                .playlistSource(PlaylistSource.library(LibraryType.MEDIA_LOCAL))
                                .build()));
                break;

            case LibraryMediaLocalTypeItemViewModel.LibraryLocalMusicType.ARTIST:
                // The artist and album screens start with an empty item list and get a request
                // option built with the data source number written here.
                getNavigationController().navigateLocalArtistListEnd(
                        new ArtistListEndData(AppResources.getString(R.string.library_tab_artist),
                                new ArrayList<>(),
                                ArtistRequestOption.builder().setArtistDataSource(8).build()));
                break;

            case LibraryMediaLocalTypeItemViewModel.LibraryLocalMusicType.ALBUM:
                getNavigationController().navigateLocalAlbumListEnd(
                        new AlbumListEndData(AppResources.getString(R.string.library_tab_album),
                                new ArrayList<>(),
                                AlbumRequestOption.builder().setAlbumDataSource(7).build()));
                break;

            case LibraryMediaLocalTypeItemViewModel.LibraryLocalMusicType.FOLDER:
                // The folder screen receives only its title.
                getNavigationController().navigateLocalFolderListEnd(
                        new ListEndData<>(AppResources.getString(R.string.library_localmusic_folder)));
                break;

            default:
                break;
        }
    }
}
