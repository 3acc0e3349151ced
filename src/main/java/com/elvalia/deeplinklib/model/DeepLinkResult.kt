package com.elvalia.deeplinklib.model

/** A deep link the app understands, as the home screen receives it. */
sealed class DeepLinkResult {
    /** Opens the cartoon (Toonify) feature. */
    object ToonifyDeepLinkData : DeepLinkResult()
}
