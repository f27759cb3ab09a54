/*
 * Tracks the byte size of a parent cache directory and, before or after data is written, deletes
 * sibling content directories, oldest modification time first, until the total plus the space
 * needed fits under the limit. The running total starts from a disk scan at construction and is
 * then adjusted by the span add, remove and touch callbacks from the cache.
 */
package com.naver.playback.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.naver.playback.logging.DefaultPlaybackWarning;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * {@link CacheEvictor} that keeps the total size of a parent cache directory below a limit by
 * deleting whole content directories, least recently modified first, never the active one.
 */
final class ParentDirectoryCacheEvictor implements CacheEvictor, Comparator {

    /**
     * Running byte total for the whole parent directory, including the active directory's spans as
     * the cache reports them.
     */
    private long currentTotalSize;
    private File parentDir;
    private File activeDir;
    private final long maxCacheSize;

    ParentDirectoryCacheEvictor(File parentDir, File activeDir, long maxCacheSize) {
        this.parentDir = parentDir;
        this.activeDir = activeDir;
        this.maxCacheSize = maxCacheSize;
        currentTotalSize = calculateTotalSize();
    }

    @Override
    public void onCacheInitialized() {
        // not implemented
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        // The announced length is counted as required space, so directories are cleared before the
        // write begins.
        evictIfNeeded(length);
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        currentTotalSize += span.length;
        evictIfNeeded(0);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        currentTotalSize -= span.length;
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // A touch is handled as a removal followed by an addition, which keeps the total correct
        // when a span's length changes.
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        return true;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByLastTouch((CacheSpan) lhs, (CacheSpan) rhs);
    }

    /**
     * Spans touched earlier sort first; for example, timestamps 100 and 200 give a negative
     * result, and equal timestamps fall back to the span's own ordering.
     */
    public int compareByLastTouch(CacheSpan lhs, CacheSpan rhs) {
        long lastTouchTimestampDelta = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;

        // If the last touch timestamps are equal, fall back to the spans' own ordering.
        return lastTouchTimestampDelta == 0
                ? lhs.compareTo(rhs)
                : Long.compare(lhs.lastTouchTimestamp, rhs.lastTouchTimestamp);
    }

    private void evictIfNeeded(long requireSpace) {
        if (currentTotalSize + requireSpace > maxCacheSize) {
            evictOldestDirectories(requireSpace);
        }
    }

    /**
     * Synchronized so that overlapping callbacks do not delete the same directories or corrupt the
     * running total.
     */
    private synchronized void evictOldestDirectories(long requireSpace) {
        if (parentDir == null || activeDir == null) {
            return;
        }

        long startTime = System.currentTimeMillis();
        PlaybackLogger.d("## evictParentLocked() : " + requireSpace);

        List<File> cacheChunkList = new ArrayList<>(
                Arrays.asList(parentDir.listFiles(file -> isNotActiveDirectory(file))));

        Collections.sort(cacheChunkList, (lhs, rhs) -> compareByModifiedTime(lhs, rhs));

        // For example, with a limit of 100 MB, a total of 90 MB and 20 MB required, deleting a 15
        // MB oldest directory brings the sum to 95 MB and stops the loop. If only the active
        // directory is left, the total can stay above the limit.
        while (cacheChunkList.size() > 0 && currentTotalSize + requireSpace > maxCacheSize) {
            File file = cacheChunkList.remove(0);

            if (file == null) {
                PlaybackLogger.e("## Abort to delete cache file due to integrity.");
                break;
            }

            PlaybackLogger.d("## Delete oldest cache directory : " + file);

            // The size is measured before deletion because it can no longer be read afterwards;
            // the first failed delete stops eviction, and that directory's size is not subtracted.
            long folderSize = FileUtils.getFolderSize(file);
            boolean deleted = FileUtils.delete(file);
            if (!deleted) {
                PlaybackLogger.e("## Failed removing cache file : " + file);
                break;
            }

            currentTotalSize -= folderSize;
            PlaybackLogger.d("## currentTotalCacheSize after deleting cache directory : " +
                    currentTotalSize);
        }

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        // Passes taking 3000 ms or more are reported as a playback warning.
        if (spentTime >= 3000L) {
            PlaybackLogger.w("Processing evictParentLocked() is too long : " + spentTime);
            PlaybackLogger.reportWarning(new DefaultPlaybackWarning(
                    "LOCAL_CACHE_FINISHED_TOO_LONG",
                    "consumed milliseconds : " + spentTime));
        }
    }

    private boolean isNotActiveDirectory(File file) {
        return file.getAbsolutePath().equals(activeDir.getAbsolutePath()) == false;
    }

    private static int compareByModifiedTime(File lhs, File rhs) {
        return Long.compare(lhs.lastModified(), rhs.lastModified());
    }

    private long calculateTotalSize() {
        File[] files = parentDir.listFiles();
        long totalSize = 0;
        // A missing or unreadable parent directory counts as zero bytes.
        if (files == null) {
            return totalSize;
        }

        for (File file : files) {
            if (file != null) {
                totalSize += FileUtils.getFolderSize(file);
            }
        }
        return totalSize;
    }
}
