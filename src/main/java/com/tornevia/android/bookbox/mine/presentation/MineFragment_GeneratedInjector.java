/*
 * Declares the one hook through which a MineFragment gets its dependencies injected.
 */
package com.tornevia.android.bookbox.mine.presentation;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
