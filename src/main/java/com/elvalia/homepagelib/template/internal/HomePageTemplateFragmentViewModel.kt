/*
 * Builds the home page template and publishes it to a fragment as four state flows: container, top
 * bar, widgets and floating action. The companion initializer constructs the whole dependency
 * graph from the application context. After setup() is called, each template emitted by
 * TemplateCreator is split into its parts, and each part goes to its own state loader in a
 * separate coroutine. The loaders then publish through the flows captured at construction. UI
 * widget actions flow back to WidgetsItemLoader through onWidgetAction.
 */
package com.elvalia.homepagelib.template.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.homepagelib.settings.SettingsDataSource
import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateContainer
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateFloatingAction
import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateTopBar
import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.json.JsonModule
import com.elvalia.homepagelib.template.internal.json.datasource.asset.JsonAssetDataSource
import com.elvalia.homepagelib.template.internal.json.datasource.remote.JsonRemoteConfigDataSource
import com.elvalia.homepagelib.template.internal.json.datasource.remote.RemoteConfigClient
import com.elvalia.homepagelib.template.internal.json.repository.TemplateJsonDataMerger
import com.elvalia.homepagelib.template.internal.json.repository.TemplateJsonRepository
import com.elvalia.homepagelib.template.internal.mapper.JsonDataToTemplateDataMapper
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarItemMapper
import com.elvalia.homepagelib.template.internal.mapper.topbar.TopBarMapper
import com.elvalia.homepagelib.template.internal.template.TemplateCreator
import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionState
import com.elvalia.homepagelib.template.internal.ui.floatingaction.FloatingActionStateLoader
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarState
import com.elvalia.homepagelib.template.internal.ui.topbar.TopBarStateLoader
import com.elvalia.homepagelib.template.internal.ui.topbar.loader.TopBarStateBadgeContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetItem
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsAction
import com.elvalia.homepagelib.template.internal.ui.widgets.WidgetsItemLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAdNativeItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateCrossPromoItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader.CarouselStateStaticMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateAnimatedImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateBeforeAfterImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader.FeatureStateStaticImageContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateAnimatedMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateBeforeAfterMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader.HorizontalStateStaticMediaItemContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.loader.TitleStateContentLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsStateLoader
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.loader.ToolsStateIconItemContentLoader
import resources.ResourceFactory
import resources.IconResources
import resources.StateFactory
import gallerymapper.JsonGalleryDataMapper
import gallerymapper.GalleryItemMapper
import horizontalmapper.JsonHorizontalDataMapper
import horizontalmapper.HorizontalItemMapper
import featuremapper.JsonFeatureDataMapper
import featuremapper.FeatureItemMapper
import carouselmapper.JsonCarouselDataMapper
import carouselmapper.CarouselItemMapper
import toolsmapper.JsonToolsDataMapper
import toolsmapper.ToolsItemMapper
import titlemapper.JsonTitleDataMapper
import titlemapper.TitleItemMapper
import containermapper.JsonContainerMapper
import widgetmapper.JsonWidgetMapper
import galleryuri.GalleryUriResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import containerstate.ContainerState
import containerstate.ContainerStateLoader

/**
 * Holds no template data itself: every piece of screen state lives in one of the four loaders. The
 * view model reads from them through their observe methods and writes to them through their load
 * methods. Because the constructor takes ready-made loaders, the companion initializer, or any
 * other caller, decides how they are wired.
 */
