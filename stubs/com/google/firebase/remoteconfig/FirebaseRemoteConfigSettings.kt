/*
 * Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt). With no remote
 * values there is nothing for developer mode to change, so the settings hold nothing.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setDeveloperModeEnabled(enabled: Boolean) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
