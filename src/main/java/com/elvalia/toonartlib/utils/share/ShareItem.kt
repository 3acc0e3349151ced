package com.elvalia.toonartlib.utils.share

/** Where a result can be shared; a named app's package, or none for any app and the gallery. */
enum class ShareItem(private val packageName: String) {
    INSTAGRAM("com.instagram.android"),
    WHATSAPP("com.whatsapp"),
    FACEBOOK("com.facebook.katana"),
    TELEGRAM("org.telegram.messenger"),
    GENERAL(""),
    SAVE("");

    fun getPackageName(): String = packageName
}

enum class ShareStatus { SHARED, ERROR, NO_APP_FOUND }
