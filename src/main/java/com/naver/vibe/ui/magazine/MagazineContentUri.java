/*
 * Content URI for one magazine, built from a numeric id under the magazine authority or read back
 * from fragment arguments.
 */
package com.naver.vibe.ui.magazine;

import android.net.Uri;
import android.os.Bundle;

import com.naver.vibe.repository.ContentUri;

import io.reactivex.Maybe;

public class MagazineContentUri extends ContentUri {
    private static final String AUTHORITY = "magazine";

    private MagazineContentUri(Uri uri) {
        super(uri);
    }

    public static Maybe<MagazineContentUri> parseUri(Bundle args) {
        // fromCallable completes empty when parse returns null and errors when it throws; a
        // success is rewrapped as this type.
        return Maybe.fromCallable(() -> parse(args))
                .map(contentUri -> new MagazineContentUri(contentUri.getUri()));
    }

    public static MagazineContentUri create(int id) {
        Uri uri = builder()
                .authority(AUTHORITY)
                .appendPath(String.valueOf(id))
                .build();

        return new MagazineContentUri(uri);
    }
}
