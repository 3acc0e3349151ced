/*
 * Tests the two billing managers and the paywall screens built on them: SubscribeFragment inside
 * MainActivity, SubscribeActivity, and the JSON-built SubscribeActivityNew. It also covers price
 * formatting, a JSON shape helper and the ad banner view. setUp resets both managers' singletons
 * and initializes BillingManager for the current application. FragmentBilling stays uninitialized
 * until a test calls init itself or lets SubscriptionApp do it. Each price test loads SKU details
 * and idles the main looper before building a screen. It then checks the texts, that a price tap
 * registers the screen as the purchase listener, and that nothing is marked subscribed.
 */
package com.elvalia.subscriptionlib

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MenuItem
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.SkuDetails
import com.elvalia.subscriptionlib.util.SubscriptionApp
import net.elvalia.analyticslib.eventbox.EventBox
import photo.editor.collage.maker.photoeditor.MainActivity
import base.app.subscription.billing.BillingManager as FragmentBilling
import com.elvalia.json2view.DynamicShape
import org.json.JSONObject
import com.elvalia.subscriptionlib.ad.view.AdView
import lib.core.subscription.billing.BillingManager
import lib.purchase.common.util.helpers.BillingUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import photo.editor.collage.maker.photoeditor.R
import testsupport.awaitUntil
import testsupport.installPlayStore

