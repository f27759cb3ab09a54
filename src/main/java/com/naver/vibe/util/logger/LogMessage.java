/*
 * Chainable builder for multi-line log text, with divider lines and titled entries.
 */
package com.naver.vibe.util.logger;

import android.text.TextUtils;

public class LogMessage {

    private StringBuilder builder;

    public static LogMessage newInstance() {
        return new LogMessage();
    }

    public LogMessage() {
        builder = new StringBuilder();
    }

    /**
     * Adds a fixed dash line and a newline to split sections.
     */
    public LogMessage divide() {
        builder.append("------------------------------------------------------------------").append("\n");
        return this;
    }

    /**
     * True after any append or divide, even when only an empty string was added.
     */
    public boolean hasMessages() {
        return builder.length() > 0;
    }

    /**
     * Appends the value as is, with no prefix and no newline.
     */
    public LogMessage append(Object message) {
        builder.append(message);
        return this;
    }

    /**
     * With title "API" and value 3 this adds "## [API] : 3" and a newline; an empty or null title
     * gives "## 3".
     */
    public LogMessage append(String title, Object message) {
        builder.append("## ");
        if (!TextUtils.isEmpty(title)) {
            builder.append("[").append(title).append("]");
            builder.append(" : ");
        }
        builder.append(message);
        builder.append("\n");
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
