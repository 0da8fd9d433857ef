/*
 * Mutable holder for a counter and three flags, with no behavior of its own.
 */
package unnamed;

public final class ScanState
{
  public int count;
  public boolean isVisible;
  public boolean isAllowed;
  public boolean isChecked;
}
