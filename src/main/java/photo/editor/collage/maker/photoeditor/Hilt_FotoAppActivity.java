/*
 * Wires dependency injection into FotoAppActivity. The constructor registers a listener that
 * injects once the activity's context becomes available, and the activity component is created
 * lazily through componentManager. The injected flag limits injection to one run, and the
 * view-model factory is wrapped with Hilt's activity factory.
 */
package photo.editor.collage.maker.photoeditor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.elvalia.photoactivity.PhotoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.FotoAppActivity_GeneratedInjector;

public abstract class Hilt_FotoAppActivity extends PhotoActivity implements
    GeneratedComponentManager<Object> 
  
 {
  

  /**
   * Volatile, so the unlocked null check below sees a manager fully assigned by another thread.
   * componentManagerLock guards its creation.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_FotoAppActivity() {
    super();
    setupInjection();
  }

  public final void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

  /**
   * Overridable hook that componentManager calls once, while holding the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated callback does nothing. The activity
    // component's injectFotoAppActivity has an empty body.
    if (!injected) {
      injected = true;
     ((FotoAppActivity_GeneratedInjector) generatedComponent() ).injectFotoAppActivity(UnsafeCasts.<FotoAppActivity>unsafeCast(this)  );
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
