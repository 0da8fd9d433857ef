/*
 * Base for factories that build a ValueConverter for a reflected type and its annotations; the
 * default-converter hook returns null unless overridden.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
   public abstract ValueConverter createConverter(Type type, Annotation[] annotations, ConverterHost host);

   public ValueConverter createDefaultConverter(Type type, Annotation[] annotations) {
      return null;
   }
}
