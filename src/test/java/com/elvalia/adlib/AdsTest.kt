/*
 * Robolectric tests that drive the ad layer through real screens and views: native and banner
 * slots, banner unit fallback, a rewarded unlock, interstitial spacing, and pro suppression. Each
 * test starts from a reset AdSessionState, so no earlier shown time or system-dialog flag carries
 * over. tearDown sets the environment back to non-pro because one test switches it to pro. Most
 * tests first call AdManager.fetchOpenAdIfNeeds and idle the main looper so ads can load before a
 * view asks for one.
 */
package com.elvalia.adlib

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import appenvironment.AppEnvironment
import appenvironment.Environment
import com.elvalia.adlib.formats.banner.AdBannerView
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusView
import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusViewState
import com.elvalia.toonartlib.R
import com.elvalia.toonartlib.ToonArtMainActivity
import com.elvalia.toonartlib.ui.share.ShareFragment
import com.elvalia.toonartlib.ui.share.ToonArtShareFragmentData
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtFragmentData
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rewarded.RewardedModules
import testsupport.TestMediaStore
import testsupport.awaitUntil
import testsupport.openToonArt
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // A zero shown time lets aProUserSeesNoAd detect any shown ad, because a shown ad would
        // leave a non-zero time.
        AdSessionState.lastAdShownTime = 0L
        AdSessionState.interstitialAllowed = true
        AdSessionState.systemDialogAppeared = false
    }

    @After
    fun tearDown() {
        AppEnvironment.setEnvironment(RuntimeEnvironment.getApplication(), Environment(isPro = false))
    }

    /**
     * With no active network the ad requests fail, which the fallback tests depend on.
     */
    private fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /**
     * Writes a 100x100 JPEG containing a face into the temporary folder and returns its path,
     * because the screens take file paths rather than bitmaps.
     */
    private fun image() = File(folder.root, "cartoon.jpg").apply {
        outputStream().use { TestMediaStore.photoBitmap(face = true, 100, 100).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.path

    /**
     * Returns the share screen's front native-ad container, looked up only once ShareFragment is
     * current, so callers can watch it fill or hide.
     */
    private fun openShare(activity: ToonArtMainActivity): ViewGroup {
        TestMediaStore.install()
        activity.navigateTo(ShareFragment.newInstance(ToonArtShareFragmentData(image(), false, "classic")))
        awaitUntil { activity.currentFragment() is ShareFragment }
        return activity.currentFragment()!!.requireView().findViewById(R.id.native_ad_container_front)
    }

    @Test
    fun theShareScreenFillsItsNativeSlot() {
        AdManager.fetchOpenAdIfNeeds()
        val slot = openShare(openToonArt())
        // A single child means the filled ad view is in place, and the assert then checks its
        // type.
        awaitUntil { slot.childCount == 1 }
        assertTrue(slot.getChildAt(0) is NativeAdView)
    }

    @Test
    fun offlineTheNativeSlotFallsBackToHidden() {
        goOffline()
        AdManager.fetchOpenAdIfNeeds()
        val slot = openShare(openToonArt())
        // When offline, the slot hides instead of keeping an empty placeholder, and zero children
        // shows that no ad view was added.
        awaitUntil { slot.visibility == View.GONE }
        assertEquals(0, slot.childCount)
    }

    @Test
    fun theEditScreenShowsTheBanner() {
        val activity = openToonArt()
        activity.navigateTo(ToonArtEditFragment.newInstance(ToonArtFragmentData(image())))
        awaitUntil { activity.currentFragment() is ToonArtEditFragment }
        val banner = activity.currentFragment()!!.requireView().findViewById<AdBannerView>(R.id.bannerAd)
        // The wait is the check itself: it ends once the banner's inner AdView has content.
        awaitUntil { ((banner.getChildAt(0) as? AdView)?.childCount ?: 0) > 0 }
    }

    @Test
    fun theBannerTriesTheNextUnitAfterAFailure() {
        goOffline()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = AdBannerView(activity)
        activity.setContentView(banner)
        val first = activity.getString(R.string.banner_ad_id_highest)
        val looper = shadowOf(Looper.getMainLooper())
        fun unit() = (banner.getChildAt(0) as AdView).adUnitId
        assertEquals(first, unit())
        // Runs posted tasks one at a time until the banner switches units, so the assert sees the
        // very next unit tried: "highest" first, then "high".
        while (unit() == first) looper.runOneTask()
        assertEquals(activity.getString(R.string.banner_ad_id_high), unit())
    }

    @Test
    fun watchingTheRewardedAdUnlocksTheItem() {
        AdManager.fetchOpenAdIfNeeds()
        // Eight seconds of idling lets the rewarded ad finish loading before the panel asks for
        // it.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = RewardedAndPlusView(activity)
        activity.setContentView(panel)
        panel.onRewardedHolderClicked = { AdManager.showRewardedAd(activity) { RewardedModules.unlock("stickers") } }
        // A premium selection on "stickers" makes the panel offer the watch option; after the
        // unlock, this same state must stop asking to be shown.
        val state = RewardedAndPlusViewState("stickers", proItemCount = 12, isSelectedItemPremium = true, hashCode = 1)
        panel.setViewState(state)
        panel.show()
        val watch = (panel.binding.rewardedAndPlusContent.getChildAt(0))
        assertEquals(View.VISIBLE, watch.visibility)

        watch.performClick()
        // The unlock is stored in the session-wide RewardedModules set, and the panel state then
        // reads it for the same module.
        assertTrue(RewardedModules.isUnlocked("stickers"))
        assertFalse(state.shouldShow(activity))
    }

    @Test
    fun interstitialsKeepTheirInterval() {
        AdManager.fetchOpenAdIfNeeds()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A last ad sixty seconds back counts as outside the interval, so the first call shows an
        // ad and records a fresh time.
        AdSessionState.lastAdShownTime = System.currentTimeMillis() - 60_000
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdManager.showInterstitialAd(activity)
        val shownAt = AdSessionState.lastAdShownTime
        assertTrue(System.currentTimeMillis() - shownAt < 5_000)

        // One second later the interval has not passed, so the second call must leave the recorded
        // time unchanged.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AdManager.showInterstitialAd(activity)
        assertEquals(shownAt, AdSessionState.lastAdShownTime)
    }

    @Test
    fun aProUserSeesNoAd() {
        AdManager.fetchOpenAdIfNeeds()
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The billing core mirrors the stored (unpaid) subscription into the environment once it has
        // read it; the user goes pro after that, with ads already loaded.
        runBlocking { PayBoxInstance.subscriptionDataFlow().first() }
        // The pause lets the billing core finish writing the unpaid state before pro is set, so
        // that write cannot overwrite isPro = true.
        Thread.sleep(300)
        AppEnvironment.setEnvironment(RuntimeEnvironment.getApplication(), Environment(isPro = true))
        AdManager.showOpenAd(activity)
        AdManager.showInterstitialAd(activity)
        // Still zero from setUp, which shows that neither the open ad nor the interstitial was
        // shown.
        assertEquals(0L, AdSessionState.lastAdShownTime)
        val banner = AdBannerView(activity)
        activity.setContentView(banner)
        // A pro user's banner adds no child view at all.
        assertEquals(0, banner.childCount)
    }
}
