// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a model's public fields as
// text, for logs.
package jp.quatenex.common.android.notice.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ModeToString {

    private ModeToString() {
    }

    public static String Mode2String(Object model) {
        StringBuilder sb = new StringBuilder(model.getClass().getSimpleName()).append('{');
        for (Field field : model.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    sb.append(field.getName()).append('=').append(field.get(model)).append(", ");
                } catch (IllegalAccessException e) {
                    sb.append(field.getName()).append("=?, ");
                }
            }
        }
        return sb.append('}').toString();
    }
}
