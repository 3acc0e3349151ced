/*
 * Serializable root of a template JSON document that gathers every section model into one object.
 */
package com.elvalia.homepagelib.template.internal.json.datasource.common.model

import kotlinx.serialization.Serializable

/**
 * Only topBar, tools and features lack defaults and must appear in the JSON; every other section
 * decodes to null when missing.
 */
@Serializable
class TemplateJsonDataModel(
    val theme: String? = null,
    val topBar: TopBarJsonData,
    val carousel: List<CarouselItemJsonData>? = null,
    val gallery: GalleryJsonData? = null,
    val tools: List<ToolsItemJsonData>,
    val features: FeaturesJsonData,
    val horizontal: HorizontalJsonData? = null,
    val floatingAction: FloatingActionJsonData? = null
)