internal class HomePageTemplateFragmentViewModel(
    private val templateCreator: TemplateCreator,
    private val containerStateLoader: ContainerStateLoader,
    private val topBarStateLoader: TopBarStateLoader,
    private val widgetsItemLoader: WidgetsItemLoader,
    private val floatingActionStateLoader: FloatingActionStateLoader
) : ViewModel() {

    /**
     * The observe flows are fetched once, when the view model is built. Each *Flow() getter
     * therefore returns the same Flow instance on every call, including when a fragment starts
     * collecting again after being recreated.
     */
    private val containerState = containerStateLoader.observeContainerState()
    private val topBarState = topBarStateLoader.observeTopBarState()
    private val floatingActionState = floatingActionStateLoader.observeFloatingActionState()
    /**
     * flowOn(Dispatchers.IO) moves only the upstream work of observeWidgetItems onto the IO
     * dispatcher, and collectors still receive items in their own context. The other three flows
     * have no flowOn and run in whatever context collects them.
     */
    private val widgetItems = widgetsItemLoader.observeWidgetItems()
        .flowOn(Dispatchers.IO)

    /**
     * Launched in viewModelScope, so the handling outlives the calling view but is cancelled when
     * the view model is cleared. Each call starts its own coroutine, so two quick actions may be
     * handled concurrently and finish in either order.
     */
    fun onWidgetAction(widgetsAction: WidgetsAction) {
        viewModelScope.launch {
            widgetsItemLoader.handleWidgetAction(widgetsAction)
        }
    }

    /**
     * Collecting this flow does not start a load; data arrives only after setup() has fed a
     * template to the loader.
     */
    fun containerStateFlow(): Flow<ContainerState> = containerState

    fun floatingActionStateFlow(): Flow<FloatingActionState> = floatingActionState

    fun topBarStateFlow(): Flow<TopBarState> = topBarState

    fun widgetItemsFlow(): Flow<List<WidgetItem>> = widgetItems

    /**
     * All four private load helpers follow one pattern: launch a coroutine in viewModelScope and
     * return at once. This keeps setup's collector from ever waiting on a slow loader.
     */
    private fun loadContainerState(
        container: HomePageTemplateContainer
    ) {
        viewModelScope.launch {
            containerStateLoader.loadContainerState(container)
        }
    }

    private fun loadFloatingActionState(
        floatingAction: HomePageTemplateFloatingAction
    ) {
        viewModelScope.launch {
            floatingActionStateLoader.loadFloatingActionState(floatingAction)
        }
    }

    private fun loadTopBarState(topBar: HomePageTemplateTopBar) {
        viewModelScope.launch {
            topBarStateLoader.loadTopBarState(topBar)
        }
    }

    /**
     * Unlike the other helpers, this one passes the whole template rather than one part of it, so
     * WidgetsItemLoader extracts the widget data itself.
     */
    private fun loadWidgetItems(
        homePageTemplate: HomePageTemplate
    ) {
        viewModelScope.launch {
            widgetsItemLoader.loadWidgetItems(homePageTemplate)
        }
    }

    /**
     * Must be called before any of the four flows receives data. Each call starts a new collector
     * of the template flow, so calling it twice would load every template twice.
     */
    fun setup() {
        viewModelScope.launch {
            // collectLatest cancels the block for an older template when a newer one arrives.
            // However, the block only launches coroutines and returns at once, and those
            // coroutines are children of viewModelScope, not of the collector. Loads started for
            // an earlier template are therefore not cancelled and may finish after those for the
            // newer one.
            templateCreator.createTemplateFlow().collectLatest { template ->
                loadContainerState(template.container)
                loadTopBarState(template.topBar)
                loadWidgetItems(template)
                loadFloatingActionState(template.floatingAction)
            }
        }
    }

    companion object {
        // Wires up every data source, mapper and state loader the view model depends on.
        val initializer = ViewModelInitializer(HomePageTemplateFragmentViewModel::class.java) {
            // This one StateFactory is shared by all six widget state loaders below: carousel,
            // tools, title, feature, horizontal and gallery.
            val stateFactory = StateFactory()
            // APPLICATION_KEY is present in CreationExtras only when the factory is used from a
            // component that supplies its Application. If it is absent, the !! throws a
            // NullPointerException at view model creation. Only the application context is passed
            // on, so none of the objects built here hold an Activity.
            val appContext = this[APPLICATION_KEY]!!.applicationContext

            // This single FileDownloader instance is passed to every media and icon content loader
            // below, so all downloads go through one object.
            val fileDownloader =
                FileDownloader(applicationContext = appContext)
            // ResourceFactory and IconResources are each created once and shared by the top bar,
            // floating action and widget loaders that take them.
            val resourceFactory = ResourceFactory(applicationContext = appContext)
            val bundleResources = IconResources(context = appContext)

            // The same JsonModule instance is given to both the asset and the remote-config data
            // sources, so both parse with one configuration.
            val jsonProvider = JsonModule()
            // Obtained through getInstance rather than constructed here, unlike every other
            // dependency in this initializer.
            val settingsDataProvider = SettingsDataSource.getInstance(appContext)

            // Template JSON has two sources, bundled assets and remote config.
            // TemplateJsonDataMerger combines them, and settings are a further input. How these
            // pieces are chosen and combined is decided inside the repository.
            val templateJsonRepository = TemplateJsonRepository(
                jsonAssetDataSource = JsonAssetDataSource(
                    applicationContext = appContext,
                    jsonModule = jsonProvider
                ),
                jsonRemoteConfigDataSource = JsonRemoteConfigDataSource(
                    jsonModule = jsonProvider,
                    remoteConfigClient = RemoteConfigClient(applicationContext = appContext)
                ),
                templateJsonDataMerger = TemplateJsonDataMerger(),
                settingsDataSource = settingsDataProvider
            )

            val jsonContainerMapper = JsonContainerMapper()
            val jsonWidgetMapper = JsonWidgetMapper()

            val topBarMapper =
                TopBarMapper(
                    applicationContext = appContext,
                    topBarItemMapper = TopBarItemMapper()
                )

            // Of the widget item mappers, the gallery and tools mappers are the ones that need the
            // application context; the rest are built from their JSON data mappers alone.
            val galleryItemMapper = GalleryItemMapper(
                applicationContext = appContext,
                jsonGalleryDataMapper = JsonGalleryDataMapper(),
            )

            val jsonHorizontalDataMapper = JsonHorizontalDataMapper()

            val horizontalItemMapper = HorizontalItemMapper(
                jsonHorizontalDataMapper = jsonHorizontalDataMapper,
            )

            val featureItemMapper = FeatureItemMapper(
                jsonFeatureDataMapper = JsonFeatureDataMapper(),
            )

            val carouselItemMapper = CarouselItemMapper(
                jsonCarouselDataMapper = JsonCarouselDataMapper(),
            )

            val toolsItemMapper = ToolsItemMapper(
                applicationContext = appContext,
                jsonToolsDataMapper = JsonToolsDataMapper()
            )

            val titleItemMapper = TitleItemMapper(
                jsonTitleDataMapper = JsonTitleDataMapper()
            )

            // Each widget type has its own item mapper. This mapper receives all of them, plus the
            // container, widget and top bar mappers, and TemplateCreator uses it to turn the
            // repository's JSON into a HomePageTemplate.
            val templateDataMapper = JsonDataToTemplateDataMapper(
                jsonContainerMapper = jsonContainerMapper,
                jsonWidgetMapper = jsonWidgetMapper,
                jsonTopBarMapper = topBarMapper,
                jsonGalleryDataMapper = galleryItemMapper,
                jsonHorizontalDataMapper = horizontalItemMapper,
                jsonFeatureDataMapper = featureItemMapper,
                jsonCarouselDataMapper = carouselItemMapper,
                jsonToolsDataMapper = toolsItemMapper,
                jsonTitleDataMapper = titleItemMapper,
            )

            // TemplateCreator is the only object given to the view model that reaches the JSON
            // graph above; templates enter the view model solely through its createTemplateFlow().
            val templateCreator = TemplateCreator(
                templateJsonRepository = templateJsonRepository,
                jsonDataToTemplateDataMapper = templateDataMapper,
            )

            // Takes no dependencies, unlike every other loader here.
            val containerStateLoader = ContainerStateLoader()

            val topBarStateLoader = TopBarStateLoader(
                iconResources = bundleResources,
                topBarStateBadgeContentLoader = TopBarStateBadgeContentLoader()
            )

            // The carousel loader gets five content loaders, one per item kind. Four of them share
            // the downloader, while the native ad loader takes the application context instead.
            val carouselStateLoader = CarouselStateLoader(
                stateFactory = stateFactory,
                carouselStateStaticMediaItemContentLoader =
                CarouselStateStaticMediaItemContentLoader(
                    fileDownloader = fileDownloader
                ),
                carouselStateAnimatedMediaItemContentLoader =
                CarouselStateAnimatedMediaItemContentLoader(
                    fileDownloader = fileDownloader
                ),
                carouselStateBeforeAfterMediaItemContentLoader =
                CarouselStateBeforeAfterMediaItemContentLoader(
                    fileDownloader = fileDownloader
                ),
                carouselStateCrossPromoItemContentLoader =
                CarouselStateCrossPromoItemContentLoader(
                    fileDownloader = fileDownloader
                ),
                carouselStateAdNativeItemContentLoader =
                CarouselStateAdNativeItemContentLoader(
                    applicationContext = appContext,
                ),
                resourceFactory = resourceFactory,
                iconResources = bundleResources,
            )

            val toolsStateLoader = ToolsStateLoader(
                stateFactory = stateFactory,
                resourceFactory = resourceFactory,
                iconResources = bundleResources,
                toolsItemContentLoader = ToolsStateIconItemContentLoader(
                    fileDownloader = fileDownloader,
                )
            )

            val titleStateLoader = TitleStateLoader(
                stateFactory = stateFactory,
                titleItemContentLoader = TitleStateContentLoader(),
                iconResources = bundleResources,
            )

            // The feature loader gets separate content loaders for animated, static and
            // before/after images, all using the shared downloader.
            val featureStateLoader: FeatureStateLoader = FeatureStateLoader(
                stateFactory = stateFactory,
                featureStateAnimatedImageContentLoader = FeatureStateAnimatedImageContentLoader(
                    fileDownloader = fileDownloader,
                ),
                featureStateStaticImageContentLoader = FeatureStateStaticImageContentLoader(
                    fileDownloader = fileDownloader,
                ),
                featureStateBeforeAfterImageContentLoader =
                FeatureStateBeforeAfterImageContentLoader(
                    fileDownloader = fileDownloader,
                ),
                resourceFactory = resourceFactory,
                iconResources = bundleResources,
            )

            val horizontalStateLoader = HorizontalStateLoader(
                stateFactory = stateFactory,
                horizontalStateStaticMediaItemContentLoader =
                HorizontalStateStaticMediaItemContentLoader(
                    fileDownloader = fileDownloader,
                ),
                horizontalStateAnimatedMediaItemContentLoader =
                HorizontalStateAnimatedMediaItemContentLoader(
                    fileDownloader = fileDownloader,
                ),
                horizontalStateBeforeAfterMediaItemContentLoader =
                HorizontalStateBeforeAfterMediaItemContentLoader(
                    fileDownloader = fileDownloader,
                ),
                resourceFactory = resourceFactory,
                iconResources = bundleResources,
            )

            // Among the widget loaders, this is the only one with no ResourceFactory or
            // IconResources. It reads device media through GalleryController and resolves URIs
            // with GalleryUriResolver.
            val galleryStateLoader = GalleryStateLoader(
                stateFactory = stateFactory,
                galleryController = GalleryController(
                    context = appContext,
                    config = GalleryControllerConfig(
                        galleryMediaType = GalleryMediaType.IMAGE,
                        maxCount = null,
                        albumsFilterList = listOf()
                    )
                ),
                galleryUriResolver = GalleryUriResolver(
                    applicationContext = appContext
                ),
            )

            // Groups the six widget state loaders behind one object. The view model's widget flow,
            // loadWidgetItems and onWidgetAction all go through this object and never through the
            // individual loaders.
            val widgetsItemLoader = WidgetsItemLoader(
                carouselStateLoader = carouselStateLoader,
                toolsStateLoader = toolsStateLoader,
                titleStateLoader = titleStateLoader,
                featureStateLoader = featureStateLoader,
                horizontalStateLoader = horizontalStateLoader,
                galleryStateLoader = galleryStateLoader,
            )

            // Needs only the shared IconResources, unlike the widget loaders, which also take the
            // StateFactory.
            val floatingActionStateLoader = FloatingActionStateLoader(
                iconResources = bundleResources,
            )

            // As the last expression of the lambda, this is the instance the initializer returns.
            // Each creation through this initializer builds a fresh graph of every object above,
            // except the settings source obtained through getInstance.
            HomePageTemplateFragmentViewModel(
                templateCreator = templateCreator,
                containerStateLoader = containerStateLoader,
                topBarStateLoader = topBarStateLoader,
                widgetsItemLoader = widgetsItemLoader,
                floatingActionStateLoader = floatingActionStateLoader,
            )
        }
    }
}
