/*
 * Stand-in for the music service's API server (the host the Retrofit services under
 * com.naver.vibe.network.api.request.service call). A loopback HTTP server that answers the
 * endpoints the app's jobs reach, in the shapes the app's response classes parse, from the
 * catalogue in catalogue.json and the per-user state kept in Store. It also serves the audio
 * (a generated tone per track) and the images its answers point at.
 *
 * Start: ApiServer.start() binds a free loopback port and sets the system property
 * "vibe.api.base" (e.g. http://127.0.0.1:41234/api), which ServiceApiUriAuthority (the API host),
 * WebUriAuthority (ticket pages) and AlbumArtUrlFormatter (share collages) read.
 *
 * Sign-in: the sign-in stand-in hands out tokens made by issueToken(userId):
 * "stub-line-token.<userId>.<issuedAtMillis>.<expiresAtMillis>". The app sends them in the
 * ACCESS-TOKEN header and as "Authorization: Bearer <token>". A token of another form, an expired
 * one, or one issued before expireTokens() answers 401.
 *
 * Rights: every user is a user without a ticket: streams authorise the 60-second preview
 * (PRE_PLAY), downloads and BGM are refused. Only test code calls setPaid(true).
 */
package com.naver.vibe.stub.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import static fi.iki.elonen.NanoHTTPD.MIME_HTML;
import static fi.iki.elonen.NanoHTTPD.MIME_PLAINTEXT;
import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;

import static com.naver.vibe.stub.apiserver.Store.obj;
import static com.naver.vibe.stub.apiserver.Store.str;

public final class ApiServer {

    /** System property holding the API base URL; ServiceApiUriAuthority reads it. */
    public static final String BASE_PROPERTY = "vibe.api.base";
    public static final String TOKEN_PREFIX = "stub-line-token.";
    public static final long TOKEN_LIFETIME_MILLIS = 30L * 24 * 60 * 60 * 1000;
    /** Length of the tone every track streams; longer than the 60-second preview. */
    static final int TONE_SECONDS = 75;
    private static final int RATE = 8000;

    private static ApiServer running;
    private static volatile boolean paid;
    private static volatile long notBefore;
    private static volatile boolean abroad;
    private static volatile boolean logCollectorDown;

    /** Made once the port is bound, since every URL it hands out names the port. */
    private Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private final Http http = new Http();

    /**
     * Runs the server on a free loopback port (once per process) and points the app at it.
     * Returns the API base URL.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                ApiServer server = new ApiServer();
                server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                server.store = new Store("http://127.0.0.1:" + server.http.getListeningPort() + "/api");
                running = server;
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in could not start", e);
            }
        }
        System.setProperty(BASE_PROPERTY, running.store.base);
        return running.store.base;
    }

    public static synchronized void shutdown() {
        if (running != null) {
            running.http.stop();
            running = null;
            System.clearProperty(BASE_PROPERTY);
        }
    }

    /** For test code only: every user holds a ticket (true) or none (false, the default). */
    public static void setPaid(boolean hasTicket) {
        paid = hasTicket;
    }

    /** For test code only: the user signs in from outside the service's countries (true), or inside (false, the default). */
    public static void setAbroad(boolean outside) {
        abroad = outside;
    }

    /**
     * For test code only: the play-log collector is down (true) or up (false, the default). While it is down,
     * plays are authorised on condition that their logs arrive (isLogFailStop), and play logs answer 503.
     */
    public static void setLogCollectorDown(boolean down) {
        logCollectorDown = down;
    }

    /** For test code only: what the user's app reported on the log endpoints, oldest first ("path params-or-body"). */
    public static List<String> logsOf(String userId) {
        synchronized (running.store) {
            return new ArrayList<>(running.store.user(userId).logs);
        }
    }

    /** For test code only: every token issued until now answers 401 from here on. */
    public static void expireTokens() {
        notBefore = System.currentTimeMillis() + 1;
    }

    /** Makes a token this server accepts; the sign-in stand-in hands these out. */
    public static String issueToken(String userId) {
        long now = Math.max(System.currentTimeMillis(), notBefore);
        return TOKEN_PREFIX + userId + "." + now + "." + (now + TOKEN_LIFETIME_MILLIS);
    }

