/*
 * Builds the application-wide dependency graph and injects this application before its parent's
 * onCreate runs. The supplier builds the root component with a context module wrapping this
 * application, and the remaining modules take the builder's defaults. ApplicationComponentManager
 * asks the supplier once and then returns the same component.
 */
package photo.editor.collage.maker.photoeditor;

import com.elvalia.myapp.PhotoLibApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.MyApplication_GeneratedInjector;

public abstract class Hilt_MyApplication extends PhotoLibApplication implements
    GeneratedComponentManager<Object> 
  {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHilt_MyApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
      .build();
    }
  });

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means any injected members are already set when the parent's
    // onCreate runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The guard makes later calls no-ops, and the root component's injectMyApplication injects
    // nothing.
    if (!injected) {
      injected = true;
     ((MyApplication_GeneratedInjector) generatedComponent() ).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this)  );
    }
  }
}
