/*
 * Constants naming a node's source: the static menu, a remote service, or local data.
 */
package com.naver.vibe.auto.browse;

public @interface BrowserType {
    int MENU = 0;
    int REMOTE = 1;
    int LOCAL = 2;
}
