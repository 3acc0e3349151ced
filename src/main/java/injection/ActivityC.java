/*
 * Acts as the activity component: it exposes the view-model and fragment-builder entry points and
 * takes on the activity injector interfaces.
 */
package injection;

import app.resources.ActivityCallback;
import com.elvalia.toonartlib.ToonArtMainActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component: injects the app's activities and builds fragment components.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FotoAppActivity_GeneratedInjector, MainActivity_GeneratedInjector, ActivityCallback {

    public abstract void injectToonArtMainActivity(ToonArtMainActivity activity);

    /** Hilt_ToonArtMainActivity asks for its injection through this callback. */
    @Override
    public void onActivityReady(ToonArtMainActivity activity) {
        // Through the ActivityCallback interface, activities holding only that type can trigger
        // ToonArtMainActivity's injection.
        injectToonArtMainActivity(activity);
    }
}
