package backpress

/** A screen that answers the back key itself: false keeps it on screen. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}

typealias ShareFragmentBackPress = BackPressHandler
