/*
 * Serializable horizontal section made of an item list and an optional title.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

/**
 * When the title is absent from the JSON it becomes null; items has no default and must be
 * present.
 */
@Serializable
data class HorizontalJsonData(
    val title: HorizontalTitleJsonData? = null,
    val items: List<HorizontalItemJsonData>
)
