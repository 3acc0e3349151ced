package inapphistory

import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteDataSource
import preferencestore.PreferencesStore

/** The history of one-time purchases, read through the in-app server. */
class InAppProductHistoryController(
    private val inAppStatusDataSource: InAppStatusRemoteDataSource,
    private val preferencesStore: PreferencesStore
)
