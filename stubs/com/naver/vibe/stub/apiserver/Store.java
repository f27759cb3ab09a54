/*
 * Stand-in for the music service's back end data: the catalogue (read from catalogue.json on the
 * class path) and what each signed-in user changes (likes, library, my playlists, devices,
 * follows, agreements, settings, plays). Used only by ApiServer.
 */
package com.naver.vibe.stub.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /**
     * One signed-in user's server side state. Like ids are the app's own ("TRACK_301", "PL_PL1"),
     * kept in the order they were liked.
     */
    static final class User {
        final String id;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> library = new LinkedHashSet<>();
        final Map<String, MyAlbum> myAlbums = new LinkedHashMap<>();
        final List<JsonObject> devices = new ArrayList<>();
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> followers = new LinkedHashSet<>();
        final Set<String> requests = new LinkedHashSet<>();
        final Map<String, String> agreements = new HashMap<>();
        final Map<String, String> settings = new HashMap<>();
        final List<String> played = new ArrayList<>();
        /** What the app reported on the log endpoints (play settlement logs, event logs), oldest first. */
        final List<String> logs = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    static final class MyAlbum {
        final String id;
        final String owner;
        String title;
        final List<String> trackIds = new ArrayList<>();
        final Date created = new Date();

        MyAlbum(String id, String owner, String title) {
            this.id = id;
            this.owner = owner;
            this.title = title;
        }
    }

    final JsonObject data;
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    final Map<String, JsonObject> stations = new LinkedHashMap<>();
    final Map<String, JsonObject> themes = new LinkedHashMap<>();
    final Map<String, JsonObject> magazines = new LinkedHashMap<>();
    final Map<String, JsonObject> others = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> shortUrls = new LinkedHashMap<>();
    private int nextId = 1;

    /** Base of every URL the catalogue hands out (images, audio), e.g. http://127.0.0.1:1234/api. */
    final String base;

    Store(String base) {
        this.base = base;
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json is missing from the class path", e);
        }
        index("artists", "id", artists);
        index("videos", "id", videos);
        index("playlists", "id", playlists);
        index("mixes", "id", playlists);
        index("stations", "no", stations);
        index("magazines", "id", magazines);
        index("users", "idno", others);
        for (JsonElement e : data.getAsJsonArray("albums")) {
            JsonObject album = e.getAsJsonObject();
            albums.put(str(album, "id"), album);
            int number = 1;
            for (JsonElement t : album.getAsJsonArray("tracks")) {
                JsonObject track = t.getAsJsonObject();
                track.addProperty("album", str(album, "id"));
                track.addProperty("number", number++);
                if (!track.has("artists")) {
                    track.add("artists", album.get("artists"));
                }
                tracks.put(str(track, "id"), track);
            }
        }
        for (JsonElement g : data.getAsJsonArray("themeGroups")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("themes")) {
                themes.put(str(t.getAsJsonObject(), "id"), t.getAsJsonObject());
            }
        }
    }

    private void index(String key, String idKey, Map<String, JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            into.put(str(e.getAsJsonObject(), idKey), e.getAsJsonObject());
        }
    }

    synchronized User user(String id) {
        User user = users.get(id);
        if (user == null) {
            user = new User(id);
            for (JsonElement c : data.getAsJsonArray("agreed")) {
                user.agreements.put(c.getAsString(), "Y");
            }
            for (JsonObject other : others.values()) {
                if (other.has("follower")) {
                    user.followers.add(str(other, "idno"));
                }
                if (other.has("requestsFollow")) {
                    user.requests.add(str(other, "idno"));
                }
            }
            users.put(id, user);
        }
        return user;
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ---- lookups over the catalogue ----

    List<String> trackIdsOf(JsonObject holder) {
        List<String> ids = new ArrayList<>();
        if (holder.has("genre") && !holder.has("tracks")) {
            for (JsonObject t : tracks.values()) {
                if (str(albums.get(str(t, "album")), "genre").equals(str(holder, "genre"))) {
                    ids.add(str(t, "id"));
                }
            }
            return ids;
        }
        for (JsonElement e : holder.getAsJsonArray("tracks")) {
            ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString());
        }
        return ids;
    }

    List<String> artistIdsOf(JsonObject trackOrAlbum) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : trackOrAlbum.getAsJsonArray("artists")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    String genreOfTrack(String trackId) {
        return str(albums.get(str(tracks.get(trackId), "album")), "genre");
    }

    /** Count of likes on a content: the catalogue's base count plus every user who likes it. */
    synchronized long likeCount(String likeId) {
        long count = 0;
        String[] parts = likeId.split("_", 2);
        if (parts[0].equals("ARTIST") && artists.containsKey(parts[1])) {
            count = artists.get(parts[1]).get("likes").getAsLong();
        }
        for (User u : users.values()) {
            count += u.likes.contains(likeId) ? 1 : 0;
        }
        for (JsonObject other : others.values()) {
            count += other.getAsJsonArray("likes").contains(new JsonPrimitive(likeId)) ? 1 : 0;
        }
        return count;
    }

    // ---- the app's shapes (field names as the app's Gson models read them) ----

    String image(String kind, String id) {
        return base + "/img/" + kind + "/" + id + ".png";
    }

    JsonObject artist(String id) {
        JsonObject a = artists.get(id);
        return obj("artistId", id, "artistName", str(a, "name"), "isGroup", a.get("group"),
                "imageUrl", image("artist", id), "shareUrl", base + "/link/ARTIST/" + id,
                "debutDate", str(a, "debut"), "genreNames", genreName(str(a, "genre")),
                "likeCount", likeCount("ARTIST_" + id));
    }

    JsonArray artistList(Collection<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(artist(id));
        }
        return list;
    }

    JsonObject album(String id) {
        JsonObject a = albums.get(id);
        List<String> artistIds = artistIdsOf(a);
        return obj("albumId", id, "albumTitle", str(a, "title"), "releaseDate", str(a, "date"),
                "imageUrl", image("album", id), "artistTotalCount", artistIds.size(), "isAdult", false,
                "albumGenres", genreName(str(a, "genre")), "artists", artistList(artistIds),
                "description", str(a, "desc"), "shareUrl", base + "/link/ALBUM/" + id, "price", 0);
    }

    JsonObject track(String id) {
        JsonObject t = tracks.get(id);
        String videoId = null;
        for (JsonObject v : videos.values()) {
            videoId = str(v, "track").equals(id) ? str(v, "id") : videoId;
        }
        JsonObject lyric = data.getAsJsonObject("lyrics").getAsJsonObject(id);
        return obj("trackId", id, "trackTitle", str(t, "title"), "represent", t.has("represent"),
                "discNumber", 1, "trackNumber", t.get("number"), "album", album(str(t, "album")),
                "hasLyric", lyric != null, "isStreaming", true, "isDownload", false,
                "isMobileDownload", true, "isAdult", false, "hasVideo", videoId != null,
                "videoId", videoId == null ? 0 : Integer.parseInt(videoId), "isTopPopular", t.has("represent"),
                "isHqs", false, "isPlug", false, "shareUrl", base + "/link/TRACK/" + id,
                "artists", artistList(artistIdsOf(t)),
                "isKaraokeEnabled", lyric != null && lyric.get("sync").getAsBoolean());
    }

    JsonArray trackList(Collection<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            if (tracks.containsKey(id)) {
                list.add(track(id));
            }
        }
        return list;
    }

    JsonObject video(String id) {
        JsonObject v = videos.get(id);
        JsonObject track = track(str(v, "track"));
        return obj("videoType", "REGULAR", "videoId", id, "videoTitle", str(v, "title"),
                "artistName", track.getAsJsonArray("artists").get(0).getAsJsonObject().get("artistName"),
                "playTime", str(v, "time"), "registDate", str(v, "date"), "shareUrl", base + "/link/VIDEO/" + id,
                "imageUrl", image("video", id), "track", track, "isAdult", false, "isFree", v.get("free"),
                "isMusicianLeague", false);
    }

    JsonObject playlist(String id, boolean withTracks) {
        JsonObject p = playlists.get(id);
        List<String> ids = trackIdsOf(p);
        JsonArray covers = new JsonArray();
        for (String trackId : ids.subList(0, Math.min(4, ids.size()))) {
            covers.add(image("album", str(tracks.get(trackId), "album")));
        }
        return obj("plId", id, "id", id, "title", str(p, "title"), "desc", str(p, "desc"),
                "imageUrl", image("playlist", id), "image", obj("baseImageUrl", image("playlist", id), "baseImageUrls", covers),
                "subTitle", str(p, "provider"), "providerName", str(p, "provider"), "isUpdateTag", "N",
                "tracksTotalCount", ids.size(), "tracks", withTracks ? trackList(ids) : null);
    }

    JsonObject station(String no, boolean withTracks) {
        JsonObject s = stations.get(no);
        List<String> ids = trackIdsOf(s);
        return obj("stationNo", no, "stationType", str(s, "type"), "stationName", str(s, "name"),
                "title", str(s, "name"), "imageUrl", image("station", no), "startTrackId", ids.get(0),
                "fontColor", str(s, "color"), "fontAlign", "LEFT", "thisMomentId", str(s, "moment"),
                "trackTotalCount", ids.size(), "tracks", withTracks ? trackList(ids) : null);
    }

    JsonObject theme(String id) {
        JsonObject t = themes.get(id);
        JsonArray list = new JsonArray();
        for (JsonElement no : t.getAsJsonArray("stations")) {
            list.add(station(no.getAsString(), false));
        }
        String type = "";
        for (JsonElement g : data.getAsJsonArray("themeGroups")) {
            type = g.getAsJsonObject().getAsJsonArray("themes").contains(t) ? str(g.getAsJsonObject(), "type") : type;
        }
        return obj("themeId", t.get("id"), "themeType", type, "themeName", str(t, "name"), "charge", "FREE",
                "imageUrl", image("theme", id), "title", str(t, "title"), "creatorName", str(t, "creator"),
                "stations", list);
    }

    JsonObject magazine(String id) {
        JsonObject m = magazines.get(id);
        return obj("dataSeq", m.get("id"), "title", str(m, "title"), "coverImg1", image("magazine", id),
                "imgWidth", 720, "imgHeight", 720, "info", str(m, "info"), "updateYn", "N");
    }

    JsonObject genre(String code) {
        return obj("genreName", genreName(code), "krName", genreName(code), "engName", genreName(code),
                "genreCode", code, "imageUrl", image("genre", code), "topImageUrl", image("genre", code));
    }

    String genreName(String code) {
        for (JsonElement g : data.getAsJsonArray("genres")) {
            if (str(g.getAsJsonObject(), "code").equals(code)) {
                return str(g.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    JsonObject myAlbum(MyAlbum m) {
        JsonArray covers = new JsonArray();
        for (String trackId : m.trackIds.subList(0, Math.min(4, m.trackIds.size()))) {
            covers.add(image("album", str(tracks.get(trackId), "album")));
        }
        return obj("myAlbumId", m.id, "title", m.title, "trackCount", m.trackIds.size(),
                "imageUrl", covers.size() > 0 ? covers.get(0) : null, "albumImageUrls", covers,
                "allTrackIds", String.join(",", m.trackIds), "registYmdt", dateTime(m.created));
    }

    JsonObject socialUser(User me, String idno) {
        JsonObject o = others.get(idno);
        String status = me.id.equals(idno) ? "ONESELF" : me.following.contains(idno) ? "FOLLOWING"
                : me.settings.containsKey("wait:" + idno) ? "WAIT" : "FOLLOW";
        return obj("socialId", o == null ? idno : str(o, "facebook"), "idno", idno,
                "nickName", o == null ? "Me" : str(o, "name"), "imageUrl", image("user", idno),
                "followInfo", obj("isFollow", status.equals("FOLLOWING"), "followDisplayStatus", status));
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String dateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonElement value = json(pairs[i + 1]);
            if (!value.isJsonNull()) {
                o.add((String) pairs[i], value);
            }
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(json(item));
            }
            return array;
        }
        return new JsonPrimitive(value.toString());
    }
}
