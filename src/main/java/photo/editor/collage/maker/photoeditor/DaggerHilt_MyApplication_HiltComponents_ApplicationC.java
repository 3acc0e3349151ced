/*
 * Builds the dependency graph for the application and the retained-activity, activity, fragment
 * and view-model scopes beneath it. The application component holds seven memoized providers: the
 * event logger, the edit events and the network stack. Each child component keeps a reference back
 * to that root and reads those providers when it injects an activity or a fragment. Control runs
 * from builder() through Builder.build, which fills in defaults for unset modules. Then
 * retainedComponentBuilder, activityComponentBuilder and fragmentComponentBuilder create nested
 * scopes in that order. No shared object is built until it is first requested, and each is then
 * created once per graph.
 */
package photo.editor.collage.maker.photoeditor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import base.BaseFragmentInjector;

import app.edit.EditEventLogger;
import app.resources.ActivityBinder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.elvalia.toonartlib.ToonArtMainActivity;
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper;
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelperImpl;
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiService;
import com.elvalia.toonartlib.data.network.toonart.ToonArtHeaderInterceptor;
import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialog;
import com.elvalia.toonartlib.selection.MediaSelectionFragment;
import com.elvalia.toonartlib.ui.facecrop.FaceCropFragment;
import com.elvalia.toonartlib.ui.share.ShareFragment;
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment;
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragmentInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ActivityC;
import injection.ActivityRetainedC;
import injection.ApplicationC;
import injection.FragmentC;
import injection.ViewModelC;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;


import app.inject.EditEventLoggerModule;
import app.inject.EditEventLoggerFactory;
import app.inject.EditEventsFactory;
import app.inject.EditEventsModule;
import app.inject.NetworkModule;
import app.inject.OkHttpClientFactory;
import app.inject.RetrofitFactory;
import app.inject.ToonArtApiHelperFactory;
import app.inject.ToonArtApiServiceFactory;
import app.inject.ToonArtHeaderInterceptorFactory;

import okhttp3.OkHttpClient;

import events.EditEvents;

import retrofit2.Retrofit;

/**
 * Exposes a static builder() method and holds no state of its own.
 */
public final class DaggerHilt_MyApplication_HiltComponents_ApplicationC {
    /**
     * Returns a new Builder on each call, and each build of one yields a separate graph with its
     * own set of singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects modules before build. Only the application-context module must be supplied; the
     * other three are created with their no-argument constructors if left null. The fields are
     * public, so those three can also be assigned directly beforehand.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;
        public NetworkModule networkModule;
        public EditEventLoggerModule editEventLoggerModule;
        public EditEventsModule editEventsModule;

        public ApplicationC build() {
            // Throws when applicationContextModule was never set, because the Retrofit and
            // header-interceptor bindings need the application object it provides.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Defaults are filled in here rather than at declaration, so a module assigned to the
            // field before build takes precedence over the default.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (editEventLoggerModule == null) {
                editEventLoggerModule = new EditEventLoggerModule();
            }
            if (editEventsModule == null) {
                editEventsModule = new EditEventsModule();
            }
            // The component stores these module instances in final fields, and its providers read
            // them later.
            return new ApplicationCImpl(applicationContextModule, networkModule, editEventLoggerModule, editEventsModule);
        }

        public Builder() {}

        /**
         * Rejects null at once through checkNotNull, so a null module fails at this setter rather
         * than later at build.
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Root scope, one instance per graph. Every child component reaches the providers below
     * through its applicationCImpl field, so each value they return is shared application-wide.
     */
    public static final class ApplicationCImpl extends ApplicationC {
        /**
         * These providers are null until initialize runs from the constructor, and each one wraps
         * a SwitchingProvider case.
         */
        public Provider<EditEventLogger> editEventLoggerProvider;
        public Provider<EditEvents> editEventsProvider;
        /**
         * Network chain: the client and the header interceptor feed Retrofit, Retrofit creates the
         * API service, and the service backs the API helper.
         */
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<ToonArtHeaderInterceptor> toonArtHeaderInterceptorProvider;
        public Provider<Retrofit> retrofitProvider;
        public Provider<ToonArtApiService> toonArtApiServiceProvider;
        public Provider<ToonArtApiHelper> toonArtApiHelperProvider;
        /**
         * Self-reference handed to each SwitchingProvider and to the child builders, so they can
         * reach the module fields and the other providers.
         */
        public final ApplicationCImpl applicationCImpl = this;
        public final EditEventLoggerModule editEventLoggerModule;
        public final EditEventsModule editEventsModule;
        public final ApplicationContextModule applicationContextModule;
        public final NetworkModule networkModule;

