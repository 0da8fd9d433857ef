/*
 * Passes the given diff to AdapterBase and adds nothing of its own.
 */
package unnamed;

public final class ContentAdapter extends AdapterBase {

    public ContentAdapter(MessageBase diff) {
        super(diff);
    }

}
