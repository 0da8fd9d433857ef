/*
 * Indexes reflective observer methods by lifecycle event and calls them. The constructor inverts a
 * method-to-event map into lists of methods per event. dispatchEvent invokes one such list on a
 * target, passing arguments according to each method's callType.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverMethodRegistry {
   public final HashMap eventMethods;
   public final HashMap methodEvents;

   public ObserverMethodRegistry(HashMap methodEvents) {
      super();
      this.methodEvents = methodEvents;
      this.eventMethods = new HashMap();

      // Methods that share an event land in one list, in the map's iteration order; each list is
      // created the first time its event appears.
      for (Map.Entry entry : (Set<Map.Entry>) methodEvents.entrySet()) {
         LifecycleEvent event = (LifecycleEvent) entry.getValue();
         List methods = (List) this.eventMethods.get(event);
         if (methods == null) {
            methods = new ArrayList();
            this.eventMethods.put(event, methods);
         }

         methods.add((ObserverMethod) entry.getKey());
      }
   }

   /**
    * A null list does nothing. Methods run from last to first: callType 0 gets no arguments, 1
    * gets the source, 2 gets source and event, and any other value invokes nothing.
    */
   public static void dispatchEvent(List methods, LifecycleSource source, LifecycleEvent event, Object target) {
      if (methods != null) {
         int index = methods.size() - 1;

         while (index >= 0) {
            ObserverMethod observerMethod = (ObserverMethod) methods.get(index);
            Method method = observerMethod.method;

            try {
               int callType = observerMethod.callType;
               if (callType != 0) {
                  if (callType != 1) {
                     if (callType == 2) {
                        method.invoke(target, source, event);
                     }
                  } else {
                     method.invoke(target, source);
                  }
               } else {
                  method.invoke(target, (Object[]) null);
               }
               index--;
            } catch (InvocationTargetException e) {
               // An exception thrown inside an observer is reported with its cause, and the
               // methods not yet reached are not called.
               ErrorFactory.failWith("Failed to call observer method", e.getCause());
               return;
            } catch (IllegalAccessException e) {
               Throwables2.propagate(e);
               return;
            }
         }
      }
   }
}
