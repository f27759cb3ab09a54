/*
 * Holds one shared lookup table from go type strings to handlers. The table is built once from
 * ActionGoTypeModuleImpl when getInstance first loads the holder class.
 */
package com.naver.vibe.scheme.action;

import android.text.TextUtils;

import java.util.Map;

public class ActionGoTypeInjector {

    public static ActionGoTypeInjector getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Field initializers run before the constructor body, so the module exists when the map is
     * requested.
     */
    private final ActionGoTypeModule module = new ActionGoTypeModuleImpl();

    private final Map<String, ActionGoType> actionTypeMapper;

    private ActionGoTypeInjector() {
        actionTypeMapper = module.provideActionTypeMapper();
    }

    public ActionGoType getActionGoType(String type) {
        // Null and empty strings return null, as does any type not in the map.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        return actionTypeMapper.get(type);
    }

    public interface ActionGoTypeModule {
        Map<String, ActionGoType> provideActionTypeMapper();
    }

    private static final class SingletonHolder {
        private static final ActionGoTypeInjector INSTANCE = new ActionGoTypeInjector();
    }
}
