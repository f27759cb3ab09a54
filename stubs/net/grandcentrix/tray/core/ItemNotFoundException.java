// Stand-in for the Tray preferences library (net.grandcentrix.tray), which no registry serves:
// thrown by the typed getters that take no default when the key holds no value.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
