package com.tornevia.android.bookbox.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register PaymentViewModel so the Hilt view model factory can look it up by
 * class name.
 */
public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  /**
   * Module that provides the key that identifies {@link PaymentViewModel}.
   *
   * <p>The key is the fully qualified name of the view model class.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below exactly; the set entry marks the key as known, and the map
      // entry supplies the instance.
      return "com.tornevia.android.bookbox.payment.PaymentViewModel";
    }
  }

  /**
   * Module that binds the {@link PaymentViewModel} to {@link ViewModel}
   * in a map keyed by the view model's class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding into the ViewModel map under the class name; renaming or moving the class changes
     * both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
