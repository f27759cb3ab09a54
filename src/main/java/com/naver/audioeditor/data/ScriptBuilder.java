package com.naver.audioeditor.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects typed text entries in the order given, through chained add calls.
 */
public class ScriptBuilder {

    private List<ScriptData> scripts;

    public ScriptBuilder() {
        scripts = new ArrayList<>();
    }

    public ScriptBuilder add(ScriptData.ScriptType type, String text) {
        scripts.add(new ScriptData(type, text));

        return this;
    }

    public List<ScriptData> build() {
        // Returns a new copy, so later add calls don't change a list already built.
        return new ArrayList<>(this.scripts);
    }
}
