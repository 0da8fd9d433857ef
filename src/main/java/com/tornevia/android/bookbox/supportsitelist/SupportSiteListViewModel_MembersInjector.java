/*
 * Performs only the member-injection step for SupportSiteListViewModel. injectMembers takes a
 * GetUiConfigDataUseCase from the stored provider and hands it to BaseViewModel_MembersInjector,
 * which sets it on the given instance.
 */
package com.tornevia.android.bookbox.supportsitelist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportSiteListViewModel_MembersInjector implements MembersInjector<SupportSiteListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SupportSiteListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SupportSiteListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SupportSiteListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SupportSiteListViewModel instance) {
    // The provider is asked again on each call, so injecting the same instance twice may set a
    // different use case object, depending on how the binding is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
