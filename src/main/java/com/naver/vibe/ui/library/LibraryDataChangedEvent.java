/*
 * Describes a change to library data as an event carrying a library type, an action and an
 * optional id. Callers build one through the static create shortcuts or through the Builder. The
 * Builder's create() fills in a default action and passes the values to
 * LibraryDataChangedEventValue, which rejects a null type.
 */
package com.naver.vibe.ui.library;

import androidx.annotation.NonNull;

/**
 * The Event for data changed in Library
 * This class implements Builder Pattern
 *
 * <pre>
 * Builder Example:
 * LibraryDataChangedEvent.builder(ALBUM)
 *      .setAction(CREATE)
 *      .create();
 *
 * Creator Example:
 * LibraryDataChangedEvent.create(ALBUM, mId);
 * </pre>
 */
public abstract class LibraryDataChangedEvent {

    public enum Action {
        CREATE,
        DELETE,
        ;
    }

    /**
     * Shortcut for an event with no id and the default CREATE action.
     */
    public static LibraryDataChangedEvent create(@NonNull LibraryType libraryType) {
        return LibraryDataChangedEvent.builder(libraryType).create();
    }

    public static LibraryDataChangedEvent create(@NonNull LibraryType libraryType, @NonNull String id) {
        return LibraryDataChangedEvent.builder(libraryType).setId(id).create();
    }

    public abstract LibraryType getLibraryType();

    public abstract Action getAction();

    public abstract String getId();

    public static Builder builder(LibraryType libraryType) {
        Builder builder = new Builder();
        builder.libraryType = libraryType;
        return builder;
    }

    public static class Builder {
        private LibraryType libraryType;
        private Action action;
        private String id;

        private Builder() {
        }

        public Builder setAction(@NonNull Action action) {
            this.action = action;
            return this;
        }

        public Builder setId(@NonNull String id) {
            this.id = id;
            return this;
        }

        /**
         * A null library type given to builder() fails here, because the value class checks it
         * when constructed.
         */
        public LibraryDataChangedEvent create() {
            // An unset action defaults to CREATE, so builder(ALBUM).create() gives action CREATE
            // with a null id.
            if (action == null) {
                action = Action.CREATE;
            }

            return new LibraryDataChangedEventValue(libraryType, action, id);
        }
    }
}
