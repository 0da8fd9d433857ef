/*
 * Tests an m14 item, collects its matches, or resolves it with a callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface ItemMatcher
{

    boolean matches(m14 item);

    void collectMatches(m14 item, ArrayList matches);

    Collection resolve(m14 item, h44 callback);
}
