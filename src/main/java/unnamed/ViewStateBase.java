/*
 * Abstract subclass of DashboardLayout that adds no members.
 */
package unnamed;

public abstract class ViewStateBase extends DashboardLayout {
}
