/*
 * Looks up three non-public list-view methods by reflection once, when the class initialises. It
 * opens each with setAccessible(true) so callers can invoke them through the static fields.
 * reflectionReady becomes true only after all three are found.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    /**
     * Read this before using the Method fields: false means some of them may be null.
     */
    public static boolean reflectionReady;

    static {
        try {
            Class[] clsArr = new Class[5];
            clsArr[0] = Integer.TYPE;
            clsArr[1] = View.class;
            clsArr[2] = Boolean.TYPE;
            clsArr[3] = Float.TYPE;
            clsArr[4] = Float.TYPE;

            positionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector", clsArr);
            positionSelectorMethod.setAccessible(true);

            Class[] clsArr2 = new Class[1];
            clsArr2[0] = Integer.TYPE;

            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", clsArr2);
            setSelectedPositionIntMethod.setAccessible(true);

            Class[] clsArr3 = new Class[1];
            clsArr3[0] = Integer.TYPE;

            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", clsArr3);
            setNextSelectedPositionIntMethod.setAccessible(true);

            // Set last, so any failed lookup above leaves it false.
            reflectionReady = true;

        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException is caught. Its trace is printed, the flag stays false,
            // and methods found before the failure stay assigned.
            e.printStackTrace();

        }
    }

}