    /** The user a token belongs to, or null when the token is unknown or expired. */
    static String userOf(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        try {
            String rest = token.substring(TOKEN_PREFIX.length());
            long expires = Long.parseLong(rest.substring(rest.lastIndexOf('.') + 1));
            rest = rest.substring(0, rest.lastIndexOf('.'));
            long issued = Long.parseLong(rest.substring(rest.lastIndexOf('.') + 1));
            String userId = rest.substring(0, rest.lastIndexOf('.'));
            return !userId.isEmpty() && issued >= notBefore && expires > System.currentTimeMillis() ? userId : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private ApiServer() {
        routes();
    }

    /** The HTTP side: loopback only, answers uncompressed. */
    private final class Http extends NanoHTTPD {
        Http() {
            super("127.0.0.1", 0);
        }

        @Override
        protected boolean useGzipWhenAccepted(Response r) {
            return false;
        }

        @Override
        public Response serve(IHTTPSession session) {
            return ApiServer.this.serve(session);
        }
    }

    // ---- dispatch ----

    private interface Handler {
        Object handle(Call call) throws Exception;
    }

    /**
     * How a route answers: JSON in the {"response":{"result":...}} envelope, bare JSON or XML, all
     * for a signed-in user; OPEN routes (audio, images, pages, links) need no sign-in.
     */
    private enum Kind { WRAPPED, BARE, XML, OPEN }

    private static final class Route {
        final Method method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Kind kind;
        final Handler handler;

        Route(Method method, String path, Kind kind, Handler handler) {
            this.method = method;
            this.kind = kind;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            for (String part : path.split("(?=\\{)|(?<=\\})")) {
                if (part.startsWith("{")) {
                    names.add(part.substring(1, part.length() - 1));
                    regex.append("([^/]+?)");
                } else {
                    regex.append(Pattern.quote(part));
                }
            }
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers;
        String body = "";
        byte[] upload = new byte[0];
        String userId;
        Store.User user;

        Call(Map<String, String> headers) {
            this.headers = headers;
        }

        String param(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? null : value;
        }

        int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        List<String> ids(String key) {
            String value = param(key);
            List<String> list = new ArrayList<>();
            for (String id : value == null ? new String[0] : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
            return list;
        }

        /** The page of items the app asks for with start (1-based) and display. */
        <T> List<T> page(List<T> all) {
            int from = Math.min(all.size(), Math.max(1, intParam("start", 1)) - 1);
            return all.subList(from, Math.min(all.size(), from + Math.max(0, intParam("display", 100))));
        }
    }

    private static final class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        final Response.Status status;
        final Object body;

        HttpError(Response.Status status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private Response serve(IHTTPSession session) {
        // NanoHTTPD hands over the path already percent-decoded.
        String path = session.getUri().replaceFirst("^/api/", "").replaceFirst("^/", "");
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (route.method != session.getMethod() || !m.matches()) {
                    continue;
                }
                Call call = new Call(session.getHeaders());
                readRequest(session, call);
                for (int i = 0; i < route.names.size(); i++) {
                    call.vars.put(route.names.get(i), m.group(i + 1));
                }
                if (route.kind != Kind.OPEN) {
                    String token = bearer(call.headers);
                    call.userId = userOf(token);
                    if (call.userId == null) {
                        return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json",
                                "{\"response\":{\"message\":{\"apiStatusCode\":\"401\",\"text\":\"Login required\"}}}");
                    }
                    call.user = store.user(call.userId);
                }
                Object result;
                synchronized (store) {
                    result = route.handler.handle(call);
                }
                return answer(route.kind, Response.Status.OK, result);
            }
            readRequest(session, new Call(session.getHeaders())); // an unread body would be parsed as the next request
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + path);
        } catch (HttpError e) {
            return answer(e.body instanceof String ? Kind.XML : Kind.BARE, e.status, e.body);
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private static String bearer(Map<String, String> headers) {
        String token = headers.get("access-token");
        String authorization = headers.get("authorization");
        if (token == null && authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring(7);
        }
        return token;
    }

    private Response answer(Kind kind, Response.Status status, Object result) {
        if (result instanceof Response) {
            return (Response) result;
        } else if (kind == Kind.XML) {
            return newFixedLengthResponse(status, "application/xml; charset=UTF-8",
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + result);
        } else if (kind == Kind.WRAPPED || result instanceof JsonObject && kind == Kind.OPEN) {
            JsonObject response = obj("message", obj("apiStatusCode", "0", "text", ""), "result", result);
            result = obj("response", response);
        }
        return newFixedLengthResponse(status, "application/json; charset=UTF-8", gson.toJson(result));
    }

    /** Query and form parameters, and the raw body (a JSON body of POST or PUT). */
    private static void readRequest(IHTTPSession session, Call call) throws IOException, NanoHTTPD.ResponseException {
        Map<String, String> files = new HashMap<>();
        if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
            session.parseBody(files);
        }
        for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
            call.params.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            if (!file.getKey().equals("postData") && !file.getKey().equals("content")) {
                call.upload = Files.readAllBytes(Paths.get(file.getValue()));
            }
        }
        if (files.containsKey("postData")) {
            call.body = files.get("postData");
        } else if (files.containsKey("content") && !files.get("content").isEmpty()) {
            call.body = new String(Files.readAllBytes(Paths.get(files.get("content"))), StandardCharsets.UTF_8);
            String type = String.valueOf(call.headers.get("content-type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : call.body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }
    }

    private void route(Method method, String path, Kind kind, Handler handler) {
        routes.add(new Route(method, path, kind, handler));
    }

    private static final String MUSIC = "vibeMusic/musicapiapp/";

    private void routes() {
        catalogueRoutes();
        todayAndStationRoutes();
        searchRoutes();
        libraryRoutes();
        accountRoutes();
        playRoutes();
        socialRoutes();
        mediaRoutes();
    }

    // ---- albums, artists, playlists, tracks, videos, genres, charts, magazines ----

    private void catalogueRoutes() {
        route(Method.GET, MUSIC + "album/{id}.json", Kind.WRAPPED, c -> obj("album", store.album(albumId(c))));
        route(Method.GET, MUSIC + "album/{id}/tracks.json", Kind.WRAPPED, c -> tracks(c, store.trackIdsOf(store.albums.get(albumId(c)))));
        route(Method.GET, MUSIC + "album/{id}/videos.json", Kind.WRAPPED, c -> videos(c, videoIds(store.trackIdsOf(store.albums.get(albumId(c))))));
        route(Method.GET, MUSIC + "vibe/v1/album/{id}/albums.json", Kind.WRAPPED, c -> albums(c, related(albumId(c))));
        route(Method.GET, MUSIC + "vibe/v1/album/{id}/playlists.json", Kind.WRAPPED, c -> playlists(c, playlistsWith(store.trackIdsOf(store.albums.get(albumId(c))))));
        route(Method.GET, MUSIC + "vibe/v1/album/{id}/artists.json", Kind.WRAPPED, c -> {
            JsonArray groups = new JsonArray();
            for (String artistId : store.artistIdsOf(store.albums.get(albumId(c)))) {
                List<String> similar = similarArtists(artistId);
                groups.add(obj("repArtist", str(store.artists.get(artistId), "name"), "artistTotalCount", similar.size(),
                        "artists", store.artistList(similar)));
            }
            return obj("similarArtistsTotalCount", groups.size(), "similarArtists", groups);
        });
        route(Method.GET, MUSIC + "album/{id}/imageStreams.json", Kind.WRAPPED, c -> obj("urlList",
                Collections.singletonList(store.image("album", albumId(c)))));

        route(Method.GET, MUSIC + "musician/artist/{id}.json", Kind.WRAPPED, c -> {
            JsonObject artist = store.artist(artistId(c));
            return obj("musicianHome", obj("artist", artist), "artist", artist);
        });
        route(Method.GET, MUSIC + "v2/musician/artist/{id}/albums.json", Kind.WRAPPED, c -> {
            List<String> ids = new ArrayList<>();
            for (String id : albumsBy(artistId(c))) {
                String type = c.param("type");
                ids.add(type == null || type.equals("ALL") || type.equals(str(store.albums.get(id), "type")) ? id : null);
            }
            ids.removeAll(Collections.singleton(null));
            return albums(c, ids);
        });
        route(Method.GET, MUSIC + "musician/artist/{id}/albumSummary.json", Kind.WRAPPED, c -> {
            Map<String, Integer> counts = new java.util.TreeMap<>();
            for (String id : albumsBy(artistId(c))) {
                counts.merge(str(store.albums.get(id), "type"), 1, Integer::sum);
            }
            JsonArray types = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                types.add(obj("albumTypeParam", e.getKey(), "albumTypeName", e.getKey().charAt(0) + e.getKey().substring(1).toLowerCase(),
                        "albumTypeCount", e.getValue()));
            }
            return obj("musicianAlbumSummary", obj("albumTypes", types));
        });
        route(Method.GET, MUSIC + "vibe/v1/artist/{id}/artists.json", Kind.WRAPPED, c -> artists(c, similarArtists(artistId(c))));
        route(Method.GET, MUSIC + "vibe/v2/artist/{id}/playlists.json", Kind.WRAPPED, c -> {
            // the artist page names the artist and its similar artists, comma-joined
            List<String> tracks = new ArrayList<>();
            for (String id : c.vars.get("id").split(",")) {
                tracks.addAll(tracksBy(known(store.artists, id)));
            }
            return playlists(c, playlistsWith(tracks));
        });
        route(Method.GET, MUSIC + "vibe/v1/artist/{id}/recentAlbums.json", Kind.WRAPPED, c -> albums(c, albumsBy(artistId(c))));
        route(Method.GET, MUSIC + "v1/artist/{id}/tracks.json", Kind.WRAPPED, c -> {
            List<String> ids = tracksBy(artistId(c));
            if ("POPULAR".equalsIgnoreCase(c.param("sort"))) {
                ids.sort(Comparator.comparingInt(this::chartPosition));
            }
            return tracks(c, ids);
        });
        route(Method.GET, MUSIC + "v3/musician/artist/{id}/videos.json", Kind.WRAPPED, c -> videos(c, videoIds(tracksBy(artistId(c)))));

        route(Method.GET, MUSIC + "vibe/v2/playlist/{id}.json", Kind.WRAPPED, c -> obj("playlist", store.playlist(playlistId(c), true)));
        route(Method.GET, MUSIC + "vibe/v1/playlist/{id}/artists.json", Kind.WRAPPED, c -> {
            Set<String> ids = new LinkedHashSet<>();
            for (String trackId : store.trackIdsOf(store.playlists.get(playlistId(c)))) {
                ids.addAll(store.artistIdsOf(store.tracks.get(trackId)));
            }
            return artists(c, new ArrayList<>(ids));
        });
        route(Method.GET, MUSIC + "tracks/{ids}.json", Kind.WRAPPED, c -> {
            JsonArray list = store.trackList(Arrays.asList(c.vars.get("ids").split(",")));
            return obj("trackTotalCount", list.size(), "tracks", list);
        });
        route(Method.GET, "videos/{ids}.json", Kind.WRAPPED, c -> videos(c, Arrays.asList(c.vars.get("ids").split(","))));
        route(Method.GET, MUSIC + "lyric/{id}.json", Kind.WRAPPED, c -> {
            JsonObject lyric = store.data.getAsJsonObject("lyrics").getAsJsonObject(c.vars.get("id"));
            if (lyric == null) {
                throw new HttpError(Response.Status.NOT_FOUND, obj("response", obj("result", null)));
            }
            StringBuilder text = new StringBuilder();
            boolean sync = lyric.get("sync").getAsBoolean();
            for (JsonElement line : lyric.getAsJsonArray("lines")) {
                JsonArray pair = line.getAsJsonArray();
                text.append(text.length() > 0 ? (sync ? "#" : "\n") : "")
                        .append(sync ? pair.get(0).getAsString() + "|" : "").append(pair.get(1).getAsString());
            }
            return obj("lyric", obj("trackId", c.vars.get("id"), "isSyncLyric", sync, "lyric", text.toString()));
        });

        route(Method.GET, MUSIC + "vibe/v1/genres.json", Kind.WRAPPED, c -> {
            JsonArray genres = new JsonArray();
            for (JsonElement g : store.data.getAsJsonArray("genres")) {
                genres.add(store.genre(str(g.getAsJsonObject(), "code")));
            }
            return obj("genreTotalCount", genres.size(), "genres", genres, "themeTotalCount", 0, "themes", new JsonArray());
        });
        route(Method.GET, MUSIC + "vibe/v1/genre/{code}/albums.json", Kind.WRAPPED, c -> albums(c, byDate(matching(store.albums, "genre", c.vars.get("code")))));
        route(Method.GET, MUSIC + "vibe/v1/genre/{code}/artists.json", Kind.WRAPPED, c -> artists(c, matching(store.artists, "genre", c.vars.get("code"))));
        route(Method.GET, MUSIC + "vibe/v2/genre/{code}/playlists.json", Kind.WRAPPED, c -> playlists(c, matching(store.playlists, "genre", c.vars.get("code"))));
        route(Method.GET, MUSIC + "vibe/v1/genre/{code}/artists/playlists.json", Kind.WRAPPED, c -> {
            List<String> trackIds = new ArrayList<>();
            for (String artistId : matching(store.artists, "genre", c.vars.get("code"))) {
                trackIds.addAll(tracksBy(artistId));
            }
            return playlists(c, playlistsWith(trackIds));
        });

        route(Method.GET, MUSIC + "vibe/v2/chart/home.json", Kind.WRAPPED, c -> {
            JsonArray charts = new JsonArray();
            JsonObject total = store.data.getAsJsonArray("charts").get(0).getAsJsonObject();
            charts.add(chart(total, null));
            JsonArray tabs = new JsonArray();
            for (JsonElement g : store.data.getAsJsonArray("genres")) {
                tabs.add(obj("type", str(g.getAsJsonObject(), "code"), "name", str(g.getAsJsonObject(), "name")));
            }
            JsonObject genreChart = chart(total, str(store.data.getAsJsonArray("genres").get(0).getAsJsonObject(), "code"));
            genreChart.addProperty("type", "genrechart");
            genreChart.add("subTab", tabs);
            charts.add(genreChart);
            JsonArray videoItems = new JsonArray();
            for (String id : videoIds(store.trackIdsOf(total))) {
                videoItems.add(store.video(id));
            }
            charts.add(obj("type", "video", "code", "VIDEO", "title", "Top videos", "chartDate", str(total, "date"),
                    "itemType", "VIDEO", "items", obj("videos", videoItems)));
            return obj("charthome", obj("charts", charts));
        });
        route(Method.GET, MUSIC + "vibe/chart/melodyRanking.json", Kind.WRAPPED, c -> {
            JsonObject ranking = obj("code", "MELODY", "type", "melody", "title", "Melody ranking",
                    "date", str(store.data.getAsJsonArray("charts").get(0).getAsJsonObject(), "date"),
                    "tracks", store.data.getAsJsonArray("melodyRanking"));
            return obj("charthome", obj("charts", Collections.singletonList(chart(ranking, null))));
        });
        route(Method.GET, MUSIC + "vibe/v1/chart/{code}/1d.json", Kind.WRAPPED, c -> {
            String code = c.vars.get("code");
            JsonObject total = store.data.getAsJsonArray("charts").get(0).getAsJsonObject();
            return obj("chart", chart(total, code.equalsIgnoreCase("TOTAL") ? null : code));
        });
        route(Method.GET, MUSIC + "chart/domain/{domain}/newrelease/albumChart.json", Kind.WRAPPED, c -> {
            List<String> ids = byDate(new ArrayList<>(store.albums.keySet()));
            JsonArray list = new JsonArray();
            for (String id : c.page(ids)) {
                list.add(store.album(id));
            }
            return obj("chart", obj("albumChartId", "NEW_" + c.vars.get("domain"), "chartDate",
                    str(store.albums.get(ids.get(0)), "date"), "albumTotalCount", ids.size(), "albums", list));
        });

        route(Method.GET, "magazine/list.json", Kind.WRAPPED, c -> magazines(c, new ArrayList<>(store.magazines.keySet()).subList(0, 1)));
        route(Method.GET, "vibe/v1/magazine/list.json", Kind.WRAPPED, c -> magazines(c, new ArrayList<>(store.magazines.keySet())));
        route(Method.GET, "vibe/v1/magazine/component/{id}.json", Kind.WRAPPED, c -> {
            JsonObject magazine = store.magazines.get(c.vars.get("id"));
            if (magazine == null) {
                throw notFound();
            }
            JsonArray components = new JsonArray();
            for (JsonElement e : magazine.getAsJsonArray("components")) {
                JsonObject component = e.getAsJsonObject().deepCopy();
                if (component.has("trackIds")) {
                    List<String> ids = new ArrayList<>();
                    component.getAsJsonArray("trackIds").forEach(id -> ids.add(id.getAsString()));
                    component.add("trackList", store.trackList(ids));
                } else if (component.has("playListId")) {
                    component.add("playlist", store.playlist(str(component, "playListId"), true));
                } else if (component.get("type").getAsInt() == 0) {
                    component.addProperty("coverImg1", store.image("magazine", c.vars.get("id")));
                }
                components.add(component);
            }
            List<String> others = new ArrayList<>(store.magazines.keySet());
            others.remove(c.vars.get("id"));
            return obj("magcomponents", components, "maglists", magazines(c, others).get("maglists"));
        });
    }

    private JsonObject chart(JsonObject chart, String genre) {
        List<String> ids = store.trackIdsOf(chart);
        List<String> previous = chart.has("previous") ? new ArrayList<>() : null;
        if (previous != null) {
            chart.getAsJsonArray("previous").forEach(id -> previous.add(id.getAsString()));
        }
        if (genre != null) {
            ids.removeIf(id -> !store.genreOfTrack(id).equalsIgnoreCase(genre));
            if (previous != null) {
                previous.removeIf(id -> !store.genreOfTrack(id).equalsIgnoreCase(genre));
            }
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject track = store.track(ids.get(i));
            int before = previous == null ? -1 : previous.indexOf(ids.get(i));
            track.add("rank", obj("currentRank", i + 1, "rankVariation", before < 0 ? 0 : before - i, "isNew", previous != null && before < 0));
            items.add(track);
        }
        return obj("type", str(chart, "type"), "code", genre == null ? str(chart, "code") : genre,
                "title", genre == null ? str(chart, "title") : str(chart, "title") + " " + store.genreName(genre.toUpperCase()),
                "emojiCode", str(chart, "emoji"), "chartDate", str(chart, "date"), "duration", "1d", "itemType", "TRACK",
                "items", obj("tracks", items));
    }

    // ---- today feed, stations, themes, AI DJ, autoplay ----

    private void todayAndStationRoutes() {
        route(Method.GET, MUSIC + "vibe/v4/today/billboards.json", Kind.WRAPPED, c -> billboards("billboards"));
        route(Method.GET, MUSIC + "vibe/v2/today/billboardSecondary.json", Kind.WRAPPED, c -> billboards("secondaryBillboards"));
        route(Method.GET, MUSIC + "vibe/v3/today/mixes.json", Kind.WRAPPED, c -> playlists(c, idsOf("mixes", "id")));
        route(Method.GET, MUSIC + "vibe/v2/user/manual/playlists.json", Kind.WRAPPED, c -> playlists(c, idsOf("playlists", "id")));
        route(Method.GET, MUSIC + "vibe/today/melodyPlaylist.json", Kind.WRAPPED, c -> playlists(c, idsOf("playlists", "id")));
        route(Method.GET, MUSIC + "vibe/v1/today/highlightedMV.json", Kind.WRAPPED, c -> videos(c, new ArrayList<>(store.videos.keySet())));
        route(Method.GET, MUSIC + "vibe/v1/today/recommendRecentAlbum.json", Kind.WRAPPED, c -> {
            // Albums of the artists the user likes (or of every artist) that the user has not liked yet.
            Set<String> artistIds = new LinkedHashSet<>();
            for (String like : c.user.likes) {
                if (like.startsWith("ARTIST_")) {
                    artistIds.add(like.substring(7));
                }
            }
            List<String> ids = new ArrayList<>();
            for (String id : byDate(new ArrayList<>(store.albums.keySet()))) {
                boolean byLiked = artistIds.isEmpty() || !Collections.disjoint(artistIds, store.artistIdsOf(store.albums.get(id)));
                if (byLiked && !c.user.likes.contains("ALBUM_" + id)) {
                    ids.add(id);
                }
            }
            return albums(c, ids);
        });
        route(Method.GET, "today/station/tracks.json", Kind.WRAPPED, c -> {
            String type = c.param("type");
            JsonArray list = new JsonArray();
            for (JsonObject s : store.stations.values()) {
                if (type == null || type.equalsIgnoreCase(str(s, "type")) || type.equalsIgnoreCase(str(s, "moment"))) {
                    list.add(store.station(str(s, "no"), true));
                }
            }
            return obj("stationTotalCount", list.size(), "stationList", list);
        });

        route(Method.GET, MUSIC + "v1/station/{no}.json", Kind.WRAPPED, c -> obj("station", store.station(stationNo(c), false)));
        route(Method.GET, MUSIC + "v1/station/{no}/tracks.json", Kind.WRAPPED, c -> {
            // A station session (its transaction id travels back in X-Station-Tx-Id) deals the next
            // tracks on each call; a call without a known transaction starts the station anew.
            String no = stationNo(c);
            List<String> ids = store.trackIdsOf(store.stations.get(no));
            int dealt = Integer.parseInt(c.user.settings.getOrDefault("tx:" + c.headers.get("x-station-tx-id"), "0"));
            Collections.rotate(ids, -(dealt % Math.max(1, ids.size())));
            List<String> next = ids.subList(0, Math.min(ids.size(), c.intParam("limit", ids.size())));
            String tx = store.newId("TX");
            c.user.settings.put("tx:" + tx, String.valueOf(dealt + next.size()));
            c.user.played.add("STATION:" + no);
            JsonObject station = store.station(no, false);
            station.add("tracks", store.trackList(next));
            JsonArray list = new JsonArray();
            list.add(station);
            Response response = answer(Kind.WRAPPED, Response.Status.OK, obj("stationTotalCount", 1, "stationList", list));
            response.addHeader("X-Station-Tx-Id", tx);
            return response;
        });
        route(Method.GET, MUSIC + "vibe/v1/dj/station/themeGroups.json", Kind.WRAPPED, c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : store.data.getAsJsonArray("themeGroups")) {
                JsonArray themes = new JsonArray();
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("themes")) {
                    themes.add(store.theme(str(t.getAsJsonObject(), "id")));
                }
                groups.add(obj("themeType", str(g.getAsJsonObject(), "type"), "themeName", str(g.getAsJsonObject(), "name"),
                        "themeTotalCount", themes.size(), "themes", themes));
            }
            return obj("themeGroupCount", groups.size(), "themeGroups", groups);
        });
        route(Method.GET, MUSIC + "vibe/v1/dj/station/{id}/theme.json", Kind.WRAPPED, c -> {
            if (!store.themes.containsKey(c.vars.get("id"))) {
                throw notFound();
            }
            return obj("theme", store.theme(c.vars.get("id")));
        });
        Handler stationContents = c -> {
            JsonArray contents = new JsonArray();
            for (JsonObject theme : store.themes.values()) {
                int themeId = c.intParam("themeId", 0);
                if (themeId <= 0 || themeId == theme.get("id").getAsInt() || !store.themes.containsKey(String.valueOf(themeId))) {
                    // one content per station type of the theme (MOOD, GENRE, AIDJ), as the app's cards group them
                    Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
                    for (JsonElement s : store.theme(str(theme, "id")).getAsJsonArray("stations")) {
                        byType.computeIfAbsent(str(s.getAsJsonObject(), "stationType"), k -> new JsonArray()).add(s);
                    }
                    byType.forEach((type, list) -> contents.add(obj("contentType", type, "stationList", list)));
                }
            }
            return obj("stationContentTotalCount", contents.size(), "stationContentList", contents);
        };
        route(Method.GET, MUSIC + "vibe/v1/dj/station.json", Kind.WRAPPED, stationContents);
        route(Method.GET, MUSIC + "vibe/v1/today/dj/station.json", Kind.WRAPPED, stationContents);
        route(Method.GET, MUSIC + "v1/vibe/DJ/played.json", Kind.WRAPPED, c -> played(c, "STATION"));
        route(Method.GET, MUSIC + "v1/vibe/TODAY/listview/played.json", Kind.WRAPPED, c -> played(c, "TRACK"));

        route(Method.GET, "aidj/mix/{seed}.json", Kind.BARE, c -> {
            // A mix from the seed station (its number or its type, as the app sends it): each track plays 30 s from
            // its start and hands over in a 6 s transition, tempo matched to the seed's; a track whose tempo is far
            // from the seed's is led in with a loop stretched over the transition.
            JsonObject station = store.stations.get(c.vars.get("seed"));
            for (JsonObject s : store.stations.values()) {
                station = station == null && str(s, "type").equalsIgnoreCase(c.vars.get("seed")) ? s : station;
            }
            List<String> ids = station == null ? new ArrayList<>(store.tracks.keySet()) : store.trackIdsOf(station);
            JsonArray result = new JsonArray();
            for (String id : ids) {
                int bpm = 90 + Math.abs(id.hashCode()) % 40;
                JsonObject transition = obj("bpm", bpm, "seedBpm", 110, "playStart", 5000, "transitionStart", 29000,
                        "playEnd", 35000);
                if (Math.abs(bpm - 110) > 10) {
                    transition.add("head", obj("transType", "loopStretchIn", "transStart", 0, "transEnd", 6000));
                }
                result.add(obj("id", Long.parseLong(id), "transition", transition));
            }
            return obj("status", 200, "message", "", "data", obj("result", result));
        });
        route(Method.POST, "vibe/v1/autoplay.json", Kind.WRAPPED, c -> {
            // Tracks of the same genres as the queue, not already in it, most charted first.
            List<String> queue = c.ids("excludeTrackIds");
            Set<String> genres = new LinkedHashSet<>();
            for (String id : queue) {
                if (store.tracks.containsKey(id)) {
                    genres.add(store.genreOfTrack(id));
                }
            }
            List<String> next = new ArrayList<>();
            for (String id : store.tracks.keySet()) {
                if (!queue.contains(id) && (genres.isEmpty() || genres.contains(store.genreOfTrack(id)))) {
                    next.add(id);
                }
            }
            next.sort(Comparator.comparingInt(this::chartPosition));
            return obj("status", next.isEmpty() ? "EMPTY" : "SUCCESS", "trackIds", next);
        });
    }

