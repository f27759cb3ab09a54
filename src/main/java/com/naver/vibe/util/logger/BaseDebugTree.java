/*
 * Timber debug tree that filters log calls by a minimum priority and, optionally, by a list of
 * allowed tags. Subclasses supply the output side through log.
 */
package com.naver.vibe.util.logger;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class BaseDebugTree extends Timber.DebugTree {

    private final List<String> tags = new ArrayList<>();

    private final int level;

    public BaseDebugTree(int level) {
        this.level = level;
    }

    /**
     * A null tag is still added, so the list becomes non-empty and only logs with a null tag pass.
     */
    public BaseDebugTree(String tag, int level) {
        this.tags.add(tag);
        this.level = level;
    }

    public BaseDebugTree(List<String> tags, int level) {
        if (tags != null && tags.size() > 0) {
            this.tags.addAll(tags);
        }
        this.level = level;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Example with level INFO and tags [A]: WARN on A passes, WARN on B and DEBUG on A are
        // dropped; with no tags, only the level applies.
        if (tags.isEmpty()) {
            return priority >= level;
        }
        return priority >= level && tags.contains(tag);
    }
}
