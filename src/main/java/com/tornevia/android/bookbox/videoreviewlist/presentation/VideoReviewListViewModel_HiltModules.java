/*
 * Registers VideoReviewListViewModel with Hilt through two Dagger modules: BindsModule puts the
 * view model into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoReviewListViewModel_HiltModules {
    private VideoReviewListViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This map key is the same string KeyModule contributes, so both must change together.
         */
        @Binds
        @IntoMap
        @StringKey("com.tornevia.android.bookbox.videoreviewlist.presentation.VideoReviewListViewModel")
        public abstract ViewModel binds(VideoReviewListViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.tornevia.android.bookbox.videoreviewlist.presentation.VideoReviewListViewModel";
        }
    }
}
