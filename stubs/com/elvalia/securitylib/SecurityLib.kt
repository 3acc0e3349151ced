/*
 * Stand-in for com.elvalia.securitylib.SecurityLib, a native token library that no registry here
 * serves. Plain: the token is the app's package name in hex, which the cartoon-server stand-in
 * accepts; nothing is decoded.
 */
package com.elvalia.securitylib

import android.content.Context

object SecurityLib {
    @JvmStatic
    fun getToken(context: Context): String = context.packageName.toByteArray().joinToString("") { "%02x".format(it) }
}
