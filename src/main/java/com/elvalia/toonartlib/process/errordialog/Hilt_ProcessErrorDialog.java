/*
 * Dialog base class that connects ProcessErrorDialog to Hilt dependency injection. A
 * FragmentComponentManager is created lazily under a lock and supplies the component. Either
 * onAttach overload wraps the host context once and then has the component, cast to
 * ProcessErrorDialogInjector, inject the dialog a single time. getContext, the layout inflater and
 * the default ViewModel factory all go through that wrapper or component, so views and view models
 * reach the same injected graph.
 */
package com.elvalia.toonartlib.process.errordialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util.Casts;
import app.util.Preconditions;
import app.util.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injection.ProcessErrorDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProcessErrorDialog extends DialogFragment
    implements Supplier {
  /**
   * Host context wrapped together with this dialog; built on the first initializeComponentContext
   * call and reused after that.
   */
  public ContextWrapper componentContext;

  public boolean injected;

  // Will be initialized when getComponentManager() is invoked.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the double-checked creation of componentManager. The volatile field lets the
   * first, unlocked check see a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated onAttach call does not inject the dialog a second time.
   */
  public boolean injectionRequested = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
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
    // With no host context and injected false, there is nothing to wrap, so null comes back. When
    // injected is true, the cached wrapper is returned even after the host is gone.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the getContext fix is disabled. getContext then keeps handing out the wrapper
      // after the dialog has lost its host.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injectionRequested) {
      injectionRequested = true;
      ((ProcessErrorDialogInjector) generatedComponent()).inject(((ProcessErrorDialog) Casts.cast(this)));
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
      // Re-attaching is allowed only to the activity the existing wrapper already belongs to. A
      // different activity fails the state check with this message.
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
    // Cloning the inflater around a component-carrying wrapper lets views inflated for this dialog
    // reach the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so ViewModels requested through this dialog can be built with
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
