/*
 * Builds BaseViewModel instances. get() creates one with the no-argument constructor, then sets
 * its use case through BaseViewModel_MembersInjector, taking a fresh value from the provider each
 * time.
 */
package com.tornevia.android.bookbox;

import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BaseViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance();
    // The field is set only after construction, so BaseViewModel's constructor cannot rely on the
    // use case being present.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BaseViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
