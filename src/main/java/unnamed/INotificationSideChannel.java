/*
 * Holds the interface descriptor, formed by replacing every '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
