package com.elvalia.dialogslib.forceupdate

/** Whether this launch must show the force-update dialog instead of the app-open ad. */
object ForceUpdateChecker {
    var showForceUpdate: Boolean = false
}
