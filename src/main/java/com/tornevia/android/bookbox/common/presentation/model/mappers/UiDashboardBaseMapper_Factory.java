/*
 * Supplies new UiDashboardBaseMapper instances to Dagger; the mapper takes no dependencies, so one
 * shared factory serves every request.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers;

import dagger.internal.Factory;

public final class UiDashboardBaseMapper_Factory implements Factory<UiDashboardBaseMapper> {
    @Override
    public UiDashboardBaseMapper get() {
        return newInstance();
    }

    public static UiDashboardBaseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UiDashboardBaseMapper newInstance() {
        return new UiDashboardBaseMapper();
    }

    /**
     * The holder is initialized only when create first reads INSTANCE, so the shared factory is
     * built lazily and exactly once under JVM class-initialization rules.
     */
    private static final class InstanceHolder {
        private static final UiDashboardBaseMapper_Factory INSTANCE = new UiDashboardBaseMapper_Factory();
    }
}
