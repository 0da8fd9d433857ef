/*
 * Three import states, Idle, Status and Progress, with a static entries wrapper over values().
 */
package unnamed;

public enum ImportState {
    Idle,
    Status,
    Progress;

    private static final xj3 entries = new zj3(values());

    ImportState() {
    }
}
