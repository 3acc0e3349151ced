/*
 * Application subclass that initializes BillingManager with the application context when the app
 * is created.
 */
package com.elvalia.subscriptionlib.util;

import android.app.Application;

import base.app.subscription.billing.BillingManager;

public class SubscriptionApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        BillingManager.init(getApplicationContext());
    }
}
