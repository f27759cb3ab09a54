/*
 * Supplies the ordered tab types for online or offline mode.
 */
package com.naver.vibe.ui.library;

interface LibraryTypeSource {
    LibraryType[] getTypes(boolean offlineModeOn);
}
