/*
 * Supplies the library tab list: offline mode yields only the local-media tab, otherwise six tabs
 * in display order. Both arrays are shared static instances returned directly to callers.
 */
package com.naver.vibe.ui.library;

class DefaultLibraryTypeSource implements LibraryTypeSource {

    private static LibraryType[] mediaLocalOnlyTypes = new LibraryType[]{
            LibraryType.MEDIA_LOCAL
    };
    private static LibraryType[] allTypes = new LibraryType[]{
            LibraryType.TRACK,
            LibraryType.ARTIST,
            LibraryType.ALBUM,
            LibraryType.PLAYLIST,
            LibraryType.MELODY,
            LibraryType.MEDIA_LOCAL
    };

    @Override
    public LibraryType[] getTypes(boolean offlineModeOn) {
        return offlineModeOn ? mediaLocalOnlyTypes : allTypes;
    }

}
