package com.tornevia.android.bookbox.mine;

/**
 * Hilt entry point through which the fragment receives its injected members.
 */
public interface MineFragment_GeneratedInjector  {
  /**
   * Injects the injectable types in the {@link MineFragment}.
   */
  void injectMineFragment(MineFragment fragment);
}
