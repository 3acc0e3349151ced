/*
 * Plays a Lottie splash animation, waits for an app open ad result, and then either shows the ad
 * or opens the main activity. onCreate starts three coroutines. The first turns AdManager's result
 * flow into a local AdState. The second waits in up to two 5-second windows for that state and
 * decides whether to skip, show or navigate. The third watches AdManager's ad lifecycle and
 * navigates once the ad ends. startTimeMillis holds the splash for at least 5 seconds, and all
 * navigation goes through navigateToMain.
 */
package com.elvalia.splashactivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.appopen.AppOpenAdResult
import com.elvalia.adlib.formats.appopen.AppOpenAdState
import com.elvalia.dialogslib.forceupdate.ForceUpdateChecker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.elvalia.analyticslib.eventbox.EventBox
import savedstate.runIfFirstCreate

/**
 * Shared splash experience that supports App Open Ad.
 * Apps extend this abstract activity.
 * */
abstract class PhotoLibSplashActivity : AppCompatActivity() {

    /**
     * Abstract method provides destination Path
     * @return destination activity to move
     * */
    abstract fun getMainActivityClass(): Class<*>

    var lottieView: LottieAnimationView? = null

    /**
     * Returns true only when EventBox's splash paywall flag is on and the app has onboarding or a
     * session-start paywall. In that case the decision coroutine navigates without showing the ad.
     */
    suspend fun shouldSkipAppOpenShow(): Boolean {
        val isOnboardingExists = resources.getBoolean(R.bool.is_onboarding_exists)
        val isSessionStartPaywallExists = resources.getBoolean(R.bool.is_session_start_paywall_exists)
        val splashPaywallAb = EventBox.splashPaywallAb()

        if (splashPaywallAb && isOnboardingExists) {
            return true
        }

        if (splashPaywallAb && isSessionStartPaywallExists) {
            return true
        }

        return false
    }

    /**
     * Measures the time elapsed since startTimeMillis. For example, 3200 ms elapsed gives an 1800
     * ms delay before navigateToMain, while 5000 ms or more navigates at once.
     */
    fun navigateToMainWithDelayIfNeed(appOpenShowed: Boolean = false) {
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - startTimeMillis
        if (duration >= 5000L) {
            navigateToMain(appOpenShowed = appOpenShowed)
        } else {
            lifecycleScope.launch {
                delay(5000L - duration)
                navigateToMain(appOpenShowed = appOpenShowed)
            }
        }
    }

    /**
     * Skips the ad while a force update is flagged. Otherwise it asks AdManager to show the ad,
     * and the lifecycle collector in onCreate reacts to the outcome.
     */
    fun showAdOrNavigate() {
        if (ForceUpdateChecker.showForceUpdate) {
            navigateToMainWithDelayIfNeed()
        } else {
            AdManager.showOpenAd(this@PhotoLibSplashActivity)
        }
    }