    private JsonObject billboards(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray(key)) {
            JsonObject b = e.getAsJsonObject();
            String type = str(b, "type");
            String id = str(b, "id");
            JsonObject content = type.equals("PLAYLIST") ? obj("playlist", store.playlist(id, false))
                    : type.equals("ALBUM") ? obj("album", store.album(id))
                    : type.equals("STATION") ? obj("station", store.station(id, false))
                    : obj("magazine", store.magazine(id));
            String image = store.image(type.toLowerCase(), id);
            list.add(obj("type", type, "billboardContentId", id, "title", str(b, "title"), "headTitle", str(b, "headTitle"),
                    "description", str(b, "description"), "image", obj("baseImageUrl", image),
                    "urlScheme", scheme(type, id), "content", content));
        }
        return obj("billboardsTotalCount", list.size(), "billboards", list);
    }

    /** What the user played last (tracks from the play logs, stations from their track calls), newest first. */
    private JsonObject played(Call c, String type) {
        List<String> entries = new ArrayList<>(new LinkedHashSet<>(reversed(c.user.played)));
        List<JsonObject> all = new ArrayList<>();
        for (String entry : entries) {
            String id = entry.substring(entry.indexOf(':') + 1);
            if (entry.startsWith(type + ":")) {
                all.add(obj("contentId", id, "contentType", type, "content", type.equals("TRACK")
                        ? obj("track", store.track(id)) : obj("station", store.station(id, false))));
            }
        }
        return obj("playedContentsTotalCount", all.size(), "playedContents", c.page(all));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    // ---- search ----

    private void searchRoutes() {
        route(Method.GET, "search/v2/track.json", Kind.WRAPPED, c -> tracks(c, sorted(c, searchTracks(c.param("query"), false))));
        route(Method.GET, "search/v2/lyric.json", Kind.WRAPPED, c -> {
            List<String> ids = searchTracks(c.param("query"), true);
            JsonArray list = new JsonArray();
            for (String id : c.page(ids)) {
                JsonObject track = store.track(id);
                for (JsonElement line : store.data.getAsJsonObject("lyrics").getAsJsonObject(id).getAsJsonArray("lines")) {
                    String text = line.getAsJsonArray().get(1).getAsString();
                    if (contains(text, c.param("query")) && !track.has("lyric")) {
                        track.addProperty("lyric", text);
                    }
                }
                list.add(track);
            }
            return obj("trackTotalCount", ids.size(), "tracks", list);
        });
        route(Method.GET, "search/v2/artist.json", Kind.WRAPPED, c -> artists(c, searchNames(store.artists, "name", c.param("query"))));
        route(Method.GET, "search/v2/album.json", Kind.WRAPPED, c -> albums(c, sorted(c, searchNames(store.albums, "title", c.param("query")))));
        route(Method.GET, "search/v2/video.json", Kind.WRAPPED, c -> videos(c, searchNames(store.videos, "title", c.param("query"))));
        route(Method.GET, "search/v2/sac.json", Kind.WRAPPED, c -> {
            Set<String> words = new LinkedHashSet<>();
            for (String id : searchNames(store.artists, "name", c.param("q"))) {
                words.add(str(store.artists.get(id), "name"));
            }
            for (String id : searchTracks(c.param("q"), false)) {
                words.add(str(store.tracks.get(id), "title"));
            }
            for (String id : searchNames(store.albums, "title", c.param("q"))) {
                words.add(str(store.albums.get(id), "title"));
            }
            return obj("sacResult", obj("sacList", new ArrayList<>(words).subList(0, Math.min(10, words.size()))));
        });
        route(Method.GET, "search/v2/artist/sac.json", Kind.WRAPPED, c -> obj("sacResult",
                obj("sacList", store.artistList(searchNames(store.artists, "name", c.param("q"))))));
        route(Method.GET, MUSIC + "vibe/v1/search/newsCards.json", Kind.WRAPPED, c -> {
            JsonArray cards = new JsonArray();
            int n = 0;
            for (JsonElement e : store.data.getAsJsonArray("newsCards")) {
                JsonObject card = e.getAsJsonObject();
                cards.add(obj("title", str(card, "title"), "imageUrl", store.image("news", String.valueOf(++n)),
                        "linkAction", str(card, "link"), "leftButton", obj("text", str(card, "left"), "action", str(card, "link")),
                        "rightButton", obj("text", str(card, "right"), "action", str(card, "link"))));
            }
            return obj("newsCards", cards);
        });
    }

    /** Tracks whose title, album title or artist names (or lyrics) hold the query, best first. */
    private List<String> searchTracks(String query, boolean lyrics) {
        List<String> hits = new ArrayList<>();
        for (JsonObject t : store.tracks.values()) {
            String id = str(t, "id");
            StringBuilder text = new StringBuilder(str(t, "title")).append('\n').append(str(store.albums.get(str(t, "album")), "title"));
            for (String artistId : store.artistIdsOf(t)) {
                text.append('\n').append(str(store.artists.get(artistId), "name"));
            }
            JsonObject lyric = store.data.getAsJsonObject("lyrics").getAsJsonObject(id);
            if (lyrics) {
                text.setLength(0);
                if (lyric != null) {
                    lyric.getAsJsonArray("lines").forEach(l -> text.append(l.getAsJsonArray().get(1).getAsString()).append('\n'));
                }
            }
            if (contains(text.toString(), query)) {
                hits.add(id);
            }
        }
        hits.sort(Comparator.comparing((String id) -> !str(store.tracks.get(id), "title").toLowerCase().startsWith(lower(query)))
                .thenComparingInt(this::chartPosition));
        return hits;
    }

    private static List<String> searchNames(Map<String, JsonObject> items, String key, String query) {
        List<String> hits = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : items.entrySet()) {
            if (contains(str(e.getValue(), key), query)) {
                hits.add(e.getKey());
            }
        }
        hits.sort(Comparator.comparing(id -> !str(items.get(id), key).toLowerCase().startsWith(lower(query))));
        return hits;
    }

    private static boolean contains(String text, String query) {
        return query != null && !query.trim().isEmpty() && text != null && text.toLowerCase().contains(lower(query));
    }

    private static String lower(String query) {
        return query == null ? "" : query.trim().toLowerCase();
    }

    /** Orders search hits as the sort parameter asks: POPULAR, RELEASE, TITLE; RELEVANCE keeps them. */
    private List<String> sorted(Call c, List<String> ids) {
        String sort = String.valueOf(c.param("sort"));
        if (sort.equals("POPULAR")) {
            ids.sort(Comparator.comparingInt(this::chartPosition));
        } else if (sort.equals("RELEASE")) {
            ids.sort(Comparator.comparing((String id) -> str(albumOf(id), "date")).reversed());
        } else if (sort.equals("TITLE")) {
            ids.sort(Comparator.comparing(id -> str(store.tracks.containsKey(id) ? store.tracks.get(id) : albumOf(id), "title")));
        }
        return ids;
    }

    // ---- likes, library, my playlists ----

    private void libraryRoutes() {
        route(Method.GET, "naverMusic/likeit/likeItContent.json", Kind.BARE, c -> {
            String id = c.param("contentsId");
            long now = System.currentTimeMillis();
            String yn = c.user.likes.contains(id) ? "Y" : "N";
            return obj("statusCode", 200, "result", obj("timestamp", now, "likeItToken", likeToken(c.userId, id, now),
                    "likeItContent", likeContent(c, id), "likeItContentsYn", yn));
        });
        route(Method.GET, "naverMusic/likeit/common_likeItContentListByTotalCount.json", Kind.BARE, c -> {
            JsonArray contents = new JsonArray();
            for (String id : c.ids("contentsIds")) {
                contents.add(likeContent(c, id));
            }
            return obj("statusCode", 200, "result", obj("contents", contents));
        });
        route(Method.GET, "naverMusic/likeit/doLikeIt.json", Kind.BARE, c -> {
            String id = checkLikeToken(c);
            boolean added = c.user.likes.add(id);
            return obj("statusCode", 200, "result", obj("resultStatusCode", added ? 0 : 2002, "likeItContentsYn", "Y",
                    "likeItCount", store.likeCount(id)));
        });
        route(Method.GET, "naverMusic/likeit/cancelLikeIt.json", Kind.BARE, c -> {
            String id = checkLikeToken(c);
            boolean removed = c.user.likes.remove(id);
            return obj("statusCode", 200, "result", obj("resultStatusCode", removed ? 0 : 2003, "contents", likeContent(c, id)));
        });
        route(Method.POST, "musicapp/musicapiapp/vibe/v1/artist/like.json", Kind.WRAPPED, c -> {
            for (String id : c.ids("artistIds")) {
                if (store.artists.containsKey(id)) {
                    c.user.likes.add("ARTIST_" + id);
                }
            }
            return obj("artistTotalCount", liked(c.user, "ARTIST_").size());
        });
        route(Method.GET, MUSIC + "vibe/v1/user/welcome/artists.json", Kind.WRAPPED, c -> {
            // The artists to pick favourites from (the pool, or all): those of the picked genres first.
            List<String> pool = c.ids("artistIdPool").isEmpty() ? new ArrayList<>(store.artists.keySet()) : c.ids("artistIdPool");
            pool.retainAll(store.artists.keySet());
            return obj("artists", store.artistList(relatedArtists(pool, c.ids("selected"))));
        });
        route(Method.GET, MUSIC + "vibe/v1/user/welcome/artist/{id}/artists.json", Kind.WRAPPED, c -> {
            List<String> picked = c.ids("excludeArtistIdList");
            picked.add(c.vars.get("id"));
            List<String> more = relatedArtists(new ArrayList<>(store.artists.keySet()), picked);
            more.removeAll(picked);
            return obj("artists", store.artistList(more));
        });
        route(Method.GET, MUSIC + "vibe/v1/user/welcome/mix.json", Kind.WRAPPED, c -> {
            // A mix of the picked artists' tracks and more of their genres, kept as the user's own playlist.
            List<String> picked = c.ids("artistIds");
            List<String> trackIds = new ArrayList<>();
            for (String artistId : relatedArtists(new ArrayList<>(store.artists.keySet()), picked)) {
                List<String> tracks = tracksBy(artistId);
                trackIds.addAll(picked.contains(artistId) ? tracks : tracks.subList(0, Math.min(1, tracks.size())));
            }
            String id = "MIX-" + c.userId;
            store.playlists.put(id, obj("id", id, "title", "Your mix", "desc", "Made from the artists you picked.",
                    "provider", "Daily Mix", "tracks", trackIds.subList(0, Math.min(10, trackIds.size()))));
            return obj("playlistResult", obj("playlists", Collections.singletonList(store.playlist(id, true))),
                    "eventMessage", picked.isEmpty() ? null : "Your mix is ready.");
        });
        route(Method.GET, MUSIC + "myMusic/myLike/tracks.json", Kind.WRAPPED, c -> tracks(c, likedSorted(c, "TRACK_")));
        route(Method.GET, MUSIC + "myMusic/myLike/albums.json", Kind.WRAPPED, c -> albums(c, likedSorted(c, "ALBUM_")));
        route(Method.GET, MUSIC + "myMusic/myLike/artists.json", Kind.WRAPPED, c -> artists(c, likedSorted(c, "ARTIST_")));

        route(Method.GET, MUSIC + "vibe/v1/library/{group}/libraries.json", Kind.WRAPPED, c -> {
            List<JsonObject> items = new ArrayList<>();
            for (String entry : c.user.library) {
                JsonObject item = libraryItem(entry);
                if (item != null) {
                    items.add(item);
                }
            }
            Collections.reverse(items);
            String sort = String.valueOf(c.param("searchType"));
            if (sort.contains("TITLE") || sort.equals("NAME")) {
                items.sort(Comparator.comparing(i -> str(i, "title")));
            }
            return obj("totalCount", items.size(), "libraries", c.page(items));
        });
        route(Method.GET, MUSIC + "vibe/v1/library/PLAYLIST/{type}/{id}.json", Kind.WRAPPED, c -> {
            JsonObject item = c.user.library.contains(c.vars.get("type") + "/" + c.vars.get("id"))
                    ? libraryItem(c.vars.get("type") + "/" + c.vars.get("id")) : null;
            return obj("totalCount", item == null ? 0 : 1, "libraries", item == null ? new JsonArray() : Collections.singletonList(item));
        });
        route(Method.POST, MUSIC + "vibe/v1/library/{type}/{id}.json", Kind.WRAPPED, c -> {
            String entry = c.vars.get("type") + "/" + c.vars.get("id");
            if (libraryItem(entry) == null) {
                throw notFound();
            }
            c.user.library.add(entry);
            return obj("totalCount", c.user.library.size());
        });
        route(Method.DELETE, MUSIC + "vibe/v1/library/{type}/{id}.json", Kind.WRAPPED, c -> {
            String entry = c.vars.get("type") + "/" + c.vars.get("id");
            c.user.library.remove(entry);
            Store.MyAlbum mine = c.user.myAlbums.get(c.vars.get("id"));
            if (c.vars.get("type").equals("MYLIST") && mine != null) {
                c.user.myAlbums.remove(mine.id);
            }
            return obj("totalCount", c.user.library.size());
        });

        route(Method.GET, MUSIC + "myMusic/myAlbums.json", Kind.WRAPPED, c -> {
            List<Store.MyAlbum> all = new ArrayList<>();
            for (Store.MyAlbum m : myAlbumsOf(c.param("idno") == null ? c.userId : c.param("idno"))) {
                if (!"Y".equals(c.param("excludeEmptyList")) || !m.trackIds.isEmpty()) {
                    all.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (Store.MyAlbum m : c.page(all)) {
                list.add(store.myAlbum(m));
            }
            return obj("myAlbums", list, "myAlbumTotalCount", all.size());
        });
        route(Method.GET, MUSIC + "myMusic/myAlbums/{ids}.json", Kind.WRAPPED, c -> {
            JsonArray list = new JsonArray();
            for (String id : c.vars.get("ids").split(",")) {
                Store.MyAlbum m = findMyAlbum(id);
                if (m != null) {
                    list.add(store.myAlbum(m));
                }
            }
            return obj("myAlbums", list, "myAlbumTotalCount", list.size());
        });
        route(Method.GET, MUSIC + "myMusic/myAlbum/v2/{id}/tracks.json", Kind.WRAPPED, c -> {
            Store.MyAlbum m = findMyAlbum(c.vars.get("id"));
            if (m == null) {
                throw notFound();
            }
            return tracks(c, m.trackIds);
        });
        route(Method.POST, MUSIC + "myMusic/myAlbum.json", Kind.WRAPPED, c -> {
            String name = c.param("name");
            if (name == null || name.trim().isEmpty()) {
                throw new HttpError(Response.Status.BAD_REQUEST, obj("response", obj("message", obj("apiStatusCode", "400", "text", "Name required"))));
            }
            Store.MyAlbum m = new Store.MyAlbum(store.newId("MY"), c.userId, name.trim());
            c.user.myAlbums.put(m.id, m);
            c.user.library.add("MYLIST/" + m.id);
            return obj("myAlbum", store.myAlbum(m));
        });
        route(Method.PUT, MUSIC + "myMusic/myAlbum/{id}.json", Kind.WRAPPED, c -> {
            Store.MyAlbum m = ownMyAlbum(c);
            if (c.param("name") != null) {
                m.title = c.param("name").trim();
            }
            return obj("myAlbum", store.myAlbum(m));
        });
        route(Method.POST, MUSIC + "myMusic/myAlbum/{id}/tracks.json", Kind.WRAPPED, c -> {
            Store.MyAlbum m = ownMyAlbum(c);
            int saved = 0;
            int duplicated = 0;
            for (String id : c.ids("trackIds")) {
                if (m.trackIds.contains(id)) {
                    duplicated++;
                } else if (store.tracks.containsKey(id)) {
                    m.trackIds.add(id);
                    saved++;
                }
            }
            return obj("myAlbumModifySummary", obj("duplicatedTrackCount", duplicated, "savedTrackCount", saved));
        });
        route(Method.PUT, MUSIC + "myMusic/myAlbum/{id}/tracks.json", Kind.WRAPPED, c -> {
            Store.MyAlbum m = ownMyAlbum(c);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.body).getAsJsonArray()) {
                if (store.tracks.containsKey(e.getAsString()) && !ids.contains(e.getAsString())) {
                    ids.add(e.getAsString());
                }
            }
            m.trackIds.clear();
            m.trackIds.addAll(ids);
            return obj("myAlbumModifySummary", obj("duplicatedTrackCount", 0, "savedTrackCount", ids.size()));
        });
    }

    private JsonObject likeContent(Call c, String id) {
        return obj("contentsId", id, "likeItYn", c.user.likes.contains(id) ? "Y" : "N", "likeItCount", store.likeCount(id));
    }

    /** The like token binds user, content and time, as the query it comes back with must. */
    private static String likeToken(String userId, String contentId, Object timestamp) {
        return sha256(userId + "|" + contentId + "|" + timestamp).substring(0, 24);
    }

    private String checkLikeToken(Call c) throws HttpError {
        String id = c.param("contentsId");
        String timestamp = String.valueOf(c.param("timestamp"));
        if (id == null || !likeToken(c.userId, id, timestamp).equals(c.param("likeItToken"))) {
            throw new HttpError(Response.Status.BAD_REQUEST, obj("statusCode", 400, "errorCode", 1011, "message", "Invalid like token"));
        }
        return id;
    }

    private List<String> liked(Store.User user, String prefix) {
        List<String> ids = new ArrayList<>();
        for (String like : user.likes) {
            if (like.startsWith(prefix)) {
                ids.add(0, like.substring(prefix.length()));
            }
        }
        ids.retainAll(prefix.equals("TRACK_") ? store.tracks.keySet() : prefix.equals("ALBUM_") ? store.albums.keySet() : store.artists.keySet());
        return ids;
    }

    /** Liked items, newest first, or as the library sort asks (searchType + order). */
    private List<String> likedSorted(Call c, String prefix) {
        List<String> ids = liked(c.user, prefix);
        String type = String.valueOf(c.param("searchType"));
        Comparator<String> order = null;
        if (type.contains("TITLE") || type.equals("NAME") || type.equals("ARTIST_NAME")) {
            order = Comparator.comparing(id -> title(prefix, id, type));
        } else if (type.equals("RELEASE_DATE")) {
            order = Comparator.comparing(id -> String.valueOf(str(albumOf(id), "date")));
        } else if (type.equals("RECENTLY_ADD") && "ASC".equals(c.param("order"))) {
            Collections.reverse(ids);
        }
        if (order != null) {
            ids.sort("DESC".equals(c.param("order")) ? order.reversed() : order);
        }
        return ids;
    }

    private String title(String prefix, String id, String type) {
        if (prefix.equals("ARTIST_")) {
            return str(store.artists.get(id), "name");
        } else if (prefix.equals("TRACK_") && type.equals("ARTIST_NAME")) {
            return str(store.artists.get(store.artistIdsOf(store.tracks.get(id)).get(0)), "name");
        } else if (prefix.equals("TRACK_") && type.equals("ALBUM_TITLE")) {
            return str(albumOf(id), "title");
        }
        return str(prefix.equals("TRACK_") ? store.tracks.get(id) : store.albums.get(id), "title");
    }

    private JsonObject libraryItem(String entry) {
        String[] parts = entry.split("/", 2);
        if (parts[0].equals("PLAYLIST") && store.playlists.containsKey(parts[1])) {
            JsonObject p = store.playlist(parts[1], false);
            return obj("type", "PLAYLIST", "id", parts[1], "title", p.get("title"), "subtitle", p.get("subTitle"),
                    "imageUrl", p.get("imageUrl"), "imageUrls", p.getAsJsonObject("image").get("baseImageUrls"), "trackCount", p.get("tracksTotalCount"));
        }
        Store.MyAlbum m = parts[0].equals("MYLIST") ? findMyAlbum(parts[1]) : null;
        if (m == null) {
            return null;
        }
        JsonObject mine = store.myAlbum(m);
        return obj("type", "MYLIST", "id", m.id, "title", m.title, "subtitle", m.owner, "imageUrl", mine.get("imageUrl"),
                "imageUrls", mine.get("albumImageUrls"), "trackCount", m.trackIds.size());
    }

    private Store.MyAlbum findMyAlbum(String id) {
        for (Store.User u : store.users.values()) {
            if (u.myAlbums.containsKey(id)) {
                return u.myAlbums.get(id);
            }
        }
        return null;
    }

    private List<Store.MyAlbum> myAlbumsOf(String userId) {
        List<Store.MyAlbum> list = new ArrayList<>(store.users.containsKey(userId) ? store.user(userId).myAlbums.values()
                : Collections.<Store.MyAlbum>emptyList());
        Collections.reverse(list);
        return list;
    }

    private Store.MyAlbum ownMyAlbum(Call c) throws HttpError {
        Store.MyAlbum m = c.user.myAlbums.get(c.vars.get("id"));
        if (m == null) {
            throw notFound();
        }
        return m;
    }

    // ---- account: agreements, devices, settings, notices, push, identity ----

    private void accountRoutes() {
        route(Method.GET, "social/v1/profile", Kind.WRAPPED, c -> !abroad ? obj("profile", obj("idno", c.userId, "nickName", c.userId))
                : newFixedLengthResponse(new Response.IStatus() {
                    public String getDescription() {
                        return "451 Unavailable For Legal Reasons";
                    }

                    public int getRequestStatus() {
                        return 451;
                    }
                }, "application/json", "{\"response\":{\"message\":{\"apiStatusCode\":\"451\",\"text\":\"Not available in your country\"}}}"));
        route(Method.GET, MUSIC + "vibe/v2/user/agree/{category}.json", Kind.WRAPPED, c -> {
            String category = c.vars.get("category");
            String agreed = c.user.agreements.getOrDefault(category, "N");
            return obj("agree", obj("isAgree", agreed, "agreeWebUrl", agreed.equals("Y") ? null : store.base + "/web/agree/" + category));
        });
        route(Method.GET, MUSIC + "vibe/user/agree/{category}.json", Kind.WRAPPED,
                c -> c.user.agreements.getOrDefault(c.vars.get("category"), "N"));
        route(Method.POST, MUSIC + "vibe/user/agree/{category}.json", Kind.WRAPPED, c -> {
            c.user.agreements.put(c.vars.get("category"), "Y".equals(c.param("isAgree")) ? "Y" : "N");
            return c.user.agreements.get(c.vars.get("category"));
        });
        route(Method.GET, "web/agree/{category}", Kind.OPEN, c -> page("Terms of use", "Agreement: " + c.vars.get("category")));
        route(Method.GET, "MyTickets", Kind.OPEN, c -> page("My ticket", paid ? "You hold a ticket." : "You have no ticket."));
        route(Method.GET, "TicketPlans/mobile_ticketplans", Kind.OPEN, c -> page("Ticket plans", "Tickets cannot be bought here."));

        route(Method.GET, MUSIC + "device/hash/{deviceId}.json", Kind.WRAPPED, c -> obj("deviceIdInfo",
                obj("deviceId", c.vars.get("deviceId"), "hashedDeviceId", sha256(c.vars.get("deviceId")))));
        route(Method.GET, MUSIC + "device/devices.json", Kind.WRAPPED, c -> deviceInfo(c.user));
        route(Method.POST, MUSIC + "device/{hash}.json", Kind.WRAPPED, c -> {
            String hash = c.vars.get("hash");
            JsonObject device = deviceWith(c.user, "hashedDeviceId", hash);
            if (device == null && c.user.devices.size() >= maxDevices()) {
                throw new HttpError(Response.Status.FORBIDDEN, obj("response", obj("message",
                        obj("apiStatusCode", "403", "text", "No more devices can be registered"), "result", deviceInfo(c.user))));
            } else if (device == null) {
                device = obj("deviceSeq", Integer.parseInt(store.newId("")), "userID", c.userId, "hashedDeviceId", hash,
                        "isUse", true, "registDate", Store.dateTime(new java.util.Date()));
                c.user.devices.add(device);
            }
            device.addProperty("deviceName", c.param("deviceName"));
            return deviceInfo(c.user);
        });
        route(Method.PUT, MUSIC + "device/{hash}.json", Kind.WRAPPED, c -> {
            // Switches the registered device deviceSeq over to this device.
            JsonObject device = deviceWith(c.user, "deviceSeq", c.param("deviceSeq"));
            if (device == null) {
                throw notFound();
            }
            device.addProperty("hashedDeviceId", c.vars.get("hash"));
            device.addProperty("deviceName", c.param("deviceName"));
            device.addProperty("registDate", Store.dateTime(new java.util.Date()));
            c.user.settings.merge("switches", "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
            return deviceInfo(c.user);
        });
        route(Method.DELETE, MUSIC + "device/device.json", Kind.WRAPPED, c -> {
            c.user.devices.remove(deviceWith(c.user, "deviceSeq", c.param("deviceSeq")));
            return deviceInfo(c.user);
        });

        route(Method.GET, "vibe/v1/settings/ticket.json", Kind.WRAPPED, c -> obj("purchaseIconText", paid ? null : "Get a ticket"));
        route(Method.GET, "security/auth/authInfo.json", Kind.WRAPPED, c -> obj("authInfo", obj("isGroupId", false,
                "isAdult", false, "isYouthByBirthDay", false, "hasValidSelfAuth", false, "selfAuthUrl", store.base + "/web/selfAuth")));
        route(Method.GET, "web/selfAuth", Kind.OPEN, c -> page("Identity verification", "Verification is not available."));
        route(Method.GET, "vibe/v1/storereview.json", Kind.WRAPPED, c -> obj("isReviewed", c.user.settings.containsKey("reviewed")));
        route(Method.GET, MUSIC + "vibe/v3/notice/banners.json", Kind.WRAPPED, c -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : store.data.getAsJsonArray("popups")) {
                JsonObject p = e.getAsJsonObject();
                JsonArray buttons = new JsonArray();
                for (JsonElement b : p.getAsJsonArray("buttons")) {
                    buttons.add(obj("text", str(b.getAsJsonObject(), "text"), "buttonAction", str(b.getAsJsonObject(), "action"),
                            "invisibleSeconds", b.getAsJsonObject().get("invisibleSeconds")));
                }
                banners.add(obj("bannerSeq", p.get("seq"), "imageUrl", store.image("popup", str(p, "seq")), "linkUrl", str(p, "link"),
                        "bgColor", str(p, "color"), "imageWidth", 640, "imageHeight", 800, "isShowExit", "Y",
                        "exitInvisibleSeconds", p.get("exitSeconds"), "buttons", buttons));
            }
            JsonArray bottom = new JsonArray();
            // The bottom banner offers a ticket, so ticket holders do not get it.
            for (JsonElement e : paid ? new JsonArray() : store.data.getAsJsonArray("bottomBanners")) {
                JsonObject b = e.getAsJsonObject();
                bottom.add(obj("bottomBannerSeq", b.get("seq"), "imageUrl", store.image("banner", str(b, "seq")),
                        "linkUrl", str(b, "link"), "exitInvisibleSeconds", b.get("exitSeconds"), "isShowExit", "Y", "bgColor", str(b, "color")));
            }
            return obj("banners", banners, "bottomBanners", bottom);
        });
        route(Method.GET, MUSIC + "vibe/v2/banner.json", Kind.WRAPPED, c -> {
            JsonObject b = store.data.getAsJsonObject("banner");
            return obj("banner", obj("title", str(b, "title"), "imageUrl", store.image("banner", "event"), "linkUrl", str(b, "link")),
                    "regionTitle", str(b, "region"));
        });
        route(Method.GET, "vibe/v1/contents/month/tracks.json", Kind.WRAPPED, c -> {
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.set(java.util.Calendar.DAY_OF_MONTH, end.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
            end.set(java.util.Calendar.HOUR_OF_DAY, 23);
            end.set(java.util.Calendar.MINUTE, 59);
            return obj("expiredTime", end.getTimeInMillis(), "trackIds", store.data.getAsJsonArray("monthlyTracks"));
        });
        route(Method.GET, "vibe/v1/shortUrl/{type}/{id}.json", Kind.WRAPPED, c -> {
            String target = scheme(c.vars.get("type"), c.vars.get("id"));
            String code = null;
            for (Map.Entry<String, String> e : store.shortUrls.entrySet()) {
                code = e.getValue().equals(target) ? e.getKey() : code;
            }
            if (code == null) {
                code = Long.toString(1000 + store.shortUrls.size(), 36);
                store.shortUrls.put(code, target);
            }
            return obj("shortUrl", store.base + "/s/" + code);
        });
        route(Method.GET, "s/{code}", Kind.OPEN, c -> redirect(store.shortUrls.get(c.vars.get("code"))));
        route(Method.GET, "link/{type}/{id}", Kind.OPEN, c -> redirect(scheme(c.vars.get("type"), c.vars.get("id"))));

        route(Method.GET, MUSIC + "vibe/v1/push/info", Kind.XML, c -> pushResult(c, "SUCCESS"));
        route(Method.POST, MUSIC + "vibe/v1/push/manage", Kind.XML, c -> {
            for (String key : new String[]{"deviceToken", "isActivated", "isMarketingActivated", "routeType", "platformType"}) {
                if (c.param(key) != null) {
                    c.user.settings.put("push:" + key, c.param(key));
                }
            }
            c.user.settings.put("push:asked", "Y");
            return pushResult(c, "SUCCESS");
        });
        route(Method.GET, MUSIC + "vibe/v1/push/popup", Kind.XML, c -> xml("response", xml("result",
                e("code", "SUCCESS"), e("isShowPopup", c.user.settings.containsKey("push:asked") ? "N" : "Y"),
                e("isActivated", c.user.settings.getOrDefault("push:isActivated", "Y")),
                e("isMarketingActivated", c.user.settings.getOrDefault("push:isMarketingActivated", "N")),
                e("messageText", "Get notified about new music from your artists."))));
    }

    private String pushResult(Call c, String code) {
        return xml("response", xml("message", e("apiStatusCode", "0")), xml("result", e("code", code),
                e("deviceId", c.param("deviceId")), e("deviceToken", c.user.settings.get("push:deviceToken")),
                e("platformType", c.user.settings.getOrDefault("push:platformType", "ANDROID")),
                e("isActivated", c.user.settings.getOrDefault("push:isActivated", "Y")),
                e("isMarketingActivated", c.user.settings.getOrDefault("push:isMarketingActivated", "N")),
                e("routeType", c.user.settings.get("push:routeType"))));
    }

    private int maxDevices() {
        return store.data.get("maxDevices").getAsInt();
    }

    private JsonObject deviceInfo(Store.User user) {
        int switches = Integer.parseInt(user.settings.getOrDefault("switches", "0"));
        return obj("deviceInfo", obj("devices", user.devices, "deviceTotalCount", user.devices.size(),
                "deviceEditPermission", obj("isChangable", true, "isRegistrable", user.devices.size() < maxDevices(),
                        "isInitializable", !user.devices.isEmpty(), "isSwitchable", switches < 3, "restSwitchCount", Math.max(0, 3 - switches),
                        "restInitCount", 1, "maxSwitchCount", 3, "maxRegisterCount", maxDevices(), "maxInitcount", 1)));
    }

    private static JsonObject deviceWith(Store.User user, String key, String value) {
        for (JsonObject device : user.devices) {
            if (device.get(key).getAsString().equals(value)) {
                return device;
            }
        }
        return null;
    }

    // ---- playing: stream rights, play logs, downloads, videos, BGM ----

    private void playRoutes() {
        route(Method.GET, "mobilemusicapp/stplay/TrackStPlay", Kind.XML, c -> trackPlay(c, c.param("playtrackId"), false));
        route(Method.POST, "stplay/trackStLog", Kind.XML, c -> {
            // A play log settles only with the log token its TrackStPlay handed out; any other stops playback.
            String trackId = c.param("log.trackId");
            c.user.logs.add("stplay/trackStLog " + new java.util.TreeMap<>(c.params));
            if (logCollectorDown) {
                throw new HttpError(Response.Status.SERVICE_UNAVAILABLE, obj("message", "Log collector unavailable"));
            }
            boolean valid = trackId != null && store.tracks.containsKey(trackId)
                    && logToken(c.userId, trackId, false).equals(c.param("log.token"));
            return xml("message", xml("result", e("deviceId", c.param("deviceId")), e("userId", c.userId),
                    e("trackId", trackId), e("logInfo", c.param("log.info")), e("nextAction", valid ? "PLAY" : "STOP"),
                    valid ? "" : dialog("Play", "This play could not be confirmed.")));
        });
        route(Method.POST, "stplay/trackOfflineLog", Kind.XML, c -> {
            c.user.logs.add("stplay/trackOfflineLog " + c.body);
            Matcher m = Pattern.compile("\"trackId\"\\s*:\\s*\"([^\"]+)\"").matcher(c.body);
            int count = 0;
            while (m.find()) {
                if (store.tracks.containsKey(m.group(1))) {
                    c.user.played.add("TRACK:" + m.group(1));
                    count++;
                }
            }
            String transaction = str(JsonParser.parseString(c.body.isEmpty() ? "{}" : c.body).getAsJsonObject(), "transactionId");
            return xml("message", xml("result", e("transactionId", transaction == null ? store.newId("OFF") : transaction),
                    e("code", 200), e("msg", count + " plays logged")));
        });
        // The event log collector: keeps each batch of the app's event logs.
        route(Method.POST, "log/v1/log", Kind.BARE, c -> {
            c.user.logs.add("log/v1/log " + c.body);
            return obj("Expires", String.valueOf(System.currentTimeMillis() + 24L * 60 * 60 * 1000));
        });
        route(Method.GET, "omusic/play/downloadUrl.json", Kind.WRAPPED, c -> {
            String id = c.param("id");
            if (!paid || !store.tracks.containsKey(id)) {
                throw new HttpError(Response.Status.FORBIDDEN, obj("response", obj("result", obj(
                        "resultStatusCode", paid ? 4001 : 1011, "dialog", obj("isDisplay", true, "type", "ALERT",
                                "alert", obj("title", "Download", "msg", paid ? "This track cannot be downloaded."
                                        : "A ticket is needed to download tracks.", "button", obj("text", "OK", "buttonAction", "")))))));
            }
            return obj("downloadUrl", store.base + "/media/" + id + ".wav", "track", store.track(id), "quality", 320);
        });
        route(Method.GET, "mobilemusicapp_cart_mrDownloadUrl.xml", Kind.XML, c -> {
            String id = c.param("trackId");
            if (!paid || !store.tracks.containsKey(id)) {
                return xml("message", e("resultcode", "403"), xml("result", e("nextAction", "STOP"), dialog("Download",
                        "A ticket is needed to download tracks.")));
            }
            JsonObject track = store.track(id);
            return xml("message", e("resultcode", "0"), xml("result", xml("track", e("trackId", id),
                    e("trackTitle", str(track, "trackTitle")), xml("album", e("albumId", str(store.tracks.get(id), "album")),
                            e("albumTitle", str(albumOf(id), "title")))),
                    xml("source", e("type", "WAV"), e("fileName", id + ".wav"), e("url", store.base + "/media/" + id + ".wav")),
                    e("nextAction", "PLAY")));
        });
        route(Method.POST, "vibeMusic/music/stplay_videoStPlay", Kind.XML, c -> {
            JsonObject video = store.videos.get(c.param("play.videoId"));
            if (video == null) {
                return xml("message", e("resultcode", "404"), xml("result", e("playType", "NOT_PLAY"),
                        dialog("Video", "This video is not available.")));
            }
            boolean full = paid || video.get("free").getAsBoolean();
            return xml("message", e("resultcode", "0"), xml("result", e("isFavorite", c.user.likes.contains("VIDEO_" + str(video, "id"))),
                    e("playType", full ? "ALL_PLAY" : "PRE_PLAY"), e("videoPlayUrl", store.base + "/media/" + str(video, "track") + ".wav"),
                    e("logInfo", "video:" + str(video, "id")), e("logToken", sha256(c.userId + str(video, "id")).substring(0, 16))));
        });
        route(Method.POST, "stplay/videoStLog", Kind.XML, c -> xml("message", xml("result", e("videoId", c.param("log.videoId")),
                e("userId", c.userId), e("deviceId", c.param("deviceId")), e("logInfo", c.param("log.info")), e("nextAction", "PLAY"))));

        route(Method.GET, "v1/BGMStPlay", Kind.XML, c -> trackPlay(c, c.param("playtrackId"), true));
        route(Method.GET, "v1/userStatus.json", Kind.BARE, c -> {
            JsonArray bgm = new JsonArray();
            if (c.user.settings.containsKey("bgm")) {
                bgm.add(store.track(c.user.settings.get("bgm")));
            }
            JsonObject none = obj("tracks", new JsonArray());
            return obj("status", 200, "message", "", "credit_status", paid ? "has_credit" : "unpaid",
                    "ringtone", none, "ringback", none, "profilebgm", obj("tracks", bgm));
        });
        route(Method.POST, "v1/BGMRightsCheck.json", Kind.BARE, c -> {
            JsonObject request = JsonParser.parseString(c.body.isEmpty() ? "{}" : c.body).getAsJsonObject();
            String trackId = str(request, "trackId");
            boolean allowed = paid && store.tracks.containsKey(trackId);
            return obj("status", allowed ? 200 : 403, "message", allowed ? "" : "A ticket is needed to set music as BGM.",
                    "trackId", trackId, "rights_status", allowed, "editable", allowed, "set_period_start", 0.0,
                    "set_period_length", 30.0, "auditionUrl", store.base + "/media/" + trackId + ".wav");
        });
        route(Method.POST, "v1/BGMSettingInfo.json", Kind.BARE, c -> {
            JsonObject request = JsonParser.parseString(c.body.isEmpty() ? "{}" : c.body).getAsJsonObject();
            String trackId = str(request, "trackId");
            if (!paid || !store.tracks.containsKey(trackId)) {
                return obj("status", 403, "message", "A ticket is needed to set music as BGM.");
            }
            c.user.settings.put("bgm", trackId);
            c.user.settings.put("bgmHistory", c.user.settings.getOrDefault("bgmHistory", "") + trackId + ",");
            return obj("status", 200, "message", "");
        });
        route(Method.POST, "v1/BGMhistory.json", Kind.BARE, c -> {
            List<String> ids = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(c.user.settings.getOrDefault("bgmHistory", "").split(","))));
            ids.remove("");
            return obj("status", 200, "message", "", "historyList", Collections.singletonList(obj("type", "profilebgm",
                    "trackTotalCount", ids.size(), "tracks", store.trackList(ids))));
        });
    }

    /**
     * TrackStPlay: authorises the stream of a track. Without a ticket it is the 60-second preview
     * (PRE_PLAY); with one the whole track (ALL_PLAY).
     */
    private String trackPlay(Call c, String trackId, boolean bgm) throws HttpError {
        JsonObject track = store.tracks.get(trackId);
        if (track != null && !bgm) {
            c.user.played.add("TRACK:" + trackId);
        }
        if (track == null) {
            return xml("message", e("resultcode", "404"), xml("result", xml("track", e("trackId", trackId)), e("nextAction", "STOP"),
                    dialog("Play", "This track is not available.")));
        }
        if (paid && !bgm && deviceWith(c.user, "hashedDeviceId", String.valueOf(c.param("deviceId"))) == null
                && c.user.devices.size() >= maxDevices()) {
            // A ticket streams on the user's registered devices; with every device slot taken by others it stops.
            return xml("message", e("resultcode", "0"), xml("result", xml("track", e("trackId", trackId)), e("nextAction", "STOP"),
                    dialog("Play", "This device is not registered for your ticket.")));
        }
        JsonObject album = albumOf(trackId);
        String notification = paid ? "" : xml("notification", e("isDisplay", true), e("title", "Preview"),
                e("msg", "Playing a 60-second preview. Get a ticket to hear whole tracks."), e("groupCode", 60));
        return xml("message", e("resultcode", "0"), xml("result",
                xml("track", e("trackId", trackId), e("trackTitle", str(track, "title")),
                        xml("album", e("albumId", str(album, "id")), e("albumTitle", str(album, "title")),
                                e("albumImg", store.image("album", str(album, "id"))), e("albumReleaseDate", str(album, "date"))),
                        e("hasLyric", store.data.getAsJsonObject("lyrics").has(trackId)), e("isStreaming", true),
                        e("trackNumber", track.get("number").getAsInt()), e("discNumber", 1)),
                e("playType", paid ? "ALL_PLAY" : "PRE_PLAY"), e("mediaSourceType", c.param("play.mediaSourceType")),
                e("trackPlayUrl", store.base + "/media/" + trackId + ".wav"), e("nextAction", "PLAY"),
                e("logToken", logToken(c.userId, trackId, bgm)),
                e("logInfo", "track:" + trackId), e("isLogFailStop", logCollectorDown), e("isCacheable", true), notification));
    }

    private static String logToken(String userId, String trackId, boolean bgm) {
        return sha256(userId + "|" + trackId + "|" + (bgm ? "BGM" : "ST")).substring(0, 20);
    }

    private static String dialog(String title, String message) {
        return xml("dialog", e("isDisplay", true), e("type", "ALERT"), xml("alert", e("title", title), e("msg", message),
                xml("button", e("text", "OK"), e("buttonAction", ""))));
    }

    // ---- social: follows, profiles, friends, messages, sharing to chats ----

    private void socialRoutes() {
        String social = "vibe/v1/social/";
        route(Method.GET, social + "connect/check.json", Kind.WRAPPED, c -> obj("social", obj("code",
                c.user.settings.containsKey("facebook") ? "CONNECTED" : "NOT_CONNECTED", "socialType", "FACEBOOK",
                "socialId", c.user.settings.get("facebook"))));
        route(Method.POST, social + "connect.json", Kind.WRAPPED, c -> {
            c.user.settings.put("facebook", c.param("socialId"));
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.POST, social + "disconnect.json", Kind.WRAPPED, c -> {
            c.user.settings.remove("facebook");
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.GET, social + "config.json", Kind.WRAPPED, c -> obj("social", profileConfig(c.user)));
        route(Method.PUT, social + "config.json", Kind.WRAPPED, c -> {
            c.user.settings.put("isPublic", "Y".equals(c.param("isPublic")) ? "Y" : "N");
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.POST, social + "profile/config.json", Kind.WRAPPED, c -> {
            for (String key : new String[]{"isPublic", "isArtistPublic", "isMixtapePublic"}) {
                if (c.param(key) != null) {
                    c.user.settings.put(key, c.param(key));
                }
            }
            return obj("social", profileConfig(c.user));
        });
        route(Method.GET, social + "followers.json", Kind.WRAPPED, c -> userList(c, followersOf(c, idno(c))));
        route(Method.GET, social + "followings.json", Kind.WRAPPED, c -> {
            List<String> ids = followingsOf(c, idno(c));
            if ("NAME".equalsIgnoreCase(c.param("sortType"))) {
                ids.sort(Comparator.comparing(id -> str(store.others.get(id), "name")));
            }
            return userList(c, ids);
        });
        route(Method.POST, social + "follow.json", Kind.WRAPPED, c -> {
            String idno = c.param("idno");
            JsonObject other = store.others.get(idno);
            if (other == null || idno.equals(c.userId)) {
                return obj("social", obj("code", "FAIL", "followDisplayStatus", "FOLLOW"));
            }
            // A private profile has to accept first; its answer is left pending.
            if (other.get("public").getAsBoolean()) {
                c.user.following.add(idno);
            } else {
                c.user.settings.put("wait:" + idno, "Y");
            }
            return obj("social", obj("code", "SUCCESS", "followDisplayStatus", followStatus(c, idno)));
        });
        route(Method.POST, social + "unfollow.json", Kind.WRAPPED, c -> {
            String idno = c.param("idno");
            boolean removed = c.user.following.remove(idno) | c.user.settings.remove("wait:" + idno) != null;
            return obj("social", obj("code", removed ? "SUCCESS" : "ALREADY_UNFOLLOW", "followDisplayStatus", followStatus(c, idno)));
        });
        route(Method.GET, social + "follow/status.json", Kind.WRAPPED, c -> obj("social", obj("code", "SUCCESS",
                "followDisplayStatus", followStatus(c, c.param("idno")))));
        route(Method.GET, social + "follow/requests.json", Kind.WRAPPED, c -> {
            JsonArray users = new JsonArray();
            for (String idno : c.user.requests) {
                users.add(store.socialUser(c.user, idno));
            }
            return obj("social", obj("totalRequestCount", users.size(), "resultRequestCount", String.valueOf(users.size()), "requests", users));
        });
        route(Method.PUT, social + "follow/accept.json", Kind.WRAPPED, c -> {
            String idno = c.param("followerIdno");
            if (!c.user.requests.remove(idno)) {
                throw notFound();
            }
            c.user.followers.add(idno);
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.PUT, social + "follow/reject.json", Kind.WRAPPED, c -> {
            if (!c.user.requests.remove(c.param("followerIdno"))) {
                throw notFound();
            }
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.GET, social + "socialUser.json", Kind.WRAPPED, c -> {
            for (JsonObject other : store.others.values()) {
                if (c.param("userId") != null && (c.param("userId").equals(str(other, "idno")) || c.param("userId").equals(str(other, "line")))) {
                    return obj("user", store.socialUser(c.user, str(other, "idno")));
                }
            }
            throw notFound();
        });
        Handler recommend = c -> {
            // Friends (by their Facebook ids) who use the service, the ones not followed yet first.
            List<String> found = new ArrayList<>();
            List<String> friendIds = c.ids("socialFriendIds");
            for (JsonObject other : store.others.values()) {
                if (friendIds.isEmpty() || friendIds.contains(str(other, "facebook"))) {
                    found.add(str(other, "idno"));
                }
            }
            found.sort(Comparator.comparing(c.user.following::contains));
            JsonArray users = new JsonArray();
            for (String idno : found) {
                users.add(store.socialUser(c.user, idno));
            }
            return obj("social", obj("totalFoundCount", users.size(), "foundUsers", users));
        };
        route(Method.POST, social + "recommend/allFriends.json", Kind.WRAPPED, recommend);
        route(Method.POST, social + "recommend/mutualFriends.json", Kind.WRAPPED, recommend);
        route(Method.POST, social + "recommend/friends.json", Kind.WRAPPED, recommend);
        route(Method.GET, social + "friendListen.json", Kind.WRAPPED, c -> {
            JsonArray tracks = new JsonArray();
            for (String idno : c.user.following) {
                tracks.add(obj("friendProfileImage", store.image("user", idno), "track", store.track(str(store.others.get(idno), "listening"))));
            }
            List<JsonElement> all = new ArrayList<>();
            tracks.forEach(all::add);
            return obj("totalCount", all.size(), "friendTracks", c.page(all));
        });
        route(Method.GET, social + "profile.json", Kind.WRAPPED, c -> obj("profile", profile(c, idno(c))));
        route(Method.GET, social + "profile/{group}.json", Kind.WRAPPED, c -> {
            JsonArray contents = new JsonArray();
            for (JsonObject item : profileContents(c.user, c.vars.get("group").toUpperCase())) {
                contents.add(item);
            }
            return obj("totalCount", contents.size(), "profileContents", contents);
        });
        route(Method.POST, social + "profile/{group}.json", Kind.WRAPPED, c -> {
            JsonObject config = JsonParser.parseString(c.body).getAsJsonObject();
            for (JsonElement e : config.getAsJsonArray("contents")) {
                JsonObject item = e.getAsJsonObject();
                String key = "hide:" + str(item, "contentType") + ":" + str(item, "contentId");
                if ("Y".equals(str(item, "isDisplay")) || "true".equals(str(item, "isDisplay"))) {
                    c.user.settings.remove(key);
                } else {
                    c.user.settings.put(key, "Y");
                }
            }
            return obj("social", obj("code", "SUCCESS"));
        });
        route(Method.POST, social + "message/TRACK/{trackId}.json", Kind.WRAPPED, c -> {
            String to = c.param("receiverIdno");
            String trackId = c.vars.get("trackId");
            if (!store.tracks.containsKey(trackId) || (!store.others.containsKey(to) && !store.users.containsKey(to))) {
                return obj("social", obj("code", "FAIL", "message", "The track could not be sent."));
            }
            if (store.users.containsKey(to)) {
                store.user(to).messages.add(obj("messageId", store.newId("M"), "senderNickName", c.userId,
                        "senderProfileImage", store.image("user", c.userId), "track", store.track(trackId)));
            }
            return obj("social", obj("code", "SUCCESS", "imageUrl", store.image("album", str(store.tracks.get(trackId), "album")),
                    "message", "Sent."));
        });
        route(Method.GET, social + "message/tracks.json", Kind.WRAPPED, c -> {
            List<JsonObject> messages = new ArrayList<>(c.user.messages);
            Collections.reverse(messages);
            List<JsonObject> page = c.page(messages);
            return obj("social", obj("totalMessageCount", messages.size(), "resultMessageCount", page.size(), "messages", page));
        });
        route(Method.DELETE, social + "message/{id}.json", Kind.WRAPPED, c -> {
            boolean removed = c.user.messages.removeIf(m -> str(m, "messageId").equals(c.vars.get("id")));
            return obj("social", obj("code", removed ? "SUCCESS" : "FAIL"));
        });

        route(Method.POST, "share/v1/verify", Kind.BARE, c -> {
            String mid = str(JsonParser.parseString(c.body).getAsJsonObject(), "encrypted_mid");
            for (JsonObject other : store.others.values()) {
                if (mid != null && mid.equals(str(other, "line"))) {
                    return obj("status", 200, "message", "");
                }
            }
            throw new HttpError(Response.Status.BAD_REQUEST, obj("status", 400, "message", "Unknown user"));
        });
        route(Method.GET, "share/v1/friends", Kind.BARE, c -> {
            JsonArray friends = new JsonArray();
            for (JsonObject other : store.others.values()) {
                if (other.has("line")) {
                    friends.add(obj("displayName", str(other, "name"), "pictureUrl", store.image("user", str(other, "idno")),
                            "encrypted_mid", str(other, "line"), "statusMessage", "Listening to music"));
                }
            }
            return obj("status", 200, "message", "", "data", friends);
        });
        route(Method.GET, "share/v1/groups", Kind.BARE, c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : store.data.getAsJsonArray("groups")) {
                groups.add(obj("name", str(g.getAsJsonObject(), "name"), "pictureUrl", store.image("group", str(g.getAsJsonObject(), "id")),
                        "encrypted_mid", str(g.getAsJsonObject(), "id")));
            }
            return obj("status", 200, "message", "", "data", groups);
        });
        Handler post = c -> {
            // A message to a friend or group, or a post to the timeline; kept as the user's sent posts.
            JsonObject message = JsonParser.parseString(c.body).getAsJsonObject();
            c.user.settings.put("shared:" + store.newId(""), message.toString());
            return obj("status", 200, "message", "");
        };
        route(Method.POST, "share/v1/sendMessage", Kind.BARE, post);
        route(Method.POST, "share/v1/postTimeline", Kind.BARE, post);
    }

    private static String idno(Call c) {
        return c.param("idno") == null ? c.userId : c.param("idno");
    }

    private String followStatus(Call c, String idno) {
        return store.socialUser(c.user, idno).getAsJsonObject("followInfo").get("followDisplayStatus").getAsString();
    }

    private List<String> followersOf(Call c, String idno) {
        if (idno.equals(c.userId)) {
            return new ArrayList<>(c.user.followers);
        }
        List<String> ids = new ArrayList<>();
        if (c.user.following.contains(idno)) {
            ids.add(c.userId);
        }
        return ids;
    }

    private List<String> followingsOf(Call c, String idno) {
        return idno.equals(c.userId) ? new ArrayList<>(c.user.following) : new ArrayList<>();
    }

    private JsonObject userList(Call c, List<String> ids) {
        JsonArray users = new JsonArray();
        for (String idno : c.page(ids)) {
            users.add(store.socialUser(c.user, idno));
        }
        return obj("social", obj("totalCount", ids.size(), "resultCount", users.size(), "users", users));
    }

    private JsonObject profileConfig(Store.User user) {
        return obj("isPublic", user.settings.getOrDefault("isPublic", "Y"), "isArtistPublic", user.settings.getOrDefault("isArtistPublic", "Y"),
                "isMixtapePublic", user.settings.getOrDefault("isMixtapePublic", "Y"), "isPlaylistPublic", user.settings.getOrDefault("isMixtapePublic", "Y"),
                "isAlbumPublic", user.settings.getOrDefault("isArtistPublic", "Y"));
    }

    private JsonObject profile(Call c, String idno) throws HttpError {
        JsonObject other = store.others.get(idno);
        if (other == null && !idno.equals(c.userId)) {
            throw notFound();
        }
        boolean own = other == null;
        Set<String> likes = new LinkedHashSet<>();
        if (own) {
            likes.addAll(c.user.likes);
        } else {
            other.getAsJsonArray("likes").forEach(l -> likes.add(l.getAsString()));
        }
        boolean open = own || other.get("public").getAsBoolean() || c.user.following.contains(idno);
        List<String> artistIds = new ArrayList<>();
        List<String> albumIds = new ArrayList<>();
        // The user's own profile leaves out what they chose to hide.
        for (String like : open ? likes : Collections.<String>emptySet()) {
            boolean hidden = own && c.user.settings.containsKey("hide:" + like.replaceFirst("_", ":"));
            if (like.startsWith("ARTIST_") && !hidden) {
                artistIds.add(like.substring(7));
            } else if (like.startsWith("ALBUM_") && !hidden) {
                albumIds.add(like.substring(6));
            }
        }
        JsonArray playlists = new JsonArray();
        for (JsonObject item : own ? profileContents(c.user, "PLAYLIST") : Collections.<JsonObject>emptyList()) {
            if ("Y".equals(str(item, "isDisplay"))) {
                playlists.add(item.getAsJsonObject("content").get("library"));
            }
        }
        JsonObject followers = userList(c, followersOf(c, idno)).getAsJsonObject("social");
        JsonObject followings = userList(c, followingsOf(c, idno)).getAsJsonObject("social");
        return obj("userType", "USER", "nickName", own ? c.userId : str(other, "name"),
                "isPublic", own ? c.user.settings.getOrDefault("isPublic", "Y") : other.get("public").getAsBoolean() ? "Y" : "N",
                "followDisplayStatus", followStatus(c, idno), "profileImage", store.image("user", idno),
                "favoriteArtist", obj("artistTotalCount", artistIds.size(), "artists", store.artistList(artistIds)),
                "likeAlbum", albums(c, albumIds), "mix", obj("playlistCount", 0, "playlists", new JsonArray()),
                "playlist", obj("totalCount", playlists.size(), "libraries", playlists),
                "following", followings, "follower", followers);
    }

    /** The items a profile group shows (ARTIST, ALBUM, PLAYLIST), each with whether it is shown. */
    private List<JsonObject> profileContents(Store.User user, String group) {
        List<JsonObject> items = new ArrayList<>();
        if (group.equals("PLAYLIST")) {
            for (String entry : user.library) {
                JsonObject item = libraryItem(entry);
                if (item != null) {
                    String type = str(item, "type");
                    items.add(obj("type", type, "contentId", str(item, "id"), "isDisplay",
                            user.settings.containsKey("hide:" + type + ":" + str(item, "id")) ? "N" : "Y", "content", obj("library", item)));
                }
            }
            return items;
        }
        for (String id : liked(user, group + "_")) {
            items.add(obj("type", group, "contentId", id, "isDisplay", user.settings.containsKey("hide:" + group + ":" + id) ? "N" : "Y",
                    "content", group.equals("ARTIST") ? obj("artist", store.artist(id)) : obj("album", store.album(id))));
        }
        return items;
    }

    // ---- audio and images this server hands out ----

    private void mediaRoutes() {
        route(Method.POST, "line-tw/v1/ocr/tracklist/", Kind.OPEN, c -> {
            // Finds the catalogue's track titles in the uploaded file's text. Reading text out of a
            // photo needs an OCR engine, which this stand-in lacks, so photos find nothing.
            String upload = new String(c.upload, StandardCharsets.ISO_8859_1).toLowerCase();
            List<String> ids = new ArrayList<>();
            for (JsonObject track : store.tracks.values()) {
                if (upload.contains(str(track, "title").toLowerCase())) {
                    ids.add(str(track, "id"));
                }
            }
            return tracks(c, ids);
        });
        route(Method.GET, "media/{id}.wav", Kind.OPEN, c -> {
            if (!store.tracks.containsKey(c.vars.get("id"))) {
                throw notFound();
            }
            return ranged(c, tone(c.vars.get("id")), "audio/wav");
        });
        route(Method.GET, "img/{kind}/{id}.png", Kind.OPEN, c -> {
            byte[] png = png(c.vars.get("kind") + "/" + c.vars.get("id"));
            return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
        });
        route(Method.GET, "line-tw/v1/albumart/{ids}/null/", Kind.OPEN, c -> {
            // The collage a shared playlist shows: the covers of up to four albums, one per quarter.
            List<String> covers = new ArrayList<>();
            for (String id : c.vars.get("ids").split(",")) {
                covers.add("album/" + id);
            }
            byte[] png = png(covers.toArray(new String[0]));
            return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
        });
    }

    /** Serves all of the bytes, or the one range a Range header asks for. */
    private static Response ranged(Call c, byte[] bytes, String mime) {
        String range = c.headers.get("range");
        long start = 0;
        long end = bytes.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            start = parts[0].isEmpty() ? bytes.length - Long.parseLong(parts[1]) : Long.parseLong(parts[0]);
            end = parts[0].isEmpty() || parts[1].isEmpty() ? end : Math.min(end, Long.parseLong(parts[1]));
            if (start >= bytes.length || start > end) {
                Response response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                response.addHeader("Content-Range", "bytes */" + bytes.length);
                return response;
            }
        }
        Response response = newFixedLengthResponse(range == null ? Response.Status.OK : Response.Status.PARTIAL_CONTENT, mime,
                new ByteArrayInputStream(bytes, (int) start, (int) (end - start + 1)), end - start + 1);
        response.addHeader("Accept-Ranges", "bytes");
        if (range != null) {
            response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        }
        return response;
    }

    /** A mono 16-bit PCM WAV: a sine tone whose pitch depends on the track, fading in and out. */
    static byte[] tone(String trackId) {
        int samples = RATE * TONE_SECONDS;
        double frequency = 220 * Math.pow(2, Math.abs(trackId.hashCode() % 24) / 12.0);
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1, Math.min(i, samples - i) / (double) RATE);
            wav.putShort((short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 8000 * envelope));
        }
        return wav.array();
    }

    /**
     * A 16 x 16 PNG in one colour taken from the name, as cover art, photos and banners; with more
     * names, one colour per quarter.
     */
    static byte[] png(String... names) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            rows.write(0);
            for (int x = 0; x < 16; x++) {
                int hash = names[(y / 8 * 2 + x / 8) % names.length].hashCode() * 0x9E3779B1;
                int rgb = (hash ^ hash >>> 13) | 0x404040;
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[2048];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(png, "IDAT", Arrays.copyOf(buffer, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typed = (type + new String(data, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typed);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Response page(String title, String text) {
        return newFixedLengthResponse(Response.Status.OK, MIME_HTML,
                "<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static Response redirect(String target) {
        if (target == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Unknown link");
        }
        Response response = newFixedLengthResponse(Response.Status.REDIRECT, MIME_PLAINTEXT, "");
        response.addHeader("Location", target);
        return response;
    }

    /** The app link that opens a content in the app, e.g. linemusictw://albumEnd?albumId=201. */
    private static String scheme(String type, String id) {
        String kind = type.toLowerCase();
        switch (kind) {
            case "station":
                return "linemusictw://open?target=station&item=" + id;
            case "video":
                return "linemusictw://playVideo?videoId=" + id;
            case "magazine":
                return "linemusictw://magazineEnd?magazineId=" + id;
            case "myalbum":
            case "mylist":
                return "linemusictw://myPlaylistEnd?myPlaylistId=" + id;
            default:
                return "linemusictw://" + kind + "End?" + kind + "Id=" + id;
        }
    }

    // ---- list answers in the app's shapes ----

    private JsonObject tracks(Call c, List<String> ids) {
        return obj("trackTotalCount", ids.size(), "tracks", store.trackList(c.page(ids)));
    }

    private JsonObject albums(Call c, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : c.page(ids)) {
            list.add(store.album(id));
        }
        return obj("albumTotalCount", ids.size(), "albums", list);
    }

    private JsonObject artists(Call c, List<String> ids) {
        return obj("artistTotalCount", ids.size(), "artists", store.artistList(c.page(ids)));
    }

    private JsonObject playlists(Call c, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : c.page(ids)) {
            list.add(store.playlist(id, true));
        }
        return obj("playlistCount", ids.size(), "playlists", list);
    }

    private JsonObject videos(Call c, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : c.page(ids)) {
            if (store.videos.containsKey(id)) {
                list.add(store.video(id));
            }
        }
        return obj("videoTotalCount", ids.size(), "videos", list);
    }

    private JsonObject magazines(Call c, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : c.page(ids)) {
            list.add(store.magazine(id));
        }
        return obj("maglists", list, "totalCount", ids.size());
    }

    // ---- catalogue queries ----

    private String albumId(Call c) throws HttpError {
        return known(store.albums, c.vars.get("id"));
    }

    private String artistId(Call c) throws HttpError {
        return known(store.artists, c.vars.get("id"));
    }

    private String playlistId(Call c) throws HttpError {
        return known(store.playlists, c.vars.get("id"));
    }

    private String stationNo(Call c) throws HttpError {
        return known(store.stations, c.vars.get("no"));
    }

    private static String known(Map<String, JsonObject> items, String id) throws HttpError {
        if (!items.containsKey(id)) {
            throw notFound();
        }
        return id;
    }

    private static HttpError notFound() {
        return new HttpError(Response.Status.NOT_FOUND, obj("response", obj("message", obj("apiStatusCode", "404", "text", "Not found"))));
    }

    private JsonObject albumOf(String trackOrAlbumId) {
        JsonObject track = store.tracks.get(trackOrAlbumId);
        return store.albums.get(track == null ? trackOrAlbumId : str(track, "album"));
    }

    private List<String> albumsBy(String artistId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject album : store.albums.values()) {
            if (store.artistIdsOf(album).contains(artistId)) {
                ids.add(str(album, "id"));
            }
        }
        return byDate(ids);
    }

    private List<String> tracksBy(String artistId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject track : store.tracks.values()) {
            if (store.artistIdsOf(track).contains(artistId)) {
                ids.add(str(track, "id"));
            }
        }
        return ids;
    }

    /** The candidates with the picked artists' genres first. */
    private List<String> relatedArtists(List<String> candidates, List<String> picked) {
        Set<String> genres = new LinkedHashSet<>();
        for (String id : picked) {
            genres.add(str(store.artists.get(id), "genre"));
        }
        candidates.sort(Comparator.comparing(id -> !genres.contains(str(store.artists.get(id), "genre"))));
        return candidates;
    }

    /** Other artists of the same genre, then the rest. */
    private List<String> similarArtists(String artistId) {
        List<String> ids = new ArrayList<>(store.artists.keySet());
        ids.remove(artistId);
        String genre = str(store.artists.get(artistId), "genre");
        ids.sort(Comparator.comparing(id -> !str(store.artists.get(id), "genre").equals(genre)));
        return ids.subList(0, Math.min(4, ids.size()));
    }

    /** Other albums by the same artists or of the same genre, newest first. */
    private List<String> related(String albumId) {
        JsonObject album = store.albums.get(albumId);
        List<String> ids = new ArrayList<>();
        for (JsonObject other : store.albums.values()) {
            boolean shared = !Collections.disjoint(store.artistIdsOf(other), store.artistIdsOf(album))
                    || str(other, "genre").equals(str(album, "genre"));
            if (shared && other != album) {
                ids.add(str(other, "id"));
            }
        }
        return byDate(ids);
    }

    private List<String> playlistsWith(List<String> trackIds) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : store.playlists.values()) {
            if (!str(p, "id").startsWith("MIX") && !Collections.disjoint(store.trackIdsOf(p), trackIds)) {
                ids.add(str(p, "id"));
            }
        }
        return ids;
    }

    private List<String> videoIds(List<String> trackIds) {
        List<String> ids = new ArrayList<>();
        for (String trackId : trackIds) {
            for (JsonObject v : store.videos.values()) {
                if (str(v, "track").equals(trackId)) {
                    ids.add(str(v, "id"));
                }
            }
        }
        return ids;
    }

    private List<String> byDate(List<String> albumIds) {
        albumIds.sort(Comparator.comparing((String id) -> str(store.albums.get(id), "date")).reversed());
        return albumIds;
    }

    private static List<String> matching(Map<String, JsonObject> items, String key, String value) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : items.entrySet()) {
            if (value.equalsIgnoreCase(str(e.getValue(), key))) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    private List<String> idsOf(String key, String idKey) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray(key)) {
            ids.add(str(e.getAsJsonObject(), idKey));
        }
        return ids;
    }

    /** Position in the main chart; tracks off the chart come after it. */
    private int chartPosition(String trackId) {
        List<String> chart = store.trackIdsOf(store.data.getAsJsonArray("charts").get(0).getAsJsonObject());
        return chart.contains(trackId) ? chart.indexOf(trackId) : chart.size();
    }

    // ---- XML and hashing ----

    private static String xml(String name, String... children) {
        return "<" + name + ">" + String.join("", children) + "</" + name + ">";
    }

    /** One element with text; a null value leaves the element out. */
    private static String e(String name, Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + text + "</" + name + ">";
    }

    private static String decode(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
