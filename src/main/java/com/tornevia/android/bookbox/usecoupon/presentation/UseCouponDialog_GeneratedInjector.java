/*
 * Declares one method through which a UseCouponDialog receives its injected members.
 */
package com.tornevia.android.bookbox.usecoupon.presentation;

public interface UseCouponDialog_GeneratedInjector {
  void injectUseCouponDialog(UseCouponDialog useCouponDialog);
}
