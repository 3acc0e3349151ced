/*
 * Base activity that wires Hilt injection into the activity lifecycle. The constructor registers a
 * context-available listener. When the context arrives, inject passes the activity to the
 * generated component's onActivityReady callback, at most once because of the injected flag. The
 * component manager behind that call is built lazily on first use and reused afterwards.
 */
package com.elvalia.toonartlib;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.util.Casts;
import app.util.Supplier;

public abstract class Hilt_ToonArtMainActivity extends AppCompatActivity implements Supplier<Object> {
    /**
     * volatile so that the unlocked null check in componentManager sees a fully published manager
     * created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ToonArtMainActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerInjectionListener();
    }

    // Injects the activity only once, after the context becomes available.
    public void inject() {
        if (!this.injected) {
            // The flag is set before the callback runs, so any later inject call, even one made
            // during the callback, does nothing.
            this.injected = true;
            ((ActivityCallback) generatedComponent()).onActivityReady((ToonArtMainActivity) Casts.cast(this));
        }
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through Hilt's activity factory helper rather than
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ToonArtMainActivity.this.inject();
            }
        });
    }
}
