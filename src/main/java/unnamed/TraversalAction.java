/*
 * Declares five named traversal outcomes; the constants carry no data or behavior.
 */
package unnamed;

public enum TraversalAction
{
  CONTINUE,
  SKIP_CHILDREN,
  SKIP_ENTIRELY,
  REMOVE,
  STOP
}
