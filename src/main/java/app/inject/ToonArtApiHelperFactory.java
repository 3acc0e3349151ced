/*
 * Provider that takes a ToonArtApiHelperImpl from its provider and returns the ToonArtApiHelper
 * built by ToonArtDataModule.INSTANCE.provideApiHelper, with a null check on the result.
 */
package app.inject;

import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper;
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelperImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ToonArtApiHelperFactory
        implements
            Provider {
    private final javax.inject.Provider<ToonArtApiHelperImpl> implProvider;

    public ToonArtApiHelperFactory(javax.inject.Provider<ToonArtApiHelperImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public ToonArtApiHelper get() {
        // Each call asks implProvider for its object anew.
        return provideToonArtApiHelper(implProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideApiHelper(ToonArtApiHelperImpl)}. */
    public static ToonArtApiHelper provideToonArtApiHelper(ToonArtApiHelperImpl impl) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ToonArtDataModule.INSTANCE.provideApiHelper(impl));
    }
}
