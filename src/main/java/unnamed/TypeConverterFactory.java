/*
 * Abstract hook that builds an ObjectConverter from a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class TypeConverterFactory {
   public abstract ObjectConverter createConverter(Type type, Annotation[] annotations);

}
