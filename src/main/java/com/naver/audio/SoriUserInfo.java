/*
 * Immutable carrier of the user id. It can only be created through Builder, whose build() copies
 * the builder's id into a new instance.
 */
package com.naver.audio;

/**
 * The signed-in user, as the audio module sends it with its requests.
 */
public class SoriUserInfo {
    private final String userId;

    private SoriUserInfo(Builder builder) {
        this.userId = builder.userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // The id is printed inside quotes; a null id shows as 'null'.
        return "SoriUserInfo{" +
                "userId='" + userId + '\'' +
                '}';
    }

    public static class Builder {
        private final String userId;

        public Builder(String userId) {
            this.userId = userId;
        }

        public SoriUserInfo build() {
            return new SoriUserInfo(this);
        }
    }
}
