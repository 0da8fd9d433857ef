/*
 * Binds the Preferences interface to BookBoxPreferences for the singleton Hilt graph.
 */
package com.tornevia.android.bookbox.common.data.di

import com.tornevia.android.bookbox.common.data.preferences.BookBoxPreferences
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@[Module InstallIn(SingletonComponent::class)]
abstract class PreferencesModule {
    /**
     * Declared abstract with no body; Hilt routes Preferences requests to the BookBoxPreferences
     * binding.
     */
    @Binds
    abstract fun providePreferences(preferences: BookBoxPreferences): Preferences
}
