/*
 * Serializable model holding the required deeplink string for a floating action.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

@Serializable
data class FloatingActionJsonData(
    val deeplink: String
)
