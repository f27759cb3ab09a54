/*
 * Wraps one network-connected flag as an ActionSheetOption, and bases its string form, equality
 * and hash code on that flag alone.
 */
package com.naver.vibe.ui.actionsheet.sheet;

final class NetworkActionSheetOption extends ActionSheetOption {
    private boolean networkConnected;

    @Override
    public boolean isNetworkConnected() {
        return networkConnected;
    }

    @Override
    public String toString() {
        return "ActionSheetOption{" +
                "networkConnected=" + networkConnected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Any ActionSheetOption subclass is equal to this one when its isNetworkConnected() result
        // matches this flag.
        if (o instanceof ActionSheetOption) {
            ActionSheetOption that = (ActionSheetOption) o;
            return this.networkConnected == that.isNetworkConnected();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses Boolean's usual codes 1231 and 1237, so true hashes to 1001100 and false to
        // 1001110.
        int h = 1000003;
        h ^= networkConnected ? 1231 : 1237;
        return h;
    }

    static final class DefaultNetworkActionSheetOption extends Builder {

    }
}
