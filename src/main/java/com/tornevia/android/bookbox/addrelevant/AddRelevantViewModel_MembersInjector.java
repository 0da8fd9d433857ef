/*
 * Sets GetUiConfigDataUseCase on an AddRelevantViewModel that already exists, by delegating to
 * BaseViewModel_MembersInjector. This is the same step AddRelevantViewModel_Factory.get performs
 * after construction, offered separately for instances built another way.
 */
package com.tornevia.android.bookbox.addrelevant;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRelevantViewModel_MembersInjector implements MembersInjector<AddRelevantViewModel> {
  /**
   * The provider is kept unresolved; it is asked for a value on each injectMembers call, not when
   * the injector is created.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AddRelevantViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AddRelevantViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AddRelevantViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AddRelevantViewModel instance) {
    // Each call asks the provider again and overwrites whatever use case the instance held before.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
