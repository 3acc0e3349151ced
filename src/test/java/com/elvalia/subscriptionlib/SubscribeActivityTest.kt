package com.elvalia.subscriptionlib

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import b.b.a.a.n_2
import com.elvalia.subscriptionlib.ad.view.AdView
import lib.core.subscription.billing.BillingManager
import lib.purchase.common.util.helpers.BillingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        installPlayStore()
        BillingManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun thePaywallShowsThePricesAndAPurchaseEndsUnpaid() {
        BillingManager.getInstance().loadSkuDetails(false)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text

        assertEquals("$4.99 / week", text(R.id.tv_weekly_price).toString())
        assertEquals("3 days free", text(R.id.btn_week).toString())
        val monthly = text(R.id.tv_monthly_price) as Spanned
        assertEquals("$4.99 / month ($19.96)", monthly.toString())
        assertEquals(1, monthly.getSpans(0, monthly.length, StrikethroughSpan::class.java).size)
        // With monthly details the yearly comparison is twelve months, not 52 weeks.
        assertEquals("$4.99 / year ($59.88)", text(R.id.tv_yearly_price).toString())

        activity.findViewById<TextView>(R.id.tv_yearly_price).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, BillingManager.getInstance().listener)
        assertFalse(BillingUtils.isSubscribed(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun thePricePerPeriodComesFromMicros() {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        val weekly = n_2("""{"price":"US$1.99","price_amount_micros":1990000}""")
        assertEquals("US$7.96", activity.formatPrice(weekly, 4))
        assertEquals("US$103.48", activity.formatPrice(weekly, 52))
    }

    @Test
    fun theOneTimeChoiceClosesWithoutAPurchase() {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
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
    fun theAdViewShowsABanner() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = AdView(activity)
        activity.setContentView(container)
        awaitUntil { ((container.getChildAt(0) as? com.google.android.gms.ads.AdView)?.childCount ?: 0) > 0 }
    }
}
