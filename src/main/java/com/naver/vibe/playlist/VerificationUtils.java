/*
 * Screens track items and packages the outcome in a VerificationResult. Each item gets a code from
 * content, streaming, addability and adult-status checks. verify keeps the tracks that pass, lists
 * local downloads among them whose expiry or DRM license check fails, ORs the codes of rejected
 * tracks into one cause, and derives a result code. When duplicates are disallowed, it also
 * collects entries of the editable playlist that share a content item id with the passing tracks.
 */
package com.naver.vibe.playlist;

import androidx.collection.SimpleArrayMap;

import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.VibeUser;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VerificationUtils {

    /**
     * True only when every check in getVerificationCode passes.
     */
    public static boolean isVerifiedTrack(TrackItem trackItem) {
        return isVerified(getVerificationCode(trackItem));
    }

    public static VerificationResult verify(String sourceId,
                                            List<TrackItem> trackItems,
                                            AdditionOption option) {
        List<TrackItem> filteredItems = new ArrayList<>();
        List<TrackItem> expiredItems = new ArrayList<>();
        int resultCode = 0;
        int cause = 0;
        for (TrackItem trackItem : trackItems) {
            int code = getVerificationCode(trackItem);
            if (!isVerified(code)) {
                // The codes are distinct powers of two, so OR-ing keeps every reason seen; a track
                // rejected with 4 and another with 8 give a cause of 12.
                cause = cause | code;
                continue;
            }

            // Expired or unlicensed local downloads still count as valid and are added to
            // filteredItems below; they are additionally listed in expiredItems.
            if (trackItem instanceof DownloadLocalTrack) {
                DownloadLocalTrack localTrack = (DownloadLocalTrack) trackItem;
                if (localTrack.isExpired() || !DrmManager.INSTANCE.hasValidLicense(localTrack.getContentUrl())) {
                    expiredItems.add(trackItem);
                }
            }

            filteredItems.add(trackItem);
        }

        // -1: no valid track, 1: some tracks were rejected, 0: all tracks valid
        if (filteredItems.size() == 0) {
            resultCode = -1;
        } else if (cause != 0) {
            resultCode = 1;
        }

        if (PlaylistManager.getInstance().isAllowedDuplicate()) {
            return new VerificationResult.Builder()
                    .setSourceId(sourceId)
                    .setResult(resultCode)
                    .setAppendOption(option)
                    .setCause(cause)
                    .setRequestTracks(new ArrayList<>(trackItems))
                    .setValidTracks(filteredItems)
                    .setExpiredLicenseTracks(expiredItems)
                    .setDuplicatedItems(Collections.emptyList())
                    .build();
        } else {
            Playlist playlist = PlaylistManager.getInstance().getEditablePlaylist();
            // This stays null when there is no editable playlist, and is then passed to the result
            // as null.
            List<PlaylistItem> duplicatedItems = null;

            if (playlist != null) {
                duplicatedItems = findMatchingPlaylistItems(playlist.getItems(), filteredItems);
            }

            return new VerificationResult.Builder()
                    .setSourceId(sourceId)
                    .setResult(resultCode)
                    .setAppendOption(option)
                    .setCause(cause)
                    .setRequestTracks(new ArrayList<>(trackItems))
                    .setValidTracks(filteredItems)
                    .setExpiredLicenseTracks(expiredItems)
                    .setDuplicatedItems(duplicatedItems)
                    .build();
        }
    }

    /**
     * Indexes the playlist by content item id first, so each track needs one map lookup rather
     * than a scan. A track whose id matches several playlist entries contributes all of them, and
     * a track id repeated in trackItems adds its matches again.
     */
    private static List<PlaylistItem> findMatchingPlaylistItems(List<PlaylistItem> playlistItems, List<TrackItem> trackItems) {
        SimpleArrayMap<String, List<PlaylistItem>> targetMap = new SimpleArrayMap<>();
        for (PlaylistItem playlistItem : playlistItems) {
            String targetKey = playlistItem.getTrackItem().getContentItemId();

            List<PlaylistItem> targetList = targetMap.get(targetKey);
            if (targetList == null) {
                targetMap.put(targetKey, new ArrayList<>(Collections.singletonList(playlistItem)));
            } else {
                targetList.add(playlistItem);
            }
        }

        List<PlaylistItem> result = new ArrayList<>();
        for (TrackItem trackItem : trackItems) {
            String key = trackItem.getContentItemId();

            List<PlaylistItem> matchedTracks = targetMap.get(key);
            if (matchedTracks != null && !matchedTracks.isEmpty()) {
                result.addAll(matchedTracks);
            }
        }

        return result;
    }

    // Returns 0 for a valid track, otherwise a bit flag describing why it was rejected
    private static int getVerificationCode(TrackItem trackItem) {
        // The checks run in order and the first failure decides the code, so a track that neither
        // streams nor is addable gets 4, not 2048.
        if (!trackItem.verifyContent()) {
            return 2;

        } else if (!trackItem.getTrack().isStreaming()) {
            return 4;

        } else if (!trackItem.isAddable()) {
            return 2048;

        } else if (ContentType.isLocalType(trackItem.getContentType())) {
            return 0;

        } else if (trackItem.getTrack().isAdult()) {
            VibeUser vibeUser = LoginManager.getInstance().getCurrentUser();
            switch (UserAuthHelper.getAdultStatus(vibeUser)) {
                case UNKNOWN:
                    return 1024;

                case YOUTH:
                    return 8;

                case UNKNOWN_NEED_LOGIN:
                    return 16;

                case ADULT_BUT_UNTIL_SELF_AUTH:
                    return 32;

                case GROUP_ID:
                    return 64;

                // Any adult status not listed above lets the adult track through.
                default:
                    return 0;
            }
        }

        return 0;
    }

    /**
     * Takes a long so that int codes widen to it; only 0 counts as verified.
     */
    public static boolean isVerified(long verificationCode) {
        return verificationCode == 0L;
    }

}
