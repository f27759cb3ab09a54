/*
 * Holds a user's id, display name, profile image URL and auth info, with one shared anonymous
 * instance standing in for "no user". Equality and hash code use only the user id. Two instances
 * with the same id are therefore equal even when their auth info differs, which lets
 * UserAuthHelper match fetched auth info to the current user.
 */
package com.naver.vibe.login;

import com.naver.vibe.repository.model.AuthInfo;

import java.util.Objects;

import javax.annotation.Nullable;

public class VibeUser {
    private String userId;
    private String displayName;
    private String profileImageUrl;
    private AuthInfo authInfo;

    /**
     * Package-private no-argument constructor that leaves every field null; the anonymous subclass
     * is built through it.
     */
    VibeUser() {
    }

    public VibeUser(@Nullable String userId, @Nullable String displayName, @Nullable String profileImageUrl, @Nullable AuthInfo authInfo) {
        this.userId = userId;
        this.displayName = displayName;
        this.profileImageUrl = profileImageUrl;
        this.authInfo = authInfo;
    }

    /**
     * Single shared instance; callers detect the anonymous state by comparing references with it,
     * as getAdultStatus does.
     */
    private static final VibeUser anonymousUser = new AnonymousUser();

    private static class AnonymousUser extends VibeUser {
    }

    public static VibeUser getAnonymousUser() {
        return anonymousUser;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    @Override
    public String toString() {
        return "VibeUser{" +
                "mUserId='" + userId + '\'' +
                ", mDisplayName='" + displayName + '\'' +
                ", mProfileImageUrl='" + profileImageUrl + '\'' +
                ", mAuthInfo=" + authInfo +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclasses, so the anonymous instance, whose id is null, equals any
        // user whose id is also null.
        if (!(o instanceof VibeUser)) return false;
        VibeUser vibeUser = (VibeUser) o;
        return Objects.equals(userId, vibeUser.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }
}
