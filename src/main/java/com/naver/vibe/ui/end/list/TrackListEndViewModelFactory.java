/*
 * Builds the list-end screen's TrackListEndViewModel from one of two inputs: an existing
 * PagedListViewModel, or a ListEndDataParameter from which it assembles a TrackPagedListViewModel
 * over the default track repository. When the parameter is used, the item factory it picks decides
 * for each track whether the row is a lyric item or a plain track item. A requested class that is
 * not matched here goes to the platform's AndroidViewModelFactory if it is an AndroidViewModel,
 * and otherwise to the inherited no-argument factory.
 */
package com.naver.vibe.ui.end.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.card.item.ListEndTrackItemViewModel;
import com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.TrackPagedListRepositoryImpl;
import com.naver.vibe.ui.end.list.listmodel.TrackPagedListViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

public class TrackListEndViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private Application application;
    /**
     * Each constructor sets only one of listEndParameter and pagedListViewModel and leaves the
     * other null; create checks pagedListViewModel first.
     */
    private ListEndDataParameter listEndParameter;
    private PagedListViewModel pagedListViewModel;

    TrackListEndViewModelFactory(Application application, ListEndDataParameter parameter) {
        this.application = application;
        this.listEndParameter = parameter;
    }

    TrackListEndViewModelFactory(Application application, PagedListViewModel pagedListViewModel) {
        this.application = application;
        this.pagedListViewModel = pagedListViewModel;
    }

    private ListEndViewModel createListEndViewModel(ListEndDataParameter<Track, TrackRequestOption> parameter) {
        // A new repository wrapper is made for each view model created here, so two paged lists
        // built by this factory never share one.
        TrackPagedListRepositoryImpl repository = new TrackPagedListRepositoryImpl(TrackRepositoryProvider.getDefaultRepository());
        // data source 14 shows lyric items
        if (parameter.getRequestOption() != null
                && parameter.getRequestOption().getTrackDataSource() == 14) {
            return new TrackListEndViewModel(application,
                    new TrackPagedListViewModel<>(repository, (track, index) -> createLyricItemViewModel(parameter, track, index)));
        } else {
            return new TrackListEndViewModel(application,
                    new TrackPagedListViewModel<>(repository, (track, index) -> createTrackItemViewModel(parameter, track, index)));
        }
    }

    /**
     * Lyric rows take the search query from the request option, which is cast to
     * TrackRequestOption; the track number is fixed at 0 whatever the index.
     */
    private static ListEndTrackLyricItemViewModel createLyricItemViewModel(ListEndDataParameter parameter,
                                                                           Track track, int index) {
        ListEndTrackLyricItemViewModel lyricItemViewModel = new ListEndTrackLyricItemViewModel(track,
                ((TrackRequestOption) parameter.getRequestOption()).getQuery());
        lyricItemViewModel.setTrackNumber(0);
        return lyricItemViewModel;
    }

    private static ListEndTrackItemViewModel createTrackItemViewModel(ListEndDataParameter parameter,
                                                                      Track track, int index) {
        ListEndTrackItemViewModel listEndTrackItemViewModel = new ListEndTrackItemViewModel(track);
        listEndTrackItemViewModel.setShowRankVariation(parameter.isRankingVariationShow());
        // With ranking shown, the row's position becomes its number, so index 4 shows as 4; with
        // ranking off, every row gets 0.
        listEndTrackItemViewModel.setTrackNumber(parameter.isRankingShow() ? index : 0);
        return listEndTrackItemViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If modelClass matches but neither input was given, control falls through to the generic
        // branches below.
        if (TrackListEndViewModel.class.isAssignableFrom(modelClass)) {
            if (pagedListViewModel != null) {
                return (T) new TrackListEndViewModel(application, pagedListViewModel);
            } else if (listEndParameter != null) {
                return (T) createListEndViewModel(listEndParameter);
            }
        }

        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
        }
        // Anything that is not an AndroidViewModel is built by the inherited factory through its
        // no-argument constructor.
        return super.create(modelClass);
    }
}
