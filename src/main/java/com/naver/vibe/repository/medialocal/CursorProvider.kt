/*
 * Runs media queries through a ContentResolver, choosing the call form by platform level. On
 * Android 11 (R) and later the selection, its arguments, the limit and the sort order travel in a
 * query-arguments Bundle. On older levels the limit is folded into the sort-order string, because
 * the older query call has no limit parameter.
 */
package com.naver.vibe.repository.medialocal

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle

class CursorProvider(private val contentResolver: ContentResolver) {

    fun query(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: String?
    ): Cursor? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                putString(ContentResolver.QUERY_ARG_SQL_LIMIT, limit)
                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
            }
            // The last argument is the cancellation signal; passing null means the query cannot be
            // cancelled.
            contentResolver.query(uri, projection, queryArgs, null)
        } else {
            contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                getCombinedSortOrder(sortOrder, limit)
            )
        }
    }

    /**
     * Builds the legacy sort string: "title ASC" with limit "10" gives "title ASC LIMIT 10", a
     * limit alone gives "LIMIT 10", a sort order alone is returned unchanged, and two nulls give
     * null.
     */
    fun getCombinedSortOrder(sortOrder: String?, limit: String?): String? {
        return if (sortOrder == null || limit == null) {
            if (limit == null) sortOrder else "LIMIT $limit"
        } else {
            sortOrder + " LIMIT " + limit
        }
    }
}
