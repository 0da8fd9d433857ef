/*
 * Builds view models by reflection. It uses the Application held by the factory, or else one taken
 * from the creation extras. Both create entry points end in createWithApplication. That method
 * calls a one-argument Application constructor for ApplicationViewModel subclasses and hands every
 * other class to FragmentViewModelLazyKt.createInstance. A factory built with a null application
 * can only serve the extras-based entry point.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory2 {
    public final Application application;
    public static AndroidViewModelFactory instance2;

    public AndroidViewModelFactory(final Application application) {
        this.application = application;
    }

    /**
     * When the factory holds an application, the extras are ignored entirely. Otherwise the extras
     * must supply one for ApplicationViewModel subclasses, while other classes are created without
     * it.
     */
    @Override
    public final BaseViewModel createRuntimeViewModel(final Class modelClass, final CreationExtras extras) {
        Application app = this.application;
        if (app != null) {
            return createRuntimeViewModel5(modelClass);
        } else {
            Application application = (Application) extras.map.get(APPLICATION_KEY);
            if (application != null) {
                BaseViewModel vm = createWithApplication(modelClass, application);
                return vm;
            }
            if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
                BaseViewModel vm = FragmentViewModelLazyKt.createInstance(modelClass);
                return vm;
            }
            // Reached only for an ApplicationViewModel subclass when neither the factory nor the
            // extras provide an application. The null is returned only if the check call itself
            // returns.
            Preconditions2.check("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
    }

    /**
     * This entry point has no extras to consult, so without a stored application it cannot obtain
     * one and goes to the failure call.
     */
    @Override
    public final BaseViewModel createRuntimeViewModel5(final Class modelClass) {
        Application app = this.application;
        if (app != null) {
            BaseViewModel vm = createWithApplication(modelClass, app);
            return vm;
        } else {
            IllegalStateUtils.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }

    public final BaseViewModel createWithApplication(final Class modelClass, final Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            String msg;
            BaseViewModel result;
            try {
                // Requires a public constructor taking exactly one Application. Each reflective
                // failure is logged with the class and turns into a null result instead of an
                // exception.
                result = (BaseViewModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                msg = "Cannot create an instance of ";
                ErrorLog.logError(msg, modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                msg = "Cannot create an instance of ";
                ErrorLog.logError(msg, modelClass, e);
                return null;
            } catch (InstantiationException e) {
                msg = "Cannot create an instance of ";
                ErrorLog.logError(msg, modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                msg = "Cannot create an instance of ";
                ErrorLog.logError(msg, modelClass, e);
                return null;
            }
            result.getClass();
            return result;
        } else {
            return FragmentViewModelLazyKt.createInstance(modelClass);
        }
    }

    /**
     * Key used to look up the Application in the extras map when the factory was built without
     * one.
     */
    public static final XiaomiHelper APPLICATION_KEY = new XiaomiHelper(15);

}
