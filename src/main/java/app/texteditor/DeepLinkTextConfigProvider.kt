/*
 * Builds a text editor configuration from parsed deep-link text data. Each color is found by
 * matching a deep-link value against the entries of the font, stroke, background and shadow color
 * providers. Numeric shadow and alignment fields are parsed leniently, and the results are
 * assembled into a single preset text item. A blank r() short-circuits to an empty configuration.
 */
package app.texteditor

import android.content.Context
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.texteditorlib.ui.data.model.TextEditorFragmentConfig
import com.elvalia.texteditorlib.ui.data.model.TextItemConfig
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import com.elvalia.texteditorlib.ui.view.TextControllerType
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType

object DeepLinkTextConfigProvider {

    fun toFragmentConfig(
        context: Context,
        textDeepLinkData: DeepLinkResult.TextDeepLinkData
    ): TextEditorFragmentConfig {
        // A blank r() yields an empty item list and a null controller type, so no other deep-link
        // field is read.
        if (textDeepLinkData.r().isBlank())
            return TextEditorFragmentConfig(
                textEditorDataList = arrayListOf(),
                textControllerType = null
            )
        // A missing value becomes an empty CDN font path instead of null.
        val fontUrl = textDeepLinkData.i() ?: ""
        // Each color lookup takes the first provider entry whose nested value equals the matching
        // deep-link value. When nothing matches, the result is null and a default-constructed
        // color object is used when the style is built.
        val fontColorData =
            TextColorFontProvider.provide(context)
                .firstOrNull { it.i()?.f() == textDeepLinkData.h() }
        val fontStrokeColorData =
            TextColorStrokeProvider.provide(context)
                .firstOrNull { it.f()?.f() == textDeepLinkData.n() }
        val fontBackgroundData =
            TextColorBackgroundProvider.provide(context)
                .firstOrNull { it.i()?.f() == textDeepLinkData.f() }
        val shadowColor =
            TextShadowColorProvider.provide()
                .firstOrNull { it.d()?.f() == textDeepLinkData.k() }

        // runCatching turns an unparsable string into null, so a null or malformed value falls
        // back to 0f; for example "2.5" gives 2.5f while "abc" gives 0f.
        val shadowPower = kotlin.runCatching { textDeepLinkData.j()?.toFloat() }.getOrNull() ?: 0f
        val shadowPositionX = kotlin.runCatching { textDeepLinkData.l()?.toFloat() }.getOrNull() ?: 0f
        val shadowPositionY = kotlin.runCatching { textDeepLinkData.m()?.toFloat() }.getOrNull() ?: 0f

        val degree = kotlin.runCatching { textDeepLinkData.d()?.toInt() }.getOrNull()
        // The degree != null check stops a missing or non-integer value from matching; when no
        // constant matches, the alignment defaults to CENTER.
        val alignmentType = AlignmentType.values().firstOrNull { degree != null && it.c() == degree } ?: AlignmentType.CENTER

        // The style's id reuses r() and the shadow is always marked FREE; the shadow position gets
        // null as its second and fourth arguments.
        val textStyleData = TextStyleData(
            id = textDeepLinkData.r(),
            textStyleFontData = TextStyleFontData(
                fontRequest = FontDetailRequest(
                    cdnFontPath = fontUrl
                )
            ),
            textStyleColorData = TextStyleColorData(
                textStyleColorFontData = fontColorData ?: TextStyleColorFontData(),
                textStyleColorStrokeData = fontStrokeColorData ?: TextStyleColorStrokeData(),
                textStyleColorBackgroundData = fontBackgroundData ?: TextStyleColorBackgroundData()
            ),
            textStyleShadowData = TextStyleShadowData(
                fontType = AvailableType.FREE,
                textStyleShadowAdjustData = TextStyleShadowAdjustData(shadowPower),
                textStyleShadowPositionData = TextStyleShadowPositionData(shadowPositionX, null, shadowPositionY, null),
                textStyleShadowColorData = shadowColor ?: TextStyleShadowColorData()
            ),
            textStyleAlignmentData = TextStyleAlignmentData(
                alignmentType = alignmentType
            )
        )

        // The result holds exactly this one item, with a null text request, under the PRESET
        // controller type.
        return TextEditorFragmentConfig(
            textEditorDataList = arrayListOf(
                TextItemConfig(
                    textStyleData = textStyleData,
                    textDataRequest = null
                )
            ),
            textControllerType = TextControllerType.PRESET
        )
    }
}
