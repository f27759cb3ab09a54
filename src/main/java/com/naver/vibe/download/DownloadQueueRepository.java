/*
 * Keeps one in-memory request queue per download source, alongside a stored copy of pending
 * requests held by a local repository. Queue operations and the aggregate counters run under one
 * lock object. The counters accept source ids, and passing none means every source currently in
 * the map. offer creates a queue the first time a source appears and removeQueue drops it. The
 * local-repository methods persist requests without touching the map, except deleteBySourceId,
 * which deletes each queued request from storage and then removes that source's queue.
 */
package com.naver.vibe.download;

import com.naver.vibe.database.download.DownloadDatabase;
import com.naver.vibe.database.download.DownloadQueueLocalRepository;
import com.naver.vibe.database.download.DownloadQueueLocalRepositoryImpl;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadQueueRepository {

    /**
     * This single monitor guards queueMap. findQueue re-acquires it from inside other synchronized
     * blocks, which works because Java monitors are reentrant.
     */
    private final Object lock = new Object();
    /**
     * LinkedHashMap keeps sources in the order they were first offered, so aggregates and
     * getQueueListAll walk them in that order.
     */
    private Map<String, DownloadRequestQueue> queueMap = new LinkedHashMap<>();
    private DownloadQueueLocalRepository localRepository;

    public DownloadQueueRepository(DownloadDatabase database) {
        this.localRepository = new DownloadQueueLocalRepositoryImpl(database);
    }

    private DownloadRequestQueue findQueue(String sourceId) {
        synchronized (lock) {
            return queueMap.get(sourceId);
        }
    }

    //region Local Repository

    public void insert(List<DownloadRequest> requests) {
        localRepository.insert(requests);
    }

    public void update(DownloadRequest request) {
        // A succeeded request is deleted from storage instead of updated, so this path never
        // stores a request in the SUCCESS state.
        if (request.getDownloadState() == DownloadState.SUCCESS) {
            localRepository.delete(request);
        } else {
            localRepository.update(request);
        }
    }

    public void delete(DownloadRequest request) {
        localRepository.delete(request);
    }

    public void deleteBySourceId(String sourceId) {
        DownloadRequestQueue queue = getQueue(sourceId);
        if (queue != null && queue.getQueueCount() != 0) {
            List<DownloadRequest> targets = new ArrayList<>(queue.getQueueList());
            for (DownloadRequest target : targets) {
                delete(target);
            }
            removeQueue(sourceId);
        }
    }

    public Maybe<List<DownloadRequest>> getLocalQueueList() {
        return localRepository.getQueueList();
    }

    //endregion

    public Set<String> getKeySet() {
        // Returns the map's live key view, not a copy, so it reflects later offers and removals.
        return queueMap.keySet();
    }

    public List<DownloadRequest> getQueueListAll() {
        List<DownloadRequest> list = new ArrayList<>();
        synchronized (lock) {
            Collection<DownloadRequestQueue> queues = queueMap.values();
            for (DownloadRequestQueue queue : queues) {
                // Requests are collected source by source, each in its own queue's order.
                list.addAll(queue.getQueueList());
            }
        }
        return list;
    }

    public DownloadRequestQueue getQueue(String sourceId) {
        synchronized (lock) {
            return queueMap.get(sourceId);
        }
    }

    public boolean isReadyToDownload(String sourceId) {
        synchronized (lock) {
            DownloadRequestQueue queue = findQueue(sourceId);
            // True only when the source has a queue whose head is non-null; an unknown source
            // gives false.
            return  queue != null && queue.peek() != null;
        }
    }

    public boolean offer(DownloadRequest item) {
        synchronized (lock) {
            DownloadRequestQueue queue = findQueue(item.getSourceId());
            if (queue == null) {
                queue = new DownloadRequestQueue();
                queueMap.put(item.getSourceId(), queue);
            }
            return queue.offer(item);
        }
    }

    public DownloadRequest peek(String sourceId) {
        synchronized (lock) {
            DownloadRequestQueue queue = findQueue(sourceId);
            return queue != null ? queue.peek() : null;
        }
    }

    public boolean poll(String sourceId, DownloadRequest item) {
        synchronized (lock) {
            DownloadRequestQueue queue = findQueue(sourceId);
            return queue != null && queue.poll(item);
        }
    }

    /**
     * With no arguments this counts across all sources; sources holding 3 and 2 requests give 5,
     * and an unknown id adds 0.
     */
    public int getRequestCount(String ... sourceId) {
        synchronized (lock) {
            String[] tempKeySet = resolveSourceIds(sourceId);
            int count = 0;
            for (String source : tempKeySet) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    count += queue.getRequestCount();
                }
            }
            return count;
        }
    }

    public boolean isEmpty() {
        // No ids are passed, so this checks the queued count across every source.
        return getQueueCount() == 0;
    }

    /**
     * Empties each in-memory queue but leaves its source key in the map, then deletes every stored
     * request.
     */
    public void clear() {
        synchronized (lock) {
            String[] sourceId = resolveSourceIds();

            for (String source : sourceId) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    queue.clear();
                }
            }
            localRepository.deleteAll();
        }
    }

    /**
     * Unlike clear, this touches only the in-memory queues and leaves storage as it is.
     */
    public void cancel() {
        synchronized (lock) {
            String[] sourceId = resolveSourceIds();

            for (String source : sourceId) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    queue.cancel();
                }
            }
        }
    }

    public int getQueueCount(String ... sourceId) {
        synchronized (lock) {
            int count = 0;
            String[] sourceIds = resolveSourceIds(sourceId);

            for(String source : sourceIds) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    count += queue.getQueueCount();
                }
            }
            return count;
        }
    }


    public int getSucceedCount(String ... sourceId) {
        synchronized (lock) {
            int count = 0;
            String[] sourceIds = resolveSourceIds(sourceId);

            for(String source : sourceIds) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    count += queue.getSucceedCount();
                }
            }

            return count;
        }
    }

    public int getFailedCount(String ...sourceId) {
        synchronized (lock) {
            int count = 0;
            String[] sourceIds = resolveSourceIds(sourceId);

            for (String source : sourceIds) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    count += queue.getFailedCount();
                }
            }
            return count;
        }
    }

    /**
     * Returns false as soon as any existing queue is not successful, and skips ids that have no
     * queue. When no queue held requests the result is also false, so an unknown id on its own
     * gives false.
     */
    public boolean isSuccessful(String ...sourceId) {
        synchronized (lock) {
            int count = 0;
            String[] sourceIds = resolveSourceIds(sourceId);

            for (String source : sourceIds) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null) {
                    count += queue.getRequestCount();
                    if (!queue.isSuccessful()) {
                        return false;
                    }
                }
            }
            return count != 0;
        }
    }

    /**
     * Ids with no queue count as completed, so an empty map or only unknown ids give true, unlike
     * isSuccessful.
     */
    public boolean isCompleted(String ...sourceId) {
        synchronized (lock) {
            String [] sourceIds = resolveSourceIds(sourceId);
            for(String source : sourceIds) {
                DownloadRequestQueue queue = findQueue(source);
                if (queue != null && !queue.isCompleted()) {
                    return false;
                }
            }
            return true;
        }
    }

    public void removeQueue(String sourceId) {
        synchronized (lock) {
            queueMap.remove(sourceId);
        }
    }

    // No source ids means all known queues
    private String[] resolveSourceIds(String ... sourceId) {
        String[] resolvedSourceIds = null;

        if (sourceId.length == 0) {
            // Copies the keys into an array so callers iterate a snapshot; every caller already
            // holds the lock here.
            resolvedSourceIds = queueMap.keySet().toArray(new String[0]);
        } else {
            resolvedSourceIds = sourceId;
        }

        return resolvedSourceIds;
    }

}
