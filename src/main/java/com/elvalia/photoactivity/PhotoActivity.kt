package com.elvalia.photoactivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.deeplinklib.model.DeepLinkResult

/**
 * The home screen: its feature entries and incoming deep links (photoeditor://toonify) both become
 * a [DeepLinkResult] for [handleDeepLinkResult].
 */
open class PhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)
        findViewById<View>(R.id.buttonToonify).setOnClickListener {
            handleDeepLinkResult(DeepLinkResult.ToonifyDeepLinkData)
        }
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.data?.let(::parseDeepLink)?.let(::handleDeepLinkResult)
    }

    private fun parseDeepLink(uri: Uri): DeepLinkResult? = when (uri.host) {
        "toonify" -> DeepLinkResult.ToonifyDeepLinkData
        else -> null
    }

    /** Routes a deep link; the app's home overrides it for the features it hosts. */
    open fun handleDeepLinkResult(deepLinkResult: DeepLinkResult) {}
}