@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    @Before
    fun setUp() {
        // The manager is kept for the process; every test has its own application.
        ReflectionHelpers.setStaticField(BillingManager::class.java, "instance", null)
        ReflectionHelpers.setStaticField(FragmentBilling::class.java, "instance", null)
        installPlayStore()
        BillingManager.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Returns the activity with a SubscribeFragment added over its content and on the back stack,
     * with MainActivity's callback tied to menuItem, so a test can check later whether the item is
     * still visible.
     */
    private fun showSubscribeFragment(menuItem: MenuItem): Pair<MainActivity, SubscribeFragment> {
        FragmentBilling.init(RuntimeEnvironment.getApplication())
        // SKU details are queried and delivered by idling the looper before the fragment exists,
        // so they are in place when the fragment is created.
        FragmentBilling.getInstance().querySkuDetails(false)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = SubscribeFragment()
        fragment.setListener(MainActivity.SubscriptionCallback(activity, menuItem))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        // Runs the pending commit, so the fragment's view exists when this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun theSubscribePageShowsMonthlyAndYearlyPricesAndAPurchaseEndsUnpaid() {
        val (activity, fragment) = showSubscribeFragment(RoboMenuItem())
        assertEquals("$4.99 / month", fragment.monthlyPriceView.text.toString())
        // The yearly offer strikes through twelve months at the monthly price.
        val yearly = fragment.yearlyPriceView.text as Spanned
        assertTrue(yearly.toString().startsWith("3 days free"))
        // single() fails on zero spans or on several, so exactly one struck-through part is
        // allowed.
        val strike = yearly.getSpans(0, yearly.length, StrikethroughSpan::class.java).single()
        // 12 × $4.99 = $59.88.
        assertEquals("$59.88", yearly.subSequence(yearly.getSpanStart(strike), yearly.getSpanEnd(strike)).toString())

        fragment.yearlyPriceView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the yearly price only registers the fragment as the listener; with no paid
        // answer the user stays unsubscribed and the fragment stays shown.
        assertSame(fragment, FragmentBilling.getInstance().purchaseListener)
        assertFalse(BillingUtils.isSubscribed(activity))
        assertSame(fragment, MainActivity.getSubscribeFragment(activity))
    }

    @Test
    fun aSubscriptionHidesTheProItemAndClosesThePage() {
        val menuItem = RoboMenuItem()
        val (activity, fragment) = showSubscribeFragment(menuItem)
        // As if the store had answered paid: the billing core stores the flag before reporting.
        BillingUtils.setSubscribed(activity, true)
        fragment.onPurchaseResult(true, fragment.monthlySkuId)
        // The callback set in showSubscribeFragment must hide the menu item, log a "subscribed"
        // event and remove the fragment.
        assertFalse(menuItem.isVisible)
        assertEquals("subscribed", EventBox.events.last().name)
        assertNull(MainActivity.getSubscribeFragment(activity))
    }

    @Test
    @Config(application = SubscriptionApp::class)
    fun theSubscriptionAppSetsUpBilling() {
        // The application was created before setUp cleared the managers; create it again.
        RuntimeEnvironment.getApplication().onCreate()
        // This query only works if SubscriptionApp initialized FragmentBilling; getValue throws if
        // "subs_yearly" is missing from the details.
        FragmentBilling.getInstance().querySkuDetails(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$4.99", FragmentBilling.getInstance().skuDetails.getValue("subs_yearly").price)
    }

    @Test
    fun thePaywallShowsThePricesAndAPurchaseEndsUnpaid() {
        // Details are loaded and delivered before the activity is built, so its price views can be
        // filled.
        BillingManager.getInstance().loadSkuDetails(false)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text

        assertEquals("$4.99 / week", text(R.id.tv_weekly_price).toString())
        assertEquals("3 days free", text(R.id.btn_week).toString())
        val monthly = text(R.id.tv_monthly_price) as Spanned
        // The bracketed figure is four weekly prices, 4 × $4.99 = $19.96, and it must be the only
        // struck-through span.
        assertEquals("$4.99 / month ($19.96)", monthly.toString())
        assertEquals(1, monthly.getSpans(0, monthly.length, StrikethroughSpan::class.java).size)
        // With monthly details the yearly comparison is twelve months, not 52 weeks.
        assertEquals("$4.99 / year ($59.88)", text(R.id.tv_yearly_price).toString())

        activity.findViewById<TextView>(R.id.tv_yearly_price).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A plan tap makes the activity BillingManager's listener and leaves it open and
        // unsubscribed.
        assertSame(activity, BillingManager.getInstance().listener)
        assertFalse(BillingUtils.isSubscribed(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePricePerPeriodComesFromMicros() {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // price_amount_micros 1990000 is 1.99. The expected results are 1.99 × 4 = 7.96 and 1.99 ×
        // 52 = 103.48, keeping the "US$" prefix of the price text.
        val weekly = SkuDetails("""{"price":"US$1.99","price_amount_micros":1990000}""")
        assertEquals("US$7.96", activity.formatPrice(weekly, 4))
        assertEquals("US$103.48", activity.formatPrice(weekly, 52))
    }

    @Test
    fun theOneTimeChoiceClosesWithoutAPurchase() {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // The one-time choice must finish with RESULT_OK right on the click, with no billing step
        // and no subscribed flag.
        activity.findViewById<TextView>(R.id.tv_one_time).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(BillingUtils.isSubscribed(activity))
    }

    @Test
    fun theJsonPaywallBindsEveryViewAndShowsThePrices() {
        BillingManager.getInstance().loadSkuDetails(false)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(SubscribeActivityNew::class.java).setup().get()
        // The JSON layout binds its views into viewHolder; the test waits until it exists, then
        // requires all four bound views to be present.
        awaitUntil { activity.viewHolder != null }
        val views = activity.viewHolder
        listOf(views.closeButton, views.monthlyPriceButton, views.yearlyPriceButton, views.yearButton).forEach { assertNotNull(it) }
        assertEquals("$4.99 / month", views.monthlyPriceButton.text.toString())
        assertEquals("$4.99 / year", views.yearlyPriceButton.text.toString())
        assertEquals("3 days free", views.yearButton.text.toString())

        views.monthlyPriceButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, BillingManager.getInstance().listener)
        assertFalse(BillingUtils.isSubscribed(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aJsonShapeKeepsItsKindAndTwoGradientColorsStayTwo() {
        // A JSON object with only a "shape" key must still yield a GradientDrawable of that kind.
        val oval = DynamicShape.toDrawable(JSONObject("""{"shape": "oval"}""")) as GradientDrawable
        assertEquals(GradientDrawable.OVAL, oval.shape)
        val gradient = DynamicShape.toDrawable(JSONObject(
            """{"gradient": [{"name": "startColor", "type": "color", "value": "#FF0000"}, {"name": "endColor", "type": "color", "value": "#0000FF"}]}"""
        )) as GradientDrawable
        // assertArrayEquals also compares lengths, so two color entries must give exactly two
        // colors, in their order.
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), gradient.colors)
    }

    @Test
    fun theAdViewShowsABanner() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = AdView(activity)
        activity.setContentView(container)
        // as? with ?: 0 lets the wait keep polling while the first child is missing or is not yet
        // a Google ads AdView.
        awaitUntil { ((container.getChildAt(0) as? com.google.android.gms.ads.AdView)?.childCount ?: 0) > 0 }
    }
}
