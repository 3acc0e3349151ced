/*
 * Loads the style list as an Observable of Resource states. A non-blank Remote Config value is
 * parsed, otherwise the asset file is read. Each emitted state is wrapped in a response type that
 * marks its source: loading, remote, asset or none.
 */
package editdata

import android.content.Context
import app.config.AssetJsonLoader
import app.config.RemoteJsonParser
import com.elvalia.toonartlib.data.Status
import com.elvalia.toonartlib.ui.toonart.edit.data.AssetCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.LoadingCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.NoneCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.RemoteCategoryResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.ToonArtItem
import com.elvalia.toonartlib.ui.toonart.edit.data.ToonArtResponse
import com.elvalia.toonartlib.ui.toonart.edit.data.ToonArtResponseWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.Resource
import io.reactivex.Observable
import converter.JsonConverter

/**
 * The style list: the Remote Config value when there is one, else the list shipped in assets.
 * Loading, then the list tagged with its source, or an empty list from no source.
 */
class EditDataLoader(context: Context) {
    private val converter = JsonConverter()
    private val assetLoader = AssetJsonLoader(context.applicationContext, converter, ToonArtResponse::class.java)
    private val remoteParser = RemoteJsonParser(converter, ToonArtResponse::class.java)

    fun loadData(): Observable<Resource<ToonArtResponseWrapper>> {
        // Remote Config returns an empty string for an unknown key, and a blank value falls
        // through to the asset file.
        val remoteJson = FirebaseRemoteConfig.getInstance().getString(REMOTE_KEY)
        return if (remoteJson.isNotBlank()) {
            remoteParser.parse(remoteJson).map { wrap(it, ::RemoteCategoryResponse) }
        } else {
            assetLoader.load(ASSET_PATH).map { wrap(it, ::AssetCategoryResponse) }
        }
    }

    /**
     * The constructor reference picks the success type, so the same mapping serves both sources.
     */
    private fun wrap(resource: Resource<ToonArtResponse>, loaded: (List<ToonArtItem>) -> ToonArtResponseWrapper): Resource<ToonArtResponseWrapper> =
        when (resource.status) {
            Status.LOADING -> Resource.loading(LoadingCategoryResponse(emptyList()))
            // Success with null data or null items still gives an empty list rather than null.
            Status.SUCCESS -> Resource.success(loaded(resource.data?.items.orEmpty()))
            // The error keeps its throwable and carries an empty NoneCategoryResponse as data, so
            // observers always get a non-null wrapper.
            Status.ERROR -> Resource.error(NoneCategoryResponse(emptyList()), resource.error)
        }

    private companion object {
        const val ASSET_PATH = "toonart/styles.json"
        const val REMOTE_KEY = "toonart_styles"
    }
}
