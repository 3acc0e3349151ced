/*
 * Two caller types, SYNC and PURCHASE, for in-app product repository verification.
 */
package com.elvalia.payboxlib.api.inapp.repository;

public enum InAppProductRepositoryVerifyCallerType {
    SYNC, PURCHASE;

    /**
     * Each call allocates a new two-element array in declaration order, so callers may modify it.
     */
    public static final InAppProductRepositoryVerifyCallerType[] getAllCallerTypes() {
        return (new InAppProductRepositoryVerifyCallerType[]{SYNC, PURCHASE});
    }
}
