/*
 * Receives the outcome of an HTTP call: an IOException on failure, or the response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback2 {
    void onFailure(IOException exception);

    void onResponse(HttpResponse response);
}
