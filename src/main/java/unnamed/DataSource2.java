/*
 * Contract for a sized, clearable source of attributes; the footer defaults to null.
 */
package unnamed;

import java.util.Map;

public interface DataSource2 {
    void clear();

    Map getAttributes();

    default h44 getFooter() {
        return null;
    }

    int getHeight();

    int getWidth();
}
