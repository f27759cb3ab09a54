/*
 * Shares a track to an Instagram story: send checks that the app is installed, loads the cover
 * image with Glide, renders it into a card with InstagramProcessor, saves the card to a file and
 * starts Instagram's add-to-story activity with that file and the track link. Loading, rendering
 * and saving run on the io scheduler, while the error toast and the activity launch run on the
 * main thread. The subscription is added to a disposable built from the activity's lifecycle.
 */
package com.naver.vibe.ui.share

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.repository.model.lineshare.LineShareMessageMusic
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal
import com.naver.vibe.util.FileUtils
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.addTo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.io.File

class InstagramShareSender(private val activity: BaseActivity) {

    fun send(shareData: LineShareDataInternal) {
        val disposable = LifecycleDestroyDisposable.of(activity.lifecycle)
        if (!isInstagramInstalled()) {
            VibeToastHelper.show(AppResources.getString(R.string.error_share_instagram_stories))
            return
        }

        // The title text becomes the card's large title and the main text its smaller subtitle;
        // the link goes to Instagram as the content URL.
        val music = LineShareMessageMusic.builder()
                .setId(shareData.contentId)
                .setText(shareData.titleText)
                .setSubText(shareData.mainText)
                .setPreviewUrl(shareData.imageUrl)
                .setType("mt")
                .setLinkUri(shareData.targetUrl)
                .build()

        // Steps run in order: load, render, save; any failure jumps to doOnError, which shows a
        // network error toast, and the empty subscribe callbacks leave all handling to doOnSuccess
        // and doOnError.
        loadBitmap(shareData.imageUrl)
                .map(BitmapRenderer(music))
                .map(FileSaver.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ErrorHandler.instance)
                .doOnSuccess(object : Consumer<File> {
                    override fun accept(file: File) {
                        val sourceApplication = Uri.parse("")
                        // File URI of the saved card, sent as the interactive asset.
                        val uri = Uri.parse(Uri.fromFile(file).toString())
                        val intent = Intent(INSTAGRM_INTENT)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.setDataAndType(sourceApplication, IMAGE_DATA_TYPE)
                        intent.putExtra(INTERACTIVE_ASSET_URI, uri)
                        intent.putExtra(CONTENT_URI, music.linkUri)
                        activity.startActivity(intent)
                    }
                })
                .subscribe({ }, { }).addTo(disposable)
    }

    private fun loadBitmap(url: String?): Single<Bitmap> {
        // Glide's submit starts the load without a view, and the listener moves its result into
        // the Single.
        return Single.create { emitter ->
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(error: GlideException?,
                                                  model: Any?,
                                                  target: Target<Bitmap>?,
                                                  isFirstResource: Boolean): Boolean {
                            // Only a non-null error is forwarded, and nothing is emitted once the
                            // subscriber has disposed.
                            if (!emitter.isDisposed && error != null) {
                                Timber.e(error)
                                emitter.onError(error)
                            }
                            // Returning false lets Glide go on with its usual handling; the
                            // success callback does the same.
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap?,
                                                     model: Any?,
                                                     target: Target<Bitmap>?,
                                                     dataSource: DataSource?,
                                                     isFirstResource: Boolean): Boolean {
                            if (!emitter.isDisposed && resource != null) {
                                emitter.onSuccess(resource)
                            }
                            return false
                        }
                    })
                    .submit()
        }
    }

    private fun isInstagramInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // becomes false.
            val info = activity.packageManager.getPackageInfo(PACKAGE_INSTAGRAM, 0)
            info != null && PACKAGE_INSTAGRAM == info.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Map step that draws the card, making a new InstagramProcessor for each bitmap.
     */
    private class BitmapRenderer(private val music: LineShareMessageMusic) : Function<Bitmap, Bitmap> {

        override fun apply(bitmap: Bitmap): Bitmap {
            return renderBitmap(bitmap)
        }

        private fun renderBitmap(bitmap: Bitmap): Bitmap {
            val processor = InstagramProcessor()
            return processor.canvasToBitmap(bitmap, music)
        }
    }

    /**
     * Map step that writes the card through FileUtils, passing the fixed FILE_NAME on every share.
     */
    private class FileSaver : Function<Bitmap, File> {

        override fun apply(bitmap: Bitmap): File {
            return toFile(bitmap)
        }

        private fun toFile(bitmap: Bitmap): File {
            return FileUtils.makeBitmapToFile(bitmap, FILE_NAME)
        }

        companion object {

            /**
             * The saver holds no state, so one instance serves every chain.
             */
            val instance = FileSaver()
        }
    }

    /**
     * Treats every failure, whatever its cause, as a network error: shows that message and logs
     * the exception.
     */
    private class ErrorHandler : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            showNetworkError(e)
        }

        private fun showNetworkError(e: Throwable) {
            VibeToastHelper.show(AppResources.getString(R.string.msg_network_error_primary))
            Timber.e(e)
        }

        companion object {

            val instance = ErrorHandler()
        }
    }

    companion object {

        const val FILE_NAME = "lm_instagram"

        const val PACKAGE_INSTAGRAM = "com.instagram.android"
        /**
         * Action and extra keys of the intent built in doOnSuccess.
         */
        const val INSTAGRM_INTENT = "com.instagram.share.ADD_TO_STORY"
        const val IMAGE_DATA_TYPE = "image/*"
        const val CONTENT_URI = "content_url"
        const val INTERACTIVE_ASSET_URI = "interactive_asset_uri"
    }
}
