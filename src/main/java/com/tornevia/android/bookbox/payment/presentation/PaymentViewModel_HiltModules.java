/*
 * Declares two Dagger modules keyed by the PaymentViewModel class name. KeyModule adds that name
 * to a string set, and BindsModule maps the same name to PaymentViewModel exposed as a ViewModel.
 */
package com.tornevia.android.bookbox.payment.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.payment.presentation.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.payment.presentation.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
