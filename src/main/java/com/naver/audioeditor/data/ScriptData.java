package com.naver.audioeditor.data;

/**
 * One line of the script shown while recording, with the style it is drawn in.
 */
public class ScriptData {

    /**
     * Style of a script line, matching the regular, bold and extra bold fonts of ConfigParams.
     */
    public enum ScriptType {
        REGULAR, BOLD, EXTRA_BOLD
    }

    private final ScriptType type;
    private final String text;

    public ScriptData(ScriptType type, String text) {
        this.type = type;
        this.text = text;
    }

    public ScriptType getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