        /**
         * The ids select cases in SwitchingProvider: 0 event logger, 1 edit events, 2 API helper,
         * 3 API service, 4 Retrofit, 5 OkHttpClient, 6 header interceptor. The assignment order
         * does not matter, because providers read these fields only when get is called. All of
         * them must be assigned before the first get.
         */
        public final void initialize(ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam,
                EditEventLoggerModule editEventLoggerModuleParam, EditEventsModule editEventsModuleParam) {
            // Wrapping in DoubleCheck means each binding is created at most once per component,
            // even under concurrent get calls. Without it, every injection would build new
            // objects, for example a new OkHttpClient for every fragment.
            editEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 0));
            editEventsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 1));
            okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 5));
            toonArtHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 6));
            retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 4));
            toonArtApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 3));
            toonArtApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, 2));
        }

        public ApplicationCImpl(ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam,
                EditEventLoggerModule editEventLoggerModuleParam, EditEventsModule editEventsModuleParam) {
            // The modules are stored before initialize so that every field SwitchingProvider.get
            // reads is already set when a provider first runs.
            editEventLoggerModule = editEventLoggerModuleParam;
            editEventsModule = editEventsModuleParam;
            applicationContextModule = applicationContextModuleParam;
            networkModule = networkModuleParam;
            initialize(applicationContextModuleParam, networkModuleParam, editEventLoggerModuleParam, editEventsModuleParam);
        }

        @Override
        public void injectMyApplication(MyApplication application) {}

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, so no binding contributes a value to this multibound set.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call makes a builder for a new ActivityRetainedCImpl. That component shares
            // this root's providers but gets its own lifecycle provider.
            return new ActivityRetainedCBuilder(applicationCImpl);
        }

        /**
         * Builds a new helper object on every call, wrapping the shared API service. Case 2 calls
         * it, and the DoubleCheck around that case keeps the result, so one helper is built on
         * that path.
         */
        public final ToonArtApiHelperImpl toonArtApiHelperImpl() {
            // Calling get here walks the chain: the service (case 3) needs Retrofit (case 4),
            // which needs the OkHttpClient (case 5) and the header interceptor (case 6). Each of
            // these is built once, on first demand.
            return new ToonArtApiHelperImpl(toonArtApiServiceProvider.get());
        }

        // Creates the singleton bindings on demand, selected by id
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ApplicationCImpl applicationCImpl;
            public final int id;

            public SwitchingProvider(ApplicationCImpl applicationCImpl, int id) {
                this.applicationCImpl = applicationCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The casts to T are unchecked. They are correct only because initialize wraps
                // each id in the provider field of the matching type. Any id outside 0 to 6
                // reaches default and throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) EditEventLoggerFactory.provideEditEventLogger(applicationCImpl.editEventLoggerModule);
                    case 1:
                        // Edit events depend on the logger. Reading it through
                        // editEventLoggerProvider reuses the one cached logger instead of creating
                        // a second.
                        return (T) EditEventsFactory.provideEditEvents(applicationCImpl.editEventsModule,
                                applicationCImpl.editEventLoggerProvider.get());
                    case 2:
                        return (T) ToonArtApiHelperFactory.provideToonArtApiHelper(applicationCImpl.toonArtApiHelperImpl());
                    case 3:
                        // Retrofit is pulled through its provider, so requesting the service first
                        // still builds Retrofit and its client only once.
                        return (T) ToonArtApiServiceFactory.provideToonArtApiService(applicationCImpl.retrofitProvider.get());
                    case 4:
                        // Retrofit and the interceptor (case 6) both get the application object
                        // taken from the context module.
                        return (T) RetrofitFactory.provideRetrofit(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationCImpl.applicationContextModule),
                                applicationCImpl.okHttpClientProvider.get(),
                                applicationCImpl.toonArtHeaderInterceptorProvider.get());
                    case 5:
                        // The client is built from the network module alone, with no application
                        // object, unlike cases 4 and 6.
                        return (T) OkHttpClientFactory.provideOkHttpClient(applicationCImpl.networkModule);
                    case 6:
                        return (T) ToonArtHeaderInterceptorFactory.provideToonArtHeaderInterceptor(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationCImpl.applicationContextModule));
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Scope that survives an activity's configuration changes. It is created on each builder call
     * and holds only a lifecycle provider and a link to the root.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedC {
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final ApplicationCImpl applicationCImpl;

        public ActivityRetainedCImpl(ApplicationCImpl applicationCImpl) {
            this.applicationCImpl = applicationCImpl;
            initialize();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same lifecycle object on every call for this instance, through the
            // DoubleCheck wrapper set up in initialize.
            return activityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Activity components built from this builder share this retained instance, and so
            // share its retained lifecycle.
            return new ActivityCBuilder(applicationCImpl, activityRetainedCImpl);
        }

        public final void initialize() {
            // Only id 0 is registered here, and the nested provider rejects any other id.
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationCImpl, activityRetainedCImpl, 0));
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ApplicationCImpl applicationCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public SwitchingProvider(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.applicationCImpl = applicationCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Each get creates a lifecycle object; the DoubleCheck wrapper from initialize
                // limits that to once per retained component.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * View-model scope. It keeps references to its parents; the saved-state handle and the
     * lifecycle are required by its builder but are not stored here.
     */
    public static final class ViewModelCImpl extends ViewModelC {
        public final ViewModelCImpl viewModelCImpl = this;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Returns an empty map, so no view model class is mapped to a provider by this
            // component.
            return ImmutableMap.of();
        }
    }

    /**
     * Activity component. FotoAppActivity and MainActivity get nothing injected;
     * ToonArtMainActivity gets the shared event logger.
     */
    public static final class ActivityCImpl extends ActivityC {
        public final ActivityCImpl activityCImpl = this;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on every call, with an empty key set and a fresh
            // ViewModelCBuilder bound to this activity's parents. Nothing is cached between calls.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelCBuilder(applicationCImpl, activityRetainedCImpl));
        }

        @Override
        public void injectFotoAppActivity(FotoAppActivity activity) {}

        @Override
        public void injectMainActivity(MainActivity activity) {}

        @Override
        public void injectToonArtMainActivity(ToonArtMainActivity activity) {
            injectToonArtMainActivityMembers(activity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components made here link back to this activity component, which
            // FragmentCImpl uses for its view-model factory.
            return new FragmentCBuilder(applicationCImpl, activityRetainedCImpl, activityCImpl);
        }

        public final ToonArtMainActivity injectToonArtMainActivityMembers(ToonArtMainActivity activity) {
            // Reads the root's memoized logger, so this activity and its fragments all receive one
            // shared EditEventLogger instance.
            ActivityBinder.injectEventProvider(activity, applicationCImpl.editEventLoggerProvider.get());
            return activity;
        }
    }

    /**
     * Fragment component. Every fragment handled here except ProcessErrorDialog receives the
     * shared event logger.
     */
    public static final class FragmentCImpl extends FragmentC {
        public final FragmentCImpl fragmentCImpl = this;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public final ToonArtEditFragment injectToonArtEditFragmentMembers(ToonArtEditFragment fragment) {
            // The base-class event logger is injected first, then the edit events and API helper
            // specific to the edit fragment.
            BaseFragmentInjector.injectEventProvider(fragment, applicationCImpl.editEventLoggerProvider.get());
            ToonArtEditFragmentInjector.injectEditEvents(fragment, applicationCImpl.editEventsProvider.get());
            ToonArtEditFragmentInjector.injectToonArtApiHelper(fragment, applicationCImpl.toonArtApiHelperProvider.get());
            return fragment;
        }

        public FragmentCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragment) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the enclosing activity component, so a fragment uses the same key set
            // and the same view-model parents as its activity. Each call still builds a new
            // factory.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFaceCropFragment(FaceCropFragment fragment) {
            injectFaceCropFragmentMembers(fragment);
        }

        @Override
        public void injectMediaSelectionFragment(MediaSelectionFragment fragment) {
            injectMediaSelectionFragmentMembers(fragment);
        }

        @Override
        public void injectShareFragment(ShareFragment fragment) {
            injectShareFragmentMembers(fragment);
        }

        @Override
        public void injectProcessErrorDialog(ProcessErrorDialog dialog) {}

        @Override
        public void injectToonArtEditFragment(ToonArtEditFragment fragment) {
            injectToonArtEditFragmentMembers(fragment);
        }

        /**
         * The three helpers below differ only in fragment type. Each sets the base-class event
         * provider to the shared logger and returns the fragment it was given.
         */
        public final FaceCropFragment injectFaceCropFragmentMembers(FaceCropFragment fragment) {
            BaseFragmentInjector.injectEventProvider(fragment, applicationCImpl.editEventLoggerProvider.get());
            return fragment;
        }

        public final MediaSelectionFragment injectMediaSelectionFragmentMembers(MediaSelectionFragment fragment) {
            BaseFragmentInjector.injectEventProvider(fragment, applicationCImpl.editEventLoggerProvider.get());
            return fragment;
        }

        public final ShareFragment injectShareFragmentMembers(ShareFragment fragment) {
            BaseFragmentInjector.injectEventProvider(fragment, applicationCImpl.editEventLoggerProvider.get());
            return fragment;
        }
    }

    /**
     * Builder for the view-model scope. Both setters must be called before build, or build throws.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ViewModelC build() {
            // The checks run in this order, so when neither value was set the error names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(applicationCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        public ViewModelCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected right here with a NullPointerException instead of
            // surfacing at build.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * The fragment must be set before build; the parent components come from the ActivityCImpl
     * that created this builder.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        @Override
        public FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(applicationCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        public FragmentCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }
    }

    /**
     * The activity must be set before build. Every component this builder produces shares the
     * retained component given to its constructor.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationCImpl applicationCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public ActivityC build() {
            // Fails if activity(...) was never called; ActivityCImpl receives the activity but
            // stores only its parent components.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(applicationCImpl, activityRetainedCImpl, activity);
        }

        public ActivityCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.applicationCImpl = applicationCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            activity = Preconditions.checkNotNull(activityParam);
            return this;
        }
    }

    /**
     * Takes no inputs, and every build returns a new retained component over the same root.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationCImpl applicationCImpl;

        public ActivityRetainedCBuilder(ApplicationCImpl applicationCImpl) {
            this.applicationCImpl = applicationCImpl;
        }

        @Override
        public ActivityRetainedC build() {
            return new ActivityRetainedCImpl(applicationCImpl);
        }
    }
}
