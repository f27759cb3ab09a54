// Stand-in for the Tray preferences library (net.grandcentrix.tray), which no registry serves:
// one stored entry as handed to change listeners.
package net.grandcentrix.tray.core;

public class TrayItem {
    private final String module;
    private final String key;
    private final String value;

    public TrayItem(String module, String key, String value) {
        this.module = module;
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return module + "/" + key + "=" + value;
    }
}
