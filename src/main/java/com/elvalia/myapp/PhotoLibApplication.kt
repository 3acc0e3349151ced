/*
 * Application base that starts billing and then ads when the process is created, before any
 * activity runs.
 */
package com.elvalia.myapp

import android.app.Application
import com.elvalia.adlib.AdManager
import com.elvalia.payboxlib.PayBoxInstance
import com.elvalia.payboxlib.client.product.ProductQuery
import com.elvalia.payboxlib.client.product.ProductType
import photo.editor.collage.maker.photoeditor.R
import sdkconfig.SdkConfig

/** Base of the app's Application: starts the shared libraries once per process. */
open class PhotoLibApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Billing is set up before ads. The subscription server URL and the single subscription
        // product come from string resources; the other init arguments keep their defaults, such
        // as production and a no-op logger.
        PayBoxInstance.init(
            context = this,
            sdkConfig = SdkConfig(getString(R.string.paybox_subscription_base_url)),
            products = listOf(ProductQuery(getString(R.string.billinguilib_default_product_id), ProductType.SUBSCRIPTION))
        )
        AdManager.init(this)
    }
}
