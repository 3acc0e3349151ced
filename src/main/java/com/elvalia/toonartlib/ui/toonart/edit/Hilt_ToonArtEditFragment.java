/*
 * Gives ToonArtEditFragment a component context around its real one, creates one
 * FragmentComponentManager on first use under a lock, and injects its members once when it
 * attaches. Each onAttach overload builds the context wrapper first and then injects, because
 * injection goes through the component. Inflation and the default view-model factory are routed
 * through component-aware versions.
 */
package com.elvalia.toonartlib.ui.toonart.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elvalia.toonartlib.ui.BaseFragment;

import injection.ToonArtEditFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util.Casts;
import app.util.Preconditions;
import app.util.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for ToonArtEditFragment that builds its component context, injects members on attach,
 * and wires the inflater and view-model factory.
 */
public abstract class Hilt_ToonArtEditFragment extends BaseFragment implements
        Supplier {
  public ContextWrapper componentContext;

  /**
   * Filled from FragmentGetContextFix when the wrapper is built; when false, a detached fragment's
   * getContext gives null rather than the stored wrapper.
   */
  public boolean injected;

  // Will be initialized when getComponentManager() is invoked.
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one call even when both onAttach overloads fire during a single attach.
   */
  public boolean injectionRequested = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Volatile read outside the lock and a second check inside it make concurrent first callers
    // share one manager.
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
   * Creates the component manager. Subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // super.getContext() is null once detached; the old wrapper is returned only if the flag
    // turned this check off.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Made once; a re-attach reuses this wrapper, and onAttach(Activity) checks it still wraps
      // the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injectionRequested) {
      injectionRequested = true;
      ((ToonArtEditFragment_GeneratedInjector) generatedComponent()).injectToonArtEditFragment(((ToonArtEditFragment) Casts.cast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrappedActivity = componentContext;
      // A null wrapper means first attach; otherwise the wrapped activity must be this one, or the
      // state check fails.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
    }
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the component context into every view it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this wrapper, and other view models from the super factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
