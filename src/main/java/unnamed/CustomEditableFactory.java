/*
 * An Editable.Factory that builds a ClassBasedEditable from the static editableClass when one is
 * set, and otherwise defers to the platform factory.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance = null;
    public static Class editableClass = null;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // Copies the static field into a local so the null check and the constructor see the same
        // class.
        Class editableClass = CustomEditableFactory.editableClass;
        if (editableClass != null) {
            return new ClassBasedEditable(editableClass, source);
        }
        return super.newEditable(source);
    }

}
