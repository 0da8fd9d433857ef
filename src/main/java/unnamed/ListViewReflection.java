package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

/**
 * If any lookup fails, reflectionReady stays false and the fields after the failed one stay null;
 * callers must check the flag first.
 */
public abstract class ListViewReflection {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    public static boolean reflectionReady;

    static {
        try {
            Class[] clsArr = new Class[5];
            clsArr[0] = Integer.TYPE;
            clsArr[1] = View.class;
            clsArr[2] = Boolean.TYPE;
            clsArr[3] = Float.TYPE;
            clsArr[4] = Float.TYPE;

            // These are non-public framework methods, so setAccessible is needed before they can
            // be invoked.
            Method declaredMethod = AbsListView.class.getDeclaredMethod("positionSelector", clsArr);
            positionSelectorMethod = declaredMethod;
            declaredMethod.setAccessible(true);

            Class[] clsArr2 = new Class[1];
            clsArr2[0] = Integer.TYPE;

            Method declaredMethod2 = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", clsArr2);
            setSelectedPositionIntMethod = declaredMethod2;
            declaredMethod2.setAccessible(true);

            Class[] clsArr3 = new Class[1];
            clsArr3[0] = Integer.TYPE;

            Method declaredMethod3 = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", clsArr3);
            setNextSelectedPositionIntMethod = declaredMethod3;
            declaredMethod3.setAccessible(true);

            reflectionReady = true;

        } catch (NoSuchMethodException e) {
            e.printStackTrace();

        }
    }

}
