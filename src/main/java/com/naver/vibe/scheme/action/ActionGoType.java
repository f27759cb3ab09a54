/*
 * Base for the go actions. Each subclass is keyed by a type string and runs its own execute on an
 * ActionPair. It runs above the main app unless it overrides getExecuteMode.
 */
package com.naver.vibe.scheme.action;

import com.google.common.collect.ImmutableMap;
import com.naver.vibe.scheme.AppScheme;

import java.util.HashMap;
import java.util.Map;

public abstract class ActionGoType {

    private final String type;

    public ActionGoType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public abstract void execute(ActionPair actionPair);

    public static Map<String, ActionGoType> createMappers(ActionGoType... actionGoTypes) {
        // If two handlers share a key, the one later in the argument list replaces the earlier;
        // the result is an immutable copy.
        HashMap<String, ActionGoType> map = new HashMap<>();
        for (ActionGoType type : actionGoTypes) {
            map.put(type.getType(), type);
        }
        return ImmutableMap.copyOf(map);
    }

    public int getExecuteMode() {
        return AppScheme.ExecuteMode.ABOVE_MAIN_APP;
    }
}
