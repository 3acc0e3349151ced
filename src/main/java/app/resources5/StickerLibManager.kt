/*
 * Builds the sticker library's data stack once per process and offers a small facade over it.
 * Construction wires one database, one remote service and one preferences object into three chains
 * for categories, collections and markets, each going from data sources to a repository to a use
 * case. The market chain reuses the collection sources, the local category source, the download
 * helper and the preferences built for the other chains. Public methods hand off to a use case, a
 * repository, the asset source or the preferences, and the single instance is reached through
 * getInstance.
 */
package app.resources5

import android.content.Context
import cache.CacheHelper
import com.elvalia.stickerlibdata.data.asset.category.AssetCategoryDataSource
import com.elvalia.stickerlibdata.data.asset.collection.AssetCollectionDataSource
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.category.LocalCategoryDataSource
import com.elvalia.stickerlibdata.data.db.collection.DataReliabilityChecker
import com.elvalia.stickerlibdata.data.db.collection.LocalCollectionDataSource
import com.elvalia.stickerlibdata.data.db.market.LocalMarketDataSource
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.data.remote.ServiceProvider
import com.elvalia.stickerlibdata.data.remote.StickerService
import com.elvalia.stickerlibdata.data.remote.category.RemoteCategoryDataSource
import com.elvalia.stickerlibdata.data.remote.collection.RemoteCollectionDataSource
import com.elvalia.stickerlibdata.data.remote.market.RemoteMarketDataSource
import com.elvalia.stickerlibdata.domain.StickerCategoryUsecase
import com.elvalia.stickerlibdata.domain.StickerCollectionUsecase
import com.elvalia.stickerlibdata.domain.StickerMarketUsecase
import com.elvalia.stickerlibdata.repository.category.StickerCategoryRepository
import com.elvalia.stickerlibdata.repository.collection.StickerCollectionRepository
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingCacheController
import com.elvalia.stickerlibdata.repository.collection.fetching.FetchingCacheController
import com.elvalia.stickerlibdata.repository.market.StickerMarketRepository
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingMarketCacheController
import download.DownloadHelper
import sync.SyncLock

/**
 * The private constructor leaves getInstance as the only way to build one. Property initializers
 * run top to bottom, so each component must be declared after everything it takes.
 */
internal class StickerLibManager private constructor(context: Context) {

    private val lock = SyncLock()

    /**
     * Keeps the application context so the singleton does not hold on to an Activity.
     */
    private val appContext = context.applicationContext

    /**
     * This database's DAOs feed the local category, collection and market sources and the
     * reliability checker.
     */
    private val database = DBServiceLocator.getDatabase(context)

    private val cacheHelper: CacheHelper = CacheHelper()

    private val stickerService: StickerService = ServiceProvider.stickerService

    private val preferences: StickerKeyboardPreferences = StickerKeyboardPreferences(context)

    private val assetCategorySource = AssetCategoryDataSource()

    private val remoteCategorySource = RemoteCategoryDataSource(stickerService)

    private val localCategorySource = LocalCategoryDataSource(
        database.stickerCategoryDao
    )

    /**
     * Combines the bundled asset, remote and local category sources with the shared preferences
     * and cache helper.
     */
    private val categoryRepository = StickerCategoryRepository(
        context = appContext,
        assetCategoryDataSource = assetCategorySource,
        remoteCategoryDataSource = remoteCategorySource,
        localCategoryDataSource = localCategorySource,
        preferences = preferences,
        cacheHelper = cacheHelper
    )

    private val categoryUsecase = StickerCategoryUsecase(
        stickerCategoryRepository = categoryRepository,
        preferences = preferences
    )

    private val downloadHelper = DownloadHelper(appContext)

    /**
     * Reads the same stickerCollectionDao as localCollectionSource, so both see the same
     * collection rows.
     */
    private val reliabilityChecker = DataReliabilityChecker(
        stickerCollectionDao = database.stickerCollectionDao
    )

