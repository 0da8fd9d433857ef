/*
 * Builds ImportBookCollection instances for Dagger, taking a CommonRepository from the injected
 * provider on each get call and passing it to the constructor through newInstance; create and the
 * public constructor both just wrap that provider.
 */
package com.tornevia.android.bookbox.importcollection.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportBookCollection_Factory implements Factory<ImportBookCollection> {
  private final Provider<CommonRepository> repositoryProvider;

  public ImportBookCollection_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImportBookCollection get() {
    // Each call asks the provider again, so whether instances share one repository depends on how
    // that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ImportBookCollection_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new ImportBookCollection_Factory(repositoryProvider);
  }

  public static ImportBookCollection newInstance(CommonRepository repository) {
    return new ImportBookCollection(repository);
  }
}
