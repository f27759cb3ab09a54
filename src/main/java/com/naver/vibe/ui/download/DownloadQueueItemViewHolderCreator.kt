/*
 * Creates the queue's row view holders. Each DownloadRequest is bound to
 * view_download_queue_track_item through BR.item, and a row tap goes through
 * SingleItemClickListener into the given relay, where the list screen handles it.
 */
package com.naver.vibe.ui.download

import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.BR
import com.naver.vibe.R
import com.naver.vibe.download.DownloadRequest
import com.naver.vibe.ui.common.GenericBindingItemViewHolderCreator
import com.naver.vibe.ui.common.SingleItemClickListener
import com.naver.vibe.util.bus.RxAction

class DownloadQueueItemViewHolderCreator(eventRelay: Relay<RxAction>) :
    GenericBindingItemViewHolderCreator<DownloadRequest>(
        R.layout.view_download_queue_track_item,
        BR.item, // binding variable id of the item
        DownloadRequest::class.java,
        SingleItemClickListener(eventRelay))