    private val localCollectionSource = LocalCollectionDataSource(
        stickerCollectionDao = database.stickerCollectionDao
    )

    private val remoteCollectionSource = RemoteCollectionDataSource(
        stickerService = stickerService
    )

    private val assetCollectionSource = AssetCollectionDataSource()

    private val downloadingCache = DownloadingCacheController()

    private val fetchingCache = FetchingCacheController()

    /**
     * Combines the asset, remote and local collection sources with download and fetch caches and
     * the download helper.
     */
    private val collectionRepository = StickerCollectionRepository(
        assetCollectionDataSource = assetCollectionSource,
        remoteCollectionDataSource = remoteCollectionSource,
        localCollectionDataSource = localCollectionSource,
        downloadingCacheController = downloadingCache,
        fetchingCacheController = fetchingCache,
        preferences = preferences,
        downloadHelper = downloadHelper
    )

    private val collectionUsecase = StickerCollectionUsecase(
        application = appContext,
        stickerCollectionRepository = collectionRepository,
        collectionPreferences = preferences,
        reliabilityChecker = reliabilityChecker
    )

    /**
     * Public, unlike the other members. It is the same object passed to marketRepository, so
     * outside code sees the repository's fetch cache.
     */
    val fetchingMarketCache = FetchingMarketCacheController()

    private val remoteMarketSource = RemoteMarketDataSource(
        stickerService = stickerService
    )

    private val localMarketSource = LocalMarketDataSource(
        stickerMarketDao = database.stickerMarketDao
    )

    /**
     * Shares remoteCollectionSource, localCollectionSource, localCategorySource, downloadHelper
     * and preferences with the other chains rather than making its own.
     */
    private val marketRepository = StickerMarketRepository(
        application = appContext,
        remoteMarketDataSource = remoteMarketSource,
        downloadHelper = downloadHelper,
        remoteCollectionDataSource = remoteCollectionSource,
        localCollectionDataSource = localCollectionSource,
        localCategoryDataSource = localCategorySource,
        collectionPreferences = preferences,
        fetchingMarketCacheController = fetchingMarketCache,
        localMarketDataSource = localMarketSource
    )

    private val marketUsecase = StickerMarketUsecase(
        stickerMarketRepository = marketRepository,
        collectionPreferences = preferences
    )

    fun downloadCollection(item: CollectionNotDownloadedItem) {
        collectionUsecase.downloadCollection(item)
    }

    /**
     * Calls the market repository directly rather than going through marketUsecase.
     */
    fun downloadMarket(marketItem: StickerMarketEntity){
        marketRepository.downloadMarketItem(marketItem)
    }

    /**
     * Looks the name up in the bundled asset source only, not in the remote or local sources.
     */
    fun getCategoryName(id : String) = assetCategorySource.provideCategoryName(id)

    fun fetchCollections(collections: List<CollectionMetadata>) = collectionUsecase.getCollections(collections)

    fun getCategories() = categoryUsecase.getCategories()

    fun getMarkets() = marketUsecase.getMarketItems()

    /**
     * Seen flags are kept in the shared preferences, keyed by the collection identifier.
     */
    fun isNewCollectionSeen(identifier : Int) = preferences.isNewCollectionSeen(identifier)

    fun setNewCollectionSeen(identifier : Int) = preferences.setNewCollectionSeen(identifier)

    companion object {

        // Volatile lets a thread that skips the lock still see an instance that another thread has
        // assigned.
        @Volatile
        private var instance: StickerLibManager? = null

        // Reads without locking first. Inside synchronized it checks again, so two threads that
        // both saw null still create only one instance.
        fun getInstance(applicationContext: Context) = instance ?: synchronized(this) {
            instance ?: create(applicationContext).also { instance = it }
        }

        private fun create(context: Context) = StickerLibManager(context.applicationContext)
    }
}
