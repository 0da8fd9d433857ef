/*
 * Serializes a PropertySet to bytes and adds them as a named file under a ConfigHolder's listener,
 * creating that listener the first time it is needed. A WriteException ends the write with a
 * message on standard error instead of an exception. Other IOExceptions reach the caller.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

public abstract class PropertySetWriter {
   public static final Logger LOGGER = LoggerInit.a(PropertySetWriter.class);
   public boolean enabled;

   public static void writePropertySet(String name, PropertySet propertySet, ConfigHolder holder) throws IOException {
      Logger logger;
      try {
         // Serialization runs on a new PropertySet built from the argument. The bytes are fully
         // buffered in memory before being wrapped as an input stream.
         PropertySet copy = new PropertySet(propertySet);
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         copy.g(output);
         byte[] bytes = output.toByteArray();
         ByteArrayInputStream input = new ByteArrayInputStream(bytes);
         // The listener is created once per holder from element 0 of holder.config.c and reused on
         // later calls. An empty list there throws IndexOutOfBoundsException.
         if (holder.listener == null) {
            holder.listener = new FileTreeNode((PropertyEntry)((ArrayList)holder.config.c).get(0), holder, null);
         }

         holder.listener.addFile(name, input);
         logger = LOGGER;
         int length = bytes.length;
         logger.getClass();
      } catch (WriteException e) {
         StringBuilder message = new StringBuilder("Couldn't write property set with name ");
         message.append(name);
         message.append(" as not supported by HPSF yet");
         PrintStream err = System.err;
         String text = message.toString();
         err.println(text);
         return;
      }

   }
}
