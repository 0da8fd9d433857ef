/*
 * Fills the getUiConfigDataUseCase field of a BaseViewModel from a provider. injectMembers fetches
 * a value and passes it to the static setter, which BaseViewModel_Factory also calls right after
 * construction.
 */
package com.tornevia.android.bookbox;

import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // Consulted on every injectMembers call rather than once, so the provider decides whether
  // instances share one use case.
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BaseViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BaseViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }

  public static void injectGetUiConfigDataUseCase(BaseViewModel instance,
      GetUiConfigDataUseCase getUiConfigDataUseCase) {
    // Direct field write, so the field must stay reachable from this package.
    instance.getUiConfigDataUseCase = getUiConfigDataUseCase;
  }
}
