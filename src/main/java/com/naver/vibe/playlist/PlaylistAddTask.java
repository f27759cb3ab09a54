/*
 * Adds a request's tracks to a playlist channel off the main thread and reports the outcome. The
 * work runs on one shared single-thread executor whose queue holds one waiting task, so while one
 * task runs and one waits, further submissions are dropped by the discard policy. The background
 * step verifies the tracks, picks the target channel and channel type, and trims the batch or the
 * channel to the 1000-item cap. It then adds the items through PlaylistManager and may publish one
 * message, which onProgressUpdate turns into a snackbar posted on RxActionBus. Each path returns a
 * PostExecutable closure that onPostExecute runs to deliver the VerificationResult and counts to
 * the callback.
 */
package com.naver.vibe.playlist;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.config.upnext.UpNextConfigActivity;
import com.naver.vibe.ui.dialog.ActivityUserActionCallbackImpl;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.util.AsyncTaskCompat;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.bus.RxActionBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static com.naver.vibe.playlist.ui.PlaylistEvent.Action.CHANNEL_TYPE_CHANGED_AFTER_ADD;

/**
 * AsyncTask for inserting playlist items.
 */
class PlaylistAddTask extends AsyncTaskCompat<Void, Spannable, PostExecutable> {

    //
    // Thread Pool Members
    //

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // Shared by all tasks, so thread names keep counting across the process: the first thread
        // is PlaylistAddTask#1, the next #2.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, PlaylistAddTask.class.getSimpleName() + "#" + counter.getAndIncrement());
        }
    };

    /**
     * Capacity 1: at most one task can wait behind the running one.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(1);

    /**
     * A rejected task is dropped without an exception, so its onPostExecute never runs and its
     * callback is never called.
     */
    private static final ThreadPoolExecutor.DiscardPolicy rejectionPolicy = new ThreadPoolExecutor.DiscardPolicy();

    /**
     * One core and one maximum thread; with the one-slot queue above, additions run strictly one
     * after another.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1, 1, TimeUnit.SECONDS,
            workQueue, threadFactory, rejectionPolicy
    );

    /**
     * Fetched at construction; every step below reads and changes playlist state through this one
     * manager.
     */
    private final PlaylistManager.Internal manager = PlaylistManager.getInstance();

    private final PlaylistRequest request;

    private final ClickToPlayOption clickToPlayOption;

    private final AdditionOption additionOption;

    private final VerificationResultCallback resultCallback;

    /**
     * resultCallback may be null; every result closure checks it before calling.
     */
    PlaylistAddTask(PlaylistRequest request, VerificationResultCallback resultCallback) {
        this.request = request;
        this.clickToPlayOption = request.getClickToPlayOption();
        this.additionOption = request.getAdditionOption();
        this.resultCallback = resultCallback;
    }

    /**
     * Supplies the shared single-thread executor above; every instance returns the same one.
     */
    @Override
    public ThreadPoolExecutor getThreadPoolExecutor() {
        return executor;
    }

    @Override
    protected PostExecutable doInBackground(final Void... params) {
        // The returned closure is not run here; it is handed to onPostExecute.
        return addItemsToPlaylist(params);
    }

    @Override
    protected void onProgressUpdate(Spannable... values) {
        // Each publishProgress call below passes a single message, which is read as values[0].
        showUpNextSnackbar(values);
    }

    @Override
    protected void onPostExecute(PostExecutable executable) {
        // Runs the closure built in the background step; a null closure is ignored.
        dispatchPostExecute(executable);
    }

    /**
     * With a source-channel option the source id is used, unless a channel with that id exists and
     * is modified, in which case the manager derives a new id from it. Otherwise the focused
     * channel is used. A null or empty id becomes the literal "CHANNEL_UNSPECIFIED".
     */
    private String resolveChannelId() {
        String channelId;

        if (AdditionOption.Checker.usesSourceChannel(additionOption)) {
            channelId = request.getPlaylistSource().getId();
            Channel channel = manager.getChannel(channelId);
            if (channel != null && channel.isModified()) {
                channelId = manager.generateChannelId(channelId);
            }

        } else {
            channelId = manager.getFocusedChannelId();
        }

        return (channelId == null || channelId.isEmpty()) ? "CHANNEL_UNSPECIFIED" : channelId;
    }

    /**
     * Runs on the executor thread. Every exit returns a closure instead of calling the callback,
     * so the callback runs later in onPostExecute; the three early exits report zero inserted
     * items.
     */
    protected PostExecutable addItemsToPlaylist(Void... params) {
        List<TrackItem> newItems = request.getItems();

        // Null or empty input gets a result built here, with result -1 and cause 0, without
        // calling the verifier.
        if (ListUtils.isEmpty(newItems)) {
            return () -> {
                if (resultCallback != null) {
                    resultCallback.onResult(new VerificationResult.Builder()
                                    .setResult(-1)
                                    .setCause(0)
                                    .build(),
                            0, 0);
                }
            };
        }

        // before adding, get original list size.
        final int requestTrackItemSize = newItems.size();
        final String sourceId = request.getPlaylistSource().getId();
        final VerificationResult verification = VerificationUtils.verify(sourceId, newItems, additionOption);

        // A result of -1 from the verifier ends the task before any playlist change.
        if (verification.getResult() == -1) {
            return () -> {
                if (resultCallback != null) {
                    resultCallback.onResult(verification, 0, 0);
                }
            };
        }

        // instant sources are added to their own channel right away.
        boolean isInstantSource = PlaylistSourceUtils.isInstantSource(sourceId);
        // Instant sources go to the channel whose id is the source id, inserted at index 0,
        // skipping the duplicate removal and the 1000-item trimming below. The channel type is 2
        // for station sources and 8 for the others.
        if (isInstantSource) {
            int channelType = PlaylistSourceUtils.isStationSource(sourceId) ? 2 : 8;
            manager.setChannelType(channelType, CHANNEL_TYPE_CHANGED_AFTER_ADD);
            final int finalInsertedItemCount = manager.addItems(sourceId, request, verification.getValidTracks(), 0);
            return () -> {
                if (resultCallback != null) {
                    resultCallback.onResult(verification, finalInsertedItemCount, verification.getValidTrackCount());
                }
            };

        } else {
            // Any option other than TYPE_ADD sets the channel type to 0 before adding; TYPE_ADD
            // keeps the current type.
            if (additionOption != AdditionOption.TYPE_ADD) {
                manager.setChannelType(0, CHANNEL_TYPE_CHANGED_AFTER_ADD);
            }
        }

        // verify net playlist.
        // before adding, remove duplicated items if option not allowed duplicated.
        final int maxPlaylistSize = 1000;

        // Compared with the target channel below: trimming existing items for an append only
        // happens when the target is the focused channel.
        final String focusedId = manager.getFocusedChannelId();
        final String channelId = resolveChannelId();
        final int validItemSize = verification.getValidTrackCount();
        // Taken from the verified count before any trimming, so it counts tracks rejected by
        // verification, not those cut for size.
        final int invalidItemSize = requestTrackItemSize - validItemSize;
        int startIndex = request.getPlayStartIndex();

        // Duplicates already in the target channel are removed only when the preference forbids
        // duplicates and the verifier reported some.
        if (!manager.getSettingPrefs().isAllowedDuplicate() && verification.getDuplicatedItemCount() > 0) {
            List<PlaylistItem> duplicatedItems = verification.getDuplicatedItems();
            if (!ListUtils.isEmpty(duplicatedItems)) {
                manager.removePlaylist(channelId, duplicatedItems,
                        false, true, true);
            }
        }

        // size verification
        if (validItemSize == maxPlaylistSize) {
            // A batch of exactly 1000 replaces the whole channel, so nothing needs trimming.
            manager.clearItems(channelId);

        } else if (validItemSize > maxPlaylistSize) {
            // A batch over the cap also replaces the channel. A start index of -1 is passed as 0,
            // and any non-negative start index becomes 0 afterwards; for example start 1200 goes
            // to removeIfExceeded and is then reset to 0.
            manager.clearItems(channelId);

            startIndex = (startIndex != -1) ? startIndex : 0;
            verification.removeIfExceeded(startIndex);

            if (startIndex >= 0) {
                startIndex = 0;
            }

        } else if (AdditionOption.Checker.isAppending(additionOption) && TextUtils.equals(focusedId, channelId)) {
            // Appending to the focused channel can push it past the cap: 900 existing plus 300 new
            // items makes removeOverflow drop 200 existing items.
            int currentPlaylistSize = manager.getItemCount(channelId);

            if (currentPlaylistSize + validItemSize > maxPlaylistSize) {
                List<TrackItem> validTrackItems = verification.getValidTracks();
                if (validTrackItems != null) {
                    removeOverflow(channelId, validTrackItems, startIndex);
                }
            }
        }

        // Re-read because the steps above can change the verified tracks; if none are left,
        // nothing is added.
        final int finalValidItemSize = verification.getValidTrackCount();
        if (finalValidItemSize == 0) {
            return () -> {
                if (resultCallback != null) {
                    resultCallback.onResult(verification, 0, 0);
                }
            };
        }

        // adjust index
        if (startIndex >= 0 && verification.getRequestTrackCount() != finalValidItemSize) {
            // When some requested tracks were dropped, the start index is remapped against the
            // original request list.
            startIndex = PlaylistUtils.getAdjustPlayIndex(newItems, startIndex);
        }
        // Adds the verified tracks at the adjusted start index and keeps the manager's inserted
        // count for the callback.
        final int finalInsertedItemCount = manager.addItems(channelId, request, verification.getValidTracks(), startIndex);
        // True when verification rejected any requested track; it selects the exception message
        // instead of the normal one.
        final boolean isOverflowedPlaylistSize = requestTrackItemSize > validItemSize;

        // At most one message is published: an adding message here, or a playing message chosen by
        // the click-to-play option below.
        if (AdditionOption.Checker.isAdding(additionOption)) {
            if (isOverflowedPlaylistSize) {
                // The count in both exception messages is the number of rejected tracks.
                publishProgress(new SpannableString(
                        AppResources.getQuantityString(R.plurals.snackbar_adding_exception, invalidItemSize)));

            } else {
                // The direction text is the string resource held by the request's addition
                // direction option.
                publishProgress(new SpannableString(
                        AppResources.getQuantityString(R.plurals.msg_add_tracks_to_playlist, finalValidItemSize,
                                finalValidItemSize,
                                AppResources.getString(request.getAdditionDirectionOption().getValue())))
                );
            }

        } else {
            if (isOverflowedPlaylistSize) {
                publishProgress(new SpannableString(
                        AppResources.getQuantityString(R.plurals.snackbar_playing_exception, invalidItemSize)));

            } else {
                switch (clickToPlayOption) {
                    case CLICK_TO_PLAY_LIST:
                        if (additionOption == AdditionOption.TYPE_PLAY) {
                            publishProgress(new SpannableString(
                                    AppResources.getQuantityString(R.plurals.msg_play_tracks_new_list, finalValidItemSize, finalValidItemSize))
                            );
                        } else if (additionOption == AdditionOption.TYPE_PLAY_AFTER_ADD) {
                            publishProgress(new SpannableString(
                                    AppResources.getQuantityString(R.plurals.msg_play_tracks_after_adding, finalValidItemSize,
                                            AppResources.getString(request.getAdditionDirectionOption().getValue()),
                                            finalValidItemSize))
                            );
                        }
                        break;

                    case CLICK_TO_PLAY_ONLY_SELECTED_TRACK:
                        if (additionOption == AdditionOption.TYPE_PLAY) {
                            // Uses the request's original start index, not the adjusted one: a
                            // non-negative start shows the single-song message, otherwise the
                            // new-list message.
                            if (request.getPlayStartIndex() >= 0) {
                                publishProgress(new SpannableString(
                                        AppResources.getString(R.string.msg_play_only_one_song))
                                );
                            } else {
                                publishProgress(new SpannableString(
                                        AppResources.getQuantityString(R.plurals.msg_play_tracks_new_list, finalValidItemSize, finalValidItemSize))
                                );
                            }
                        } else if (additionOption == AdditionOption.TYPE_PLAY_AFTER_ADD) {
                            publishProgress(new SpannableString(
                                    AppResources.getQuantityString(R.plurals.msg_play_tracks_after_adding, finalValidItemSize,
                                            AppResources.getString(request.getAdditionDirectionOption().getValue()),
                                            finalValidItemSize)));
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        return () -> {
            if (resultCallback != null) {
                // Reports validItemSize from before trimming, alongside the count the manager
                // actually inserted.
                resultCallback.onResult(verification, finalInsertedItemCount, validItemSize);
            }
        };
    }

    /**
     * Makes room so the channel plus the new batch fit in 1000. It edits the passed list in place
     * and returns what removePlaylist returns, or 0 when no channel items need removing.
     */
    private int removeOverflow(String channelId, List<TrackItem> localTrackItemList, int startIndex) {
        int validItemSize;
        int removeCount = 0;

        if ((validItemSize = localTrackItemList.size()) == 0) {
            return 0;
        }

        final int maxPlaylistSize = 1000;
        // A batch of 1000 or more is first cut: items before the start index go from the front,
        // then the rest of the excess from the end. For example 1200 items with start 150 lose 150
        // from the front and 50 from the end; with start 300 they lose 300 from the front and none
        // from the end, leaving 900.
        if (validItemSize >= maxPlaylistSize) {
            // remove items below start index
            if (startIndex > 0 && validItemSize > startIndex) {
                for (int i = 0; i < startIndex; i++) {
                    if (localTrackItemList.remove(0) != null) {
                        removeCount++;
                    }
                }
            }

            // remove items by last index
            int endRemoveCount = (validItemSize - maxPlaylistSize) - removeCount;
            for (int i = 0; i < endRemoveCount; i++) {
                localTrackItemList.remove(localTrackItemList.size() - 1);
            }

            validItemSize = localTrackItemList.size(); // Recalculate, item size.
        }

        if (validItemSize == 0) {
            return 0;
        }

        // Existing channel items that must go: 900 in the channel plus 300 new gives 200.
        removeCount = Math.max(manager.getItemCount(channelId) + validItemSize - maxPlaylistSize, 0);
        if (removeCount == 0) {
            return 0;
        }

        List<PlaylistItem> removeItems = new ArrayList<>();

        // remove oldest order playlist.
        List<PlaylistItem> sortedAddedItems = manager.queryForList(SortablePlaylist.sAddedComparator);
        // Takes the first removeCount items in sAddedComparator order; if the manager returns
        // fewer than that, an empty list is passed on.
        if (sortedAddedItems.size() >= removeCount) {
            removeItems = sortedAddedItems.subList(0, removeCount);
        }

        return manager.removePlaylist(channelId, removeItems, false, false, true);
    }

    protected void showUpNextSnackbar(Spannable... values) {
        // Posts nothing unless the request asks for user feedback.
        if (request.isDisplayUserAction()) {
            boolean isTipShown = PreferenceManager.getInstance().isUpNextConfigTooltipShown();

            // Until the up-next tooltip has been shown once, the snackbar carries it; after that a
            // plain snackbar with duration 0 is used.
            UserAction.Option option = isTipShown
                    ? UserAction.Option.snackbar().setDuration(0).build()
                    : UserAction.Option.snackbarWithTooltip(R.layout.popup_upnext_config_tooltip).build();

            RxActionBus.post(UserAction.builder()
                    .setOption(option)
                    .setMessage(UserAction.Message.builder()
                            .setContent(values[0])
                            .setPositiveButtonText(AppResources.Buttons.option())
                            .build())
                    .setInterface(new ActivityUserActionCallbackImpl() {
                        @Override
                        public void onPositive(String key, Activity activity) {
                            // The positive button opens UpNextConfigActivity, passing true to its
                            // intent factory.
                            activity.startActivity(UpNextConfigActivity.createIntent(activity, true));
                        }
                    })
                    .build());

            // Marked only after posting, so the tooltip appears on the first snackbar alone.
            if (!isTipShown) {
                PreferenceManager.getInstance().setUpNextConfigTooltipShown();
            }
        }
    }

    protected void dispatchPostExecute(PostExecutable executable) {
        if (executable != null) {
            executable.onPostExecute();
        }
    }
}
