/*
 * Holds the result of a voice query, built through its nested builder. The builder sets only
 * items, so every result built here has an id of 0 and a null name. The items list is stored by
 * reference as given, with no copy.
 */
package com.naver.vibe.external;

import com.naver.vibe.repository.model.Track;

import java.util.List;

public class VoiceActionResult {
    private final int id;
    private final String name;
    private final List<Track> items;

    public VoiceActionResult(VoiceActionResultBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.items = builder.items;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Track> getItems() {
        return items;
    }
    
    static class VoiceActionResultBuilder {
        private int id;
        private String name;
        private List<Track> items;

        public VoiceActionResultBuilder setItems(List<Track> items) {
            this.items = items;
            return this;
        }

        public VoiceActionResult build() {
            return new VoiceActionResult(this);
        }
    }

}
