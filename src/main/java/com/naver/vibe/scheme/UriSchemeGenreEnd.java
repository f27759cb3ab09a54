/*
 * Opens the genre end screen for the code given in the "genreCodes" query parameter, running above
 * the main app. The constructor strips double quotes from that code. The consumer fetches the
 * genre catalog, keeps the single genre whose code matches exactly, and navigates to it. The
 * subscription is held in mDisposable, which the pipeline disposes when it finishes.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.repository.model.GenreCategory;
import com.naver.vibe.repository.remote.GenreRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UriSchemeGenreEnd implements AppScheme<AppSchemeNavigationController> {


    public static final String AUTHORITY = "genreEnd";

    private Disposable mDisposable;

    private String genreCodes;

    public UriSchemeGenreEnd(Uri uri) {
        this.genreCodes = uri.getQueryParameter("genreCodes");

        if (!TextUtils.isEmpty(genreCodes)) {
            // Removes every quote character, so a value written as "X" with quotes compares as X
            // against each genre's code.
            genreCodes = genreCodes.replaceAll("\"", "");
        }

    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            if (TextUtils.isEmpty(genreCodes)) {
                return;
            }
            // singleOrError fails when no genre matches and also when more than one does. The
            // empty error handler swallows either failure, so no navigation happens.
            mDisposable = GenreRepository.getGenres()
                    .map(GenreCategory::getGenres)
                    .flatMap(genres -> Observable.fromIterable(genres)
                            .filter(genre -> TextUtils.equals(genreCodes, genre.getGenreCode()))
                            .singleOrError())
                    .doOnSuccess(genre -> controller.getNavigationController().navigateToGenreEnd(genre))
                    .doFinally(() -> {
                        // Runs after success or error. The null check covers a pipeline that
                        // finishes during subscribe(), before the assignment to mDisposable has
                        // happened.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    })
                    .subscribe(genre -> { }, throwable -> { });
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        // Only a null code is rejected here. An empty code passes, and the consumer then returns
        // before fetching anything.
        return genreCodes != null;
    }
}
