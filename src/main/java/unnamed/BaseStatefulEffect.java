/*
 * Abstract subclass of DashboardLayout that adds no members of its own.
 */
package unnamed;

public abstract class BaseStatefulEffect extends DashboardLayout {
}
