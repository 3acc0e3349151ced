/*
 * Drives the purchase screen inside a plain activity, with the Play Store package installed. The
 * product list must show exactly one product with its price. A purchase must end in a single
 * CANCELLED result while the app stays non-pro, and the close button must call onBack once.
 * Results and back presses are collected through the fragment's callbacks, which are set before
 * the fragment is added.
 */
package com.elvalia.billinguilib

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import appenvironment.AppEnvironment
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.product.ProductListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.awaitUntil
import testsupport.installPlayStore

@RunWith(RobolectricTestRunner::class)
class PurchaseProductTest {

    @Test
    fun theProductIsListedWithItsPriceAPurchaseEndsUnpaidAndCloseGoesBack() {
        installPlayStore()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val purchase = PurchaseProductFragment.newInstance(responseProductId = null)
        val results = mutableListOf<PurchaseResult>()
        var backs = 0
        purchase.onBack = { backs++ }
        purchase.onResult = { results += it }
        // commitNow attaches the fragment synchronously, so requireView works on the very next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, purchase).commitNow()
        // The Continue button pulses without end, which the test looper cannot idle past.
        val view = purchase.requireView()
        view.findViewById<TextView>(R.id.buttonPurchase).clearAnimation()

        val products = view.findViewById<ProductListView>(R.id.productListView)
        awaitUntil { products.childCount == 1 }
        // The row text joins the product id and the price with an em dash.
        assertEquals("photoeditor.pro.monthly — $4.99", (products.getChildAt(0) as TextView).text.toString())

        view.findViewById<TextView>(R.id.buttonPurchase).performClick()
        awaitUntil { results.isNotEmpty() }
        // Comparing the whole list also checks that the click reported exactly one result.
        assertEquals(listOf(PurchaseResult.CANCELLED), results)
        assertFalse(AppEnvironment.isAppPro(activity))

        view.findViewById<View>(R.id.imageViewClose).performClick()
        assertEquals(1, backs)
    }
}
