/*
 * Holds one group entry with a contents id, a group id and a completion flag, each bound to the
 * JSON key of the same name. It also offers static helpers that pick an entry from a list by group
 * id and read numbers out of an underscore-separated group id. The helpers only read entries; the
 * setters are the only way the fields change.
 */
package com.naver.audio.service.audioplatform;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GroupsItem {

    @JsonProperty("contentsId")
    private String contentsId;
    @JsonProperty("groupId")
    private String groupId;
    @JsonProperty("isComplete")
    private boolean isComplete;

    /**
     * Both parse methods return this value when the expected part of the id cannot be read as a
     * number.
     */
    private static int UNKNOWN_NO = -1;

    public static class GroupItemParser {
        private static final int INDEX_OF_CHANNEL_NO = 1;
        private static final int INDEX_OF_EPISODE_NO = 3;

        /**
         * Scans the list in order and returns the first entry whose group id matches.
         * TextUtils.equals treats two nulls as equal, so a null groupId matches an entry whose id
         * is null. Returns null when nothing matches, and a null list throws.
         */
        public static GroupsItem findGroupItem(final List<GroupsItem> items, final String groupId) {
            for (final GroupsItem item : items) {
                if (TextUtils.equals(item.getGroupId(), groupId)) {
                    return item;
                }
            }

            return null;
        }

        /**
         * Splits the id on underscores and parses the second part, so "a_12_b_7" becomes [a, 12,
         * b, 7] and gives 12. A null id, too few parts or a non-numeric part ends in the catch and
         * gives -1.
         */
        public static int parseChannelNo(final String groupId) {
            try {
                final String[] parsedGroupId = groupId.split("_");
                return Integer.parseInt(parsedGroupId[INDEX_OF_CHANNEL_NO]);
            } catch (final Exception e) {
                return UNKNOWN_NO;
            }
        }

        /**
         * Uses the same split but parses the fourth part, so "a_12_b_7" gives 7. "a_12" has only
         * two parts and gives -1.
         */
        public static int parseEpisodeNo(final String groupId) {
            try {
                final String[] parsedGroupId = groupId.split("_");
                return Integer.parseInt(parsedGroupId[INDEX_OF_EPISODE_NO]);
            } catch (final Exception e) {
                return UNKNOWN_NO;
            }
        }
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getContentsId() {
        return contentsId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    @Override
    public String toString() {
        return "GroupsItem{" +
                "contentsId = '" + contentsId + '\'' +
                ",groupId = '" + groupId + '\'' +
                ",isComplete = '" + isComplete + '\'' +
                "}";
    }
}
