package com.naver.vibe.network.api;

import android.net.Uri;

import com.naver.vibe.network.api.client.LineMusicApiClientType;

/**
 * URIs that already created and are used by the service from외부.
 *
 */
public enum WebUriAuthority implements ApiAuthority {

    TICKET_BUY(LineMusicApiClientType.URL, "https://music.example/TicketPlans/mobile_ticketplans"),

    TICKET_INFO(LineMusicApiClientType.URL, "https://music.example/MyTickets"),

    GIFT_CARD(LineMusicApiClientType.URL, "");

    private final ApiClientType apiType;
    private final String url;

    WebUriAuthority(ApiClientType apiType, String url) {
        this.apiType = apiType;
        this.url = url;
    }

    @Override
    public ApiClientType getType() {
        return apiType;
    }

    @Override
    public Uri toUri() {
        // Used as given. The scheme comes from the string, not from ApiHost or the HTTPS setting.
        // With vibe.api.base set, pages of the API host are taken from that local stand-in.
        String localBase = System.getProperty("vibe.api.base");
        if (localBase != null && url.startsWith("https://music.example/"))
            return Uri.parse(localBase).buildUpon().path(Uri.parse(url).getPath()).build();
        return Uri.parse(url);
    }

    @Override
    public boolean isHttpsSupported() {
        // Reports HTTPS for every entry, but toUri keeps whatever scheme the url string holds.
        return true;
    }
}
