/*
 * Builds SettingsViewModel objects for Dagger from seven providers. Six of them feed the
 * constructor through newInstance: the common repository and the UI mode, dark theme, app theme
 * brand, recent items and mark dialog use cases. The seventh, GetUiConfigDataUseCase, is not a
 * constructor argument and is set on the object afterwards through the shared
 * BaseViewModel_MembersInjector helper. The order in get() therefore matters: construct first,
 * then inject, then return. create and the constructor only store providers, so no dependency is
 * resolved until get() is called.
 */
package com.tornevia.android.bookbox.settings;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.HideRecentItemsUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateAppThemeBrandUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateDarkThemeConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateUltraUiModeUseCase;
import com.tornevia.android.bookbox.settings.usecases.HideMarkDialogAfterFollowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UpdateUltraUiModeUseCase> updateUltraUiModeUseCaseProvider;

  private final Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider;

  private final Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider;

  private final Provider<HideRecentItemsUseCase> hideRecentItemsUseCaseProvider;

  private final Provider<HideMarkDialogAfterFollowUseCase> hideMarkDialogAfterFollowUseCaseProvider;

  // This provider is kept apart from the other six because its value is never passed to the
  // constructor. It is used only for the injection step in get() after construction.
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  // No provider is queried here, so building the factory does not resolve any dependency.
  public SettingsViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateUltraUiModeUseCase> updateUltraUiModeUseCaseProvider,
      Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider,
      Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider,
      Provider<HideRecentItemsUseCase> hideRecentItemsUseCaseProvider,
      Provider<HideMarkDialogAfterFollowUseCase> hideMarkDialogAfterFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.updateUltraUiModeUseCaseProvider = updateUltraUiModeUseCaseProvider;
    this.updateDarkThemeConfigUseCaseProvider = updateDarkThemeConfigUseCaseProvider;
    this.updateAppThemeBrandUseCaseProvider = updateAppThemeBrandUseCaseProvider;
    this.hideRecentItemsUseCaseProvider = hideRecentItemsUseCaseProvider;
    this.hideMarkDialogAfterFollowUseCaseProvider = hideMarkDialogAfterFollowUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each provider is queried once per call, in constructor parameter order, so every view model
    // gets whatever each provider yields at that moment.
    SettingsViewModel instance = newInstance(commonRepositoryProvider.get(), updateUltraUiModeUseCaseProvider.get(), updateDarkThemeConfigUseCaseProvider.get(), updateAppThemeBrandUseCaseProvider.get(), hideRecentItemsUseCaseProvider.get(), hideMarkDialogAfterFollowUseCaseProvider.get());
    // This step must come after construction, because the instance has to exist before the helper
    // can set the use case on it. Without this line, the returned view model would not receive the
    // use case from this factory.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateUltraUiModeUseCase> updateUltraUiModeUseCaseProvider,
      Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider,
      Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider,
      Provider<HideRecentItemsUseCase> hideRecentItemsUseCaseProvider,
      Provider<HideMarkDialogAfterFollowUseCase> hideMarkDialogAfterFollowUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SettingsViewModel_Factory(commonRepositoryProvider, updateUltraUiModeUseCaseProvider, updateDarkThemeConfigUseCaseProvider, updateAppThemeBrandUseCaseProvider, hideRecentItemsUseCaseProvider, hideMarkDialogAfterFollowUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  // This method takes plain dependencies rather than providers and does not perform the
  // GetUiConfigDataUseCase injection. Callers that use it directly therefore do not get that
  // member from this method.
  public static SettingsViewModel newInstance(CommonRepository commonRepository,
      UpdateUltraUiModeUseCase updateUltraUiModeUseCase,
      UpdateDarkThemeConfigUseCase updateDarkThemeConfigUseCase,
      UpdateAppThemeBrandUseCase updateAppThemeBrandUseCase,
      HideRecentItemsUseCase hideRecentItemsUseCase,
      HideMarkDialogAfterFollowUseCase hideMarkDialogAfterFollowUseCase) {
    return new SettingsViewModel(commonRepository, updateUltraUiModeUseCase, updateDarkThemeConfigUseCase, updateAppThemeBrandUseCase, hideRecentItemsUseCase, hideMarkDialogAfterFollowUseCase);
  }
}
