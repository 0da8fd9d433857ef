/*
 * Builds ExportDataViewModel objects: newInstance calls the constructor with a CoroutineDispatcher
 * and a RequestExportDataUseCase, and get then passes a GetUiConfigDataUseCase to
 * BaseViewModel_MembersInjector to set a member the constructor does not take. The providers given
 * to the constructor or create are read on every get, so each call returns a new view model.
 */
package com.tornevia.android.bookbox.exportdata;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.exportdata.usecases.RequestExportDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExportDataViewModel_Factory implements Factory<ExportDataViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestExportDataUseCase> requestExportDataUserCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ExportDataViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestExportDataUseCase> requestExportDataUserCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestExportDataUserCaseProvider = requestExportDataUserCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ExportDataViewModel get() {
    ExportDataViewModel instance = newInstance(ioDispatcherProvider.get(), requestExportDataUserCaseProvider.get());
    // Runs after construction because it sets a member on the built instance; skipping it leaves
    // that member unset by this factory.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ExportDataViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestExportDataUseCase> requestExportDataUserCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ExportDataViewModel_Factory(ioDispatcherProvider, requestExportDataUserCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Covers only the constructor arguments; a caller using it alone must still inject
   * GetUiConfigDataUseCase, as get does.
   */
  public static ExportDataViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestExportDataUseCase requestExportDataUserCase) {
    return new ExportDataViewModel(ioDispatcher, requestExportDataUserCase);
  }
}
