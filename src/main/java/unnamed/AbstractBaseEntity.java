/*
 * An empty abstract subclass of DashboardLayout that adds no members.
 */
package unnamed;

public abstract class AbstractBaseEntity extends DashboardLayout {}
