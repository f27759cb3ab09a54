/*
 * Runs the music recognition screen: it either starts listening through the microphone or, when
 * the launching intent carries a track id, loads that track's metadata instead.
 * RecognitionViewModel holds the state, and the activity reacts to it. State changes recolor the
 * navigation bar and start or stop the indicator animation. Item events from the view model become
 * playback, history, close or recognition commands. Every path that starts recognition is gated on
 * the RECORD_AUDIO permission, and recognition resumes in onRequestPermissionsResult once access
 * is granted. All subscriptions are tied to the activity lifecycle.
 */
package com.naver.vibe.ui.search.recognition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.databinding.ActivitySearchRecognitionBinding
import com.naver.vibe.log.ndsapp.AceUtils
import com.naver.vibe.login.util.LoginRequired
import com.naver.vibe.permission.Permission
import com.naver.vibe.playlist.PlaylistChain
import com.naver.vibe.ui.common.FadeFrameAnimator
import com.naver.vibe.ui.common.ItemActionEvent
import com.naver.vibe.ui.dialog.SimpleUserActionCallback
import com.naver.vibe.ui.dialog.UserAction
import com.naver.vibe.ui.dialog.UserActionLauncher
import com.naver.vibe.util.IntentUtils
import com.naver.vibe.util.bus.RxActionBus
import com.naver.vibe.util.fullscreen.FullScreenExpansionStrategy
import com.naver.vibe.util.fullscreen.FullScreenLayoutActivity
import com.naver.vibe.util.fullscreen.FullScreenLayoutActivityDelegate
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.util.lifecycle.LifecycleActivityViewModelProviders
import com.naver.vibe.util.lifecycle.lifecycleDisposable
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.theme.NavigationBarConfigHelper
import com.naver.vibe.util.theme.NavigationBarDecorator
import com.naver.vibe.util.theme.StatusBarDecorator
import com.naver.vibe.util.theme.ThemeActivity
import com.naver.vibe.util.theme.ThemeDecorator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecognitionActivity : BaseActivity(),
    FullScreenLayoutActivity,
    ThemeActivity.CustomThemeStyle {

    /**
     * Lays the content out under the status bar; applyFullScreen and latestWindowInsetsObservable
     * simply forward to this delegate.
     */
    private val fullScreenDelegate = FullScreenLayoutActivityDelegate(FullScreenExpansionStrategy.statusBar)

    private lateinit var viewModel: RecognitionViewModel
    private lateinit var binding: ActivitySearchRecognitionBinding
    private lateinit var navigationBarConfigHelper: NavigationBarConfigHelper
    /**
     * Stays null until the background build in setupIndicatorAnimator finishes, so every use is
     * null-safe and state changes before then skip start and stop.
     */
    private var frameAnimator: FadeFrameAnimator? = null

    /**
     * The view model and binding must exist before the animator and observers are set up, and
     * handleIntent runs last so the observers are already listening when recognition begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in from the bottom, matching the slide-out applied in finish.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)
        navigationBarConfigHelper = NavigationBarConfigHelper.create(this)
        viewModel = LifecycleActivityViewModelProviders.of(this).get(RecognitionViewModel::class.java)
        binding = dataBindingFactory.setContentView(this, R.layout.activity_search_recognition)
        binding.viewModel = viewModel

        setupIndicatorAnimator()
        observeViewModel()

        handleIntent(intent)
    }

    private fun setupIndicatorAnimator() {
        // Builds the frame animator on the computation scheduler and hands it back on the main
        // thread; the subscription is disposed with the activity lifecycle.
        Single
                .fromCallable {
                    FadeFrameAnimator(
                        binding.indicatorBg,
                        R.drawable.search_recognition_bg_indicator_animation)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { animator ->
                    frameAnimator = animator
                    // Listening may have begun before the animator existed, and that earlier state
                    // change found it null, so the current flag is checked here or the indicator
                    // would stay still until the next change.
                    if (viewModel.isListening.get()) {
                        frameAnimator?.start()
                    }
                }
                .subscribe().addTo(lifecycleDisposable())
    }

    private fun observeViewModel() {
        // Reapplies the navigation bar styling and the indicator animation on each
        // recognitionState change emitted here.
        PropertyChangedObservable(viewModel.recognitionState)
                .doOnNext {
                    // A result screen gets a light navigation bar with the colors set explicitly,
                    // while every other state returns to the bar's saved configuration.
                    if (viewModel.isResult()) {
                        navigationBarConfigHelper.setThemeToLight()
                        navigationBarConfigHelper.setColorCompat(
                            Color.WHITE,
                            Color.BLACK
                        )
                    } else {
                        navigationBarConfigHelper.restore()
                    }
                    if (viewModel.isListening.get()) {
                        frameAnimator?.start()
                    } else {
                        frameAnimator?.stop()
                    }
                }
                .subscribe().addTo(lifecycleDisposable())

        // Shows only the UserAction events tagged with this class's name, so dialogs meant for
        // other screens are ignored.
        RxActionBus.toObservable(UserAction::class.java)
                .filter { action -> action.tag == javaClass.name }
                .doOnNext { action -> UserActionLauncher.show(this, action, action.option.isCancelable) }
                .subscribe().addTo(lifecycleDisposable())

        viewModel.itemEventRelay
                .ofType(ItemActionEvent::class.java)
                .map { event -> event.actionType }
                .subscribe { event ->
                    when (event) {
                        // START and TOGGLE go through the permission gate, so without access the
                        // view model call is skipped and onRequestPermissionsResult later calls
                        // startRecognition, even for a TOGGLE.
                        RecognitionEventType.START -> {
                            executeRecognition { it.startRecognition() }
                        }
                        RecognitionEventType.TOGGLE -> {
                            executeRecognition { it.toggleRecognition() }
                        }
                        RecognitionEventType.PLAY -> {
                            // When no track item is loaded, PLAY does nothing and the screen stays
                            // open.
                            viewModel.recognitionItem.trackItem?.let { trackItem ->
                                PlaylistChain.from(trackItem).play()
                                finish()
                            }
                        }
                        RecognitionEventType.HISTORY -> {
                            // The block runs only after the login check passes; RESULT_OK tells
                            // the caller to show recognition history.
                            LoginRequired.of(this).executeAfterLoginCheck(this) {
                                AceUtils.event(
                                    R.string.screen_search,
                                    R.string.category_search_recognition_history,
                                    R.string.action_tap
                                )
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                        RecognitionEventType.CLOSE -> {
                            finish()
                        }
                    }
                }.addTo(lifecycleDisposable())
    }

    /**
     * Runs the given view model call only when RECORD_AUDIO is already granted, otherwise it asks
     * for the permission with the shared request code.
     */
    private fun executeRecognition(function: (RecognitionViewModel) -> Unit) {
        if (Permission.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
            function.invoke(viewModel)
        } else {
            Permission.requestRequiredPermission(this,
                    REQUEST_CODE_REQUIRED_PERMISSION,
                    Manifest.permission.RECORD_AUDIO
            )
        }
    }

    /**
     * A null, empty or blank id such as "  " starts microphone recognition, while any other id
     * loads that track and never asks for the permission.
     */
    private fun handleIntent(intent: Intent?) {
        val foundTrackId = intent?.getStringExtra(EXTRA_FOUND_TRACK_ID)
        if (foundTrackId.isNullOrBlank()) {
            if (Permission.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
                viewModel.startRecognition()
            } else {
                Permission.requestRequiredPermission(this,
                        REQUEST_CODE_REQUIRED_PERMISSION,
                        Manifest.permission.RECORD_AUDIO
                )
            }
        } else {
            viewModel.loadTrackMetadata(foundTrackId)
        }
    }

    /**
     * Every exit, including PLAY, HISTORY and CLOSE, passes through here, so the slide-out
     * animation always plays.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_REQUIRED_PERMISSION -> {
                // Both checks are evaluated, and the dialog appears if either one reports true;
                // for example, a denied entry in grantResults makes hasDeniedPermission true.
                val isUserChoiceNever = Permission.shouldShowRequestPermissionRationale(this, permissions, grantResults) or
                        Permission.hasDeniedPermission(grantResults)
                if (isUserChoiceNever) {
                    val action = UserAction.builder()
                            .setMessage(UserAction.Message.builder()
                                    .setContent(AppResources.getString(R.string.required_recording_permission))
                                    .setNegativeButtonText(AppResources.Buttons.cancel())
                                    .setPositiveButtonText(AppResources.Buttons.setting())
                                    .build())
                            .setInterface(object : SimpleUserActionCallback() {
                                override fun onPositive(action: String) {
                                    // Opens this app's details page in system settings under
                                    // REQUEST_CODE_APP_SETTINGS.
                                    startActivityForResult(IntentUtils.createApplicationDetailsSettingsIntent(), REQUEST_CODE_APP_SETTINGS)
                                }

                                override fun onNegative(action: String) {
                                }
                            })
                            .build()
                    // The dialog cannot be dismissed by cancelling, so the user must pick one of
                    // the two buttons.
                    UserActionLauncher.show(this, action, false)
                } else {
                    // Recognition starts only if every permission in the request is now granted.
                    if (Permission.isPermissionGranted(this, *permissions)) {
                        viewModel.startRecognition()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the animator and stops any ongoing recognition when the screen is destroyed.
        frameAnimator?.release()
        viewModel.stopRecognition()
    }

    override fun createThemeDecorator(): ThemeDecorator {
        return ThemeDecorator(R.style.RecognitionTheme,
                StatusBarDecorator.create(0, false),
                NavigationBarDecorator.create(0, false))
    }

    override fun applyFullScreen(view: View) {
        fullScreenDelegate.applyFullScreen(view)
    }

    override val latestWindowInsetsObservable: Observable<WindowInsetsModel> get() {
        return fullScreenDelegate.latestWindowInsetsObservable
    }

    companion object {
        /**
         * Intent extra read by handleIntent; a non-blank value skips microphone recognition.
         */
        const val EXTRA_FOUND_TRACK_ID = "EXTRA_FOUND_TRACK_ID"
        /**
         * Used by both RECORD_AUDIO requests and matched in onRequestPermissionsResult.
         */
        const val REQUEST_CODE_REQUIRED_PERMISSION = 1001
        const val REQUEST_CODE_APP_SETTINGS = 1002
        const val REQUEST_CODE_RECOGNITION = 3002
    }
}
