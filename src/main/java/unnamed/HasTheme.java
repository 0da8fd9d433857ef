/*
 * Implemented by types that can hand out their current ThemeValue.
 */
package unnamed;

public interface HasTheme {

  ThemeValue getTheme();
}
