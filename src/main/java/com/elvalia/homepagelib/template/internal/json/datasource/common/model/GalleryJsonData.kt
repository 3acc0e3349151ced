/*
 * Serializable class with no properties, so decoding yields an instance holding no data.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

@Serializable
class GalleryJsonData
