/*
 * Performs only the member-injection step for TimelineBookExcerptViewModel. injectMembers takes a
 * GetUiConfigDataUseCase from the stored provider and passes it to BaseViewModel_MembersInjector,
 * which assigns it to the given instance.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineBookExcerptViewModel_MembersInjector implements MembersInjector<TimelineBookExcerptViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineBookExcerptViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<TimelineBookExcerptViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineBookExcerptViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(TimelineBookExcerptViewModel instance) {
    // The provider is asked again on every call, so injecting one instance twice may replace its
    // use case with a different object, depending on how the binding is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
