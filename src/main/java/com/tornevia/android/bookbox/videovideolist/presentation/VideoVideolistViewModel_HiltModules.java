/*
 * Registers VideoVideolistViewModel with Hilt through two Dagger modules: BindsModule places it in
 * a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same
 * name into a string set.
 */
package com.tornevia.android.bookbox.videovideolist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoVideolistViewModel_HiltModules {
    private VideoVideolistViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * This key and the string returned by KeyModule.provide are identical, so a rename must
         * update both.
         */
        @Binds
        @IntoMap
        @StringKey("com.tornevia.android.bookbox.videovideolist.presentation.VideoVideolistViewModel")
        public abstract ViewModel binds(VideoVideolistViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.tornevia.android.bookbox.videovideolist.presentation.VideoVideolistViewModel";
        }
    }
}
