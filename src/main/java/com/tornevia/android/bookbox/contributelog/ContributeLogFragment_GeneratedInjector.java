/*
 * Declares the method through which the DI component injects a ContributeLogFragment's
 * dependencies.
 */
package com.tornevia.android.bookbox.contributelog;

/**
 * Injector for {@link ContributeLogFragment}.
 */
public interface ContributeLogFragment_GeneratedInjector {
  public void injectContributeLogFragment(ContributeLogFragment contributeLogFragment);
}