    /**
     * On recreate of Activity, navigate directly to Main screen without splash.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A relaunch is an intent carrying FLAG_ACTIVITY_CLEAR_TOP. It never sets the layout, so
        // lottieView stays null, and it passes splashShowed as false.
        if (!isFreshLaunch()) {
            navigateToMain(splashShowed = false, appOpenShowed = false)
            return
        }

        setContentView(R.layout.activity_splash)

        lottieView = findViewById(R.id.lottieAnimationView)
        lottieView!!.setAnimation(R.raw.splash_screen_animation)

        runIfFirstCreate(savedInstanceState) {
            AdManager.fetchOpenAdIfNeeds()
        }

        // Starts as IDLE and is changed only by the mirroring coroutine below, to LOADED or
        // FAILED_TO_LOAD.
        val adStateFlow = MutableStateFlow(AdState.IDLE)

        // Mirrors app open ad results into the local ad state
        lifecycleScope.launch {
            AdManager.appOpenAdResultStateFlow.collectLatest { appOpenAdResult ->
                when (appOpenAdResult) {
                    is AppOpenAdResult.AppOpenAdReady -> adStateFlow.emit(AdState.LOADED)
                    AppOpenAdResult.AppOpenAdLoadFailed,
                    AppOpenAdResult.AppOpenAdNotLoaded,
                    AppOpenAdResult.AppOpenAdUnavailable -> adStateFlow.emit(AdState.FAILED_TO_LOAD)
                }
            }
        }

        lifecycleScope.launch {
            // Resets the start time so the 5-second minimum counts from here rather than from
            // construction.
            startTimeMillis = System.currentTimeMillis()
            // In the first window only LOADED ends the wait early; a FAILED_TO_LOAD does not. The
            // result is either LOADED or null after 5000 ms.
            val adStateInFirstTimeout = withTimeoutOrNull(5000L) {
                adStateFlow.filter { it == AdState.LOADED }.first()
            }

            // Checked only after the first window, so the skip path still waits for the ad or the
            // timeout before navigating.
            if (shouldSkipAppOpenShow()) {
                navigateToMainWithDelayIfNeed()
                return@launch
            }

            if (adStateInFirstTimeout == AdState.LOADED) {
                // Waits until RESUMED and calls showAdOrNavigate once. It then cancels the outer
                // coroutine so repeatOnLifecycle does not run the block again on a later resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    showAdOrNavigate()
                    if (this@launch.isActive) {
                        this@launch.cancel()
                    }
                }
                return@launch
            }

            // ad result already arrived without being loaded
            if (adStateFlow.value != AdState.IDLE) {
                // Calls navigateToMain directly, because the first window already covered the
                // 5-second minimum.
                navigateToMain(appOpenShowed = false)
                return@launch
            }

            // The second window accepts any non-IDLE state, so a load failure ends it early. A
            // null result means no answer within another 5000 ms, which is up to 10 s in all, and
            // leads to navigation.
            val adStateInSecondTimeout = withTimeoutOrNull(5000L) {
                adStateFlow.filter { it != AdState.IDLE }.first()
            }

            if (adStateInSecondTimeout == AdState.LOADED) {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    showAdOrNavigate()
                    if (this@launch.isActive) {
                        this@launch.cancel()
                    }
                }
            } else {
                navigateToMain(appOpenShowed = false)
            }
        }

        // Collects only while RESUMED. Loading and Initialize are ignored. The other four states
        // navigate with the minimum delay, and Showed navigates at once with appOpenShowed set to
        // true. Each branch cancels this coroutine after acting.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AdManager.flowLifeCycle().collectLatest { appOpenAdState ->
                    when (appOpenAdState) {
                        AppOpenAdState.AppOpenAdLoading, AppOpenAdState.AppOpenAdInitialize -> {
                            //ignore
                        }

                        AppOpenAdState.AppOpenAdFailedToLoad,
                        AppOpenAdState.AppOpenAdLoaded,
                        AppOpenAdState.AppOpenAdShowFailed,
                        AppOpenAdState.AppOpenAdSkipped -> {
                            navigateToMainWithDelayIfNeed()
                            if (this@launch.isActive) {
                                this@launch.cancel()
                            }
                        }

                        AppOpenAdState.AppOpenAdShowed -> {
                            navigateToMain(appOpenShowed = true)
                            if (this@launch.isActive) {
                                this@launch.cancel()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // runCatching keeps a failure in clearCache from skipping super.onDestroy.
        runCatching {
            LottieCompositionFactory.clearCache(this)
        }
        super.onDestroy()
    }

    /**
     * Pauses lottie animation when activity goes background status.
     */
    override fun onPause() {
        lottieView?.pauseAnimation()
        super.onPause()
    }

    /**
     * Resumes lottie animation when activity comes foreground status again.
     */
    override fun onResume() {
        super.onResume()
        lottieView?.resumeAnimation()
    }

    /**
     * Waits for RESUMED so that startActivity and finish run only in the foreground. For
     * ACTION_EDIT or ACTION_SEND it forwards the incoming extras, action and data. Both flags
     * travel as boolean extras, and the coroutine is cancelled after one run.
     */
    fun navigateToMain(splashShowed: Boolean = true, appOpenShowed: Boolean) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val mainActivityIntent = Intent(this@PhotoLibSplashActivity, getMainActivityClass())
                if (intent.action == Intent.ACTION_EDIT || intent.action == Intent.ACTION_SEND) {
                    val bundle = intent.extras
                    if (bundle != null) {
                        mainActivityIntent.putExtras(bundle)
                    }
                    mainActivityIntent.action = intent.action
                    mainActivityIntent.data = intent.data
                }
                mainActivityIntent.putExtra("splashShowed", splashShowed)
                mainActivityIntent.putExtra("appOpenShowed", appOpenShowed)

                // isFreshLaunch treats any incoming intent carrying this flag as a relaunch.
                mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(mainActivityIntent)
                finish()
                //stop flow job
                if (this@launch.isActive) {
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * Empty override, so back presses are ignored on the splash.
     */
    override fun onBackPressed() {
        //disable back button of splash screen from user
    }

    /**
     * Check if app is launched freshly
     * app opens splash screen only in case of fresh launch
     */
    fun isFreshLaunch(): Boolean {
        // Masks the flags down to the CLEAR_TOP bit. For example, flags holding only NEW_TASK give
        // 0, which counts as a fresh launch.
        val intentFlag = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intentFlag != Intent.FLAG_ACTIVITY_CLEAR_TOP
    }

    /**
     * Local ad state read by the decision coroutine in onCreate.
     */
    enum class AdState {
        IDLE,
        LOADED,
        FAILED_TO_LOAD,
    }

    /**
     * Set at construction and reset when the decision coroutine starts;
     * navigateToMainWithDelayIfNeed reads it.
     */
    var startTimeMillis = System.currentTimeMillis()
}
