/*
 * Plain class for the music reference in a timeline post template. Callers supply only an id and a
 * type through create(). The region list and the service are always filled with the same fixed
 * values. Its fields carry @SerializedName keys, so Gson's default handling sees "id", "regions",
 * "type" and "service".
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class LineShareTimelinePostTemplateMusic {

    /**
     * Two short type codes intended for create's type argument. The factory does not check the
     * value against them.
     */
    public @interface Type {
        String TRACK = "T";
        String PLAYLIST = "P";
    }

    @SerializedName("id")
    private String id;

    @SerializedName("regions")
    private List<String> regions;

    @SerializedName("type")
    private String type;

    @SerializedName("service")
    private String service;

    public static LineShareTimelinePostTemplateMusic create(String id, String type) {
        return new LineShareTimelinePostTemplateMusic(id, type);
    }

    private LineShareTimelinePostTemplateMusic(String id, String type) {
        this.id = id;
        this.type = type;
        // Collections.singletonList returns a one-element list that cannot be modified, so
        // getRegions callers cannot add to it or remove from it.
        this.regions = Collections.singletonList("TW");
        this.service = "LMTW";
    }

    public String getId() {
        return id;
    }

    public List<String> getRegions() {
        return regions;
    }

    public String getType() {
        return type;
    }

    public String getService() {
        return service;
    }
}
