/*
 * Loads genres and themes by requesting on the io scheduler. It then unwraps the response on the
 * main thread and copies both lists into a new GenreCategory.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.GenreService;
import com.naver.vibe.network.api.response.GenreListResponse;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.GenreCategory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GenreRepository {

    public static Single<GenreCategory> getGenres() {
        return ApiClientHelper.createApiClientByService(GenreService.class).getGenres()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(JsonResponseWrapper::getResult)
                .map(GenreRepository::buildGenreCategory);
    }

    private static GenreCategory buildGenreCategory(GenreListResponse.Result result) throws Exception {
        GenreCategory category = new GenreCategory();

        List<Genre> genres = result.getGenres();
        // A null or empty list is skipped, leaving that field as GenreCategory sets it by default.
        // For example, three genres and zero themes call setGenres only.
        if (genres != null && genres.size() > 0) {
            category.setGenres(genres);
        }

        List<Genre> themes = result.getThemes();
        if (themes != null && themes.size() > 0) {
            category.setThemes(themes);
        }

        // Always returns a new category, even when both lists were skipped.
        return category;
    }
}
