/*
 * Holds a message for display across processes: an int type fixed at construction, optional text,
 * and string extras. It crosses process boundaries through the Serializable-based parceling of
 * InterProcessParamElement.
 */
package com.naver.playback;

import java.util.HashMap;

public class DisplayMessage extends InterProcessParamElement {

    private final int type;
    /**
     * Keyed by string. putExtra overwrites an existing key, and getExtra returns null for a key
     * that is absent.
     */
    private final HashMap<String, String> extras;
    private String message;

    public DisplayMessage(int type) {
        this.type = type;
        this.extras = new HashMap<>();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    @Override
    public String toString() {
        return "DisplayMessage{" +
                "type=" + type +
                ", extras=" + extras +
                ", message='" + message + '\'' +
                '}';
    }
}
