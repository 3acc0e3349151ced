/*
 * Two caller types, SYNC and PURCHASE, for subscription repository verification.
 */
package com.elvalia.payboxlib.api.subs.repository;

public enum SubscriptionRepositoryVerifyCallerType {
    SYNC, PURCHASE;

    /**
     * Each call allocates a new two-element array in declaration order, so callers may modify it.
     */
    public static final SubscriptionRepositoryVerifyCallerType[] getAllCallerTypes() {
        return(new SubscriptionRepositoryVerifyCallerType[]{ SYNC, PURCHASE });
    }
}
