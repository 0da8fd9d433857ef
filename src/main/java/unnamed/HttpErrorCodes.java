/*
 * Constant set of the listed HTTP status codes, built once at class load.
 */
package unnamed;

import java.util.Set;

public final class HttpErrorCodes implements Defaults5 {
    public static final Set HTTP_ERROR_CODES = ArrayUtils.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
