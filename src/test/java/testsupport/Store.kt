package testsupport

import android.content.pm.PackageInfo
import com.android.billingclient.api.BillingClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts the Play Store app on the test device, as on a phone where Play Billing can be used. */
fun installPlayStore() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = BillingClient.PLAY_STORE })
}
