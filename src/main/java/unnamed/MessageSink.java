/*
 * Interface with an enabled check, a text message display, and a variadic addTags that takes
 * WorkSpec values.
 */
package unnamed;

public interface MessageSink {
    boolean isEnabled();
    void showMessage(String message);
    void addTags(WorkSpec... commands);
}
