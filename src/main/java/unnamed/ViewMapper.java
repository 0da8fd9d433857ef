/*
 * Callback contract that maps a view and its window insets to a resulting WindowInsetsCompat.
 */
package unnamed;

import android.view.View;

public interface ViewMapper {
    WindowInsetsCompat transform(View view, WindowInsetsCompat windowInsetsCompat);
}
