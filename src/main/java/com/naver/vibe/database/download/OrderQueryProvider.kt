/*
 * Builds ORDER BY clauses for a text column. In the grouped form, rows are first bucketed by their
 * first character (kana 1, ASCII letters 2, anything else 3) and then ordered by the column itself
 * with a collation.
 */
package com.naver.vibe.database.download

import android.os.Build
import com.naver.vibe.sort.SortOptionCriteria

class OrderQueryProvider {

    fun getDownloadOrderQuery(columnName: String, sortOptionCriteria: SortOptionCriteria): String {
        // The bucket key has no direction, so buckets always stay ascending; sortOrder only flips
        // the order inside each bucket.
        return ("(CASE WHEN substr(" + columnName + ", 1, 1) BETWEEN '\u3040' AND '\u3096' THEN 1 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN '\u30A1' AND '\u30FA' THEN 1 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN 'A' AND 'Z' THEN 2 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN 'a' AND 'z' THEN 2 "
                + "ELSE 3 END), " + columnName + " COLLATE LOCALIZED " + sortOptionCriteria.sortOrder)
    }

    fun getMediaLocalOrderQuery(columnName: String, sortOptionCriteria: SortOptionCriteria): String {
        // API 30 and up use the UNICODE collation, older ones LOCALIZED; with neither asc nor
        // desc, sort is empty and SQLite's default ascending order applies.
        val sort: String = if (sortOptionCriteria.isAscOrder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "COLLATE UNICODE ASC" else "COLLATE LOCALIZED ASC"
        } else if (sortOptionCriteria.isDescOrder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "COLLATE UNICODE DESC" else "COLLATE LOCALIZED DESC"
        } else {
            ""
        }
        // For example, column title, ascending on API 30, gives "title COLLATE UNICODE ASC".
        if (!sortOptionCriteria.isLabeling) {
            return columnName + " " + sort
        }
        return ("(CASE WHEN substr(" + columnName + ", 1, 1) BETWEEN '\u3040' AND '\u3096' THEN 1 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN '\u30A1' AND '\u30FA' THEN 1 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN 'A' AND 'Z' THEN 2 "
                + "WHEN substr(" + columnName + ", 1, 1) BETWEEN 'a' AND 'z' THEN 2 "
                + "ELSE 3 END), " + columnName + " " + sort)
    }

    companion object
}
