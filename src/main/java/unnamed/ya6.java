/*
 * Builds an indented text dump of an f74 message by reflection. c finds the message's getters,
 * has-methods and setters and calls b for each field it decides to print. b writes one name and
 * value per line, expands lists and maps, and recurses into c for nested f74 values with two more
 * spaces of indent, while a writes the indentation from a shared buffer of spaces. Named fields
 * come out sorted by getter name, followed by the unknown fields. One StringBuilder is passed
 * through every call and is only appended to.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ya6 {

    /**
     * Filled with spaces once in the static block and only read afterwards, with a copying slices
     * of at most 80.
     */
    public static final char[] a = new char[80];

    static {
        Arrays.fill(a, ' ');
    }

    public static void a(int indent, StringBuilder output) {
        // Writes indent spaces in chunks, so 170 becomes 80, 80 and 10. A zero or negative indent
        // writes nothing.
        while (indent > 0) {
            int blockSize = Math.min(80, indent);
            output.append(a, 0, blockSize);
            indent -= blockSize;
        }
    }


    public static void b(
            StringBuilder output,
            int indentSpaceCount,
            String name, Object value) {
        // Each list element and map entry is written under the same name at the same indent, so an
        // empty list or map writes nothing at all.
        if (value instanceof List) {
            // Repeated field.
            for (Object object : (List)value) {
                b(output,
                        indentSpaceCount,
                        name,
                        object);
            }
        } else if (value instanceof Map) {
            // treat map as repeated message
            for (Object object : ((Map)value).entrySet()) {
                b(output,
                        indentSpaceCount,
                        name,
                        object);
            }
        } else {
            output.append('\n');
            a(indentSpaceCount, output);

            // Convert the camel-case name to snake case.
            if(!name.isEmpty()) {
                // For example "fooBar" becomes "foo_bar" and "URL" becomes "u_r_l". Digit names
                // from unknown fields pass through unchanged.
                StringBuilder newName = new StringBuilder();
                newName.append(Character.toLowerCase(name.charAt(0)));
                for(int i = 1; i < name.length(); i++) {
                    final char c = name.charAt(i);
                    if (Character.isUpperCase(c)) {
                        newName.append("_");
                    }
                    newName.append(Character.toLowerCase(c));
                }
                name = newName.toString();
            }

            output.append(name);

            // A string is turned into bytes with charset e85.a and formatted by xd3.r inside
            // double quotes, the same way ob1 values are.
            if (value instanceof String) {
                output.append(": \"");
                String text = (String)value;
                ob1 empty = ob1.c;
                text = xd3.r(new ob1(text.getBytes(e85.a)));
                output.append(text);
                output.append('"');
            } else if (value instanceof ob1) {
                output.append(": \"");
                ob1 byteString = (ob1) value;
                output.append(xd3.r(byteString));
                output.append('"');
            } else if (value instanceof f74) {
                output.append(" {");
                final f74 message = (f74) value;
                c(message, output, indentSpaceCount + 2);
                output.append("\n");
                a(indentSpaceCount, output);
                output.append("}");
            } else if (value instanceof Map.Entry) {
                output.append(" {");
                final Map.Entry entry = (Map.Entry) value;
                int entryIndent = indentSpaceCount + 2;
                b(output, entryIndent, "key", entry.getKey());
                b(output, entryIndent, "value", entry.getValue());
                output.append("\n");
                a(indentSpaceCount, output);
                output.append("}");
            } else {
                output.append(": ");
                output.append(value);
            }
        }
    }

    /** Outputs a textual representation of the message's fields into the parameter output. */
    public static void c(
            final f74 message,
            final StringBuilder output,
            final int indentSpaceCount) {

        Set<String> builderFieldNames = new HashSet<>();
        Map<String, Method> hasMethodMap = new HashMap<>();
        // The TreeMap orders getters by name, which fixes the order of the printed fields.
        Map<String, Method> getNameToMethodMap = new TreeMap<>();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }

            if (method.getName().startsWith("set")) {
                // Setters only mark which getters belong to printable fields.
                builderFieldNames.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethodMap.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getNameToMethodMap.put(method.getName(), method);
                }
            }
        }

        for (Map.Entry<String, Method> entry : getNameToMethodMap.entrySet()) {
            // Fields start with 'get'.
            String name = entry.getKey().substring(3);

            // Repeated fields have a getter for the entire list.
            if (name.endsWith("List")
                    && !name.endsWith("OrBuilderList")
                    && !name.equals("List")) {
                // A list getter is used only when its declared return type is exactly List. It is
                // then printed without the setter check, for example for getTagsList.
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    name = on3.n(name, 4, 0);

                    Object value = f74.e(getter, message);
                    b(output, indentSpaceCount, name, value);
                    continue;
                }
            }
            // A map getter must be public, not marked @Deprecated and declared to return exactly
            // Map, and it also skips the setter check.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null
                        && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {

                    name = on3.n(name, 3, 0);

                    Object value = f74.e(getter, message);
                    b(output, indentSpaceCount, name, value);
                    continue;
                }
            }

            // Add only if the message has a builder with corresponding setter.
            if (!builderFieldNames.contains("set" + name)) {
                continue; // Only print fields that are settable.
            }
            // For example, getNameBytes is skipped when getName also exists.
            if (name.endsWith("Bytes")
                    && getNameToMethodMap.containsKey(
                    "get" + name.substring(0, name.length() - 5))) {
                // Skip bytes because we already show the string field.
                continue;
            }
            Method getter = entry.getValue();
            Method hasMethod = hasMethodMap.get("has" + name);
            if (getter != null) {
                Object value = f74.e(getter, message);

                boolean shouldAppendField;
                if (hasMethod == null) {
                    // Without a has-method, a field is printed only when it differs from its default.
                    boolean isDefault;
                    // Defaults are false, zero, float or double positive zero, the empty string,
                    // ob1.c, a p1 identical to its default instance, or an enum with ordinal 0.
                    // Raw bits are compared, so -0.0 and NaN print. Types not listed, such as
                    // Long, never count as default and always print.
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    } else if (value instanceof Float) {
                        isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                    } else if (value instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof ob1) {
                        isDefault = value.equals(ob1.c);
                    } else if (value instanceof p1) {
                        isDefault = value == (f74) ((f74) (p1) value).c(b74.GET_DEFAULT_INSTANCE);
                    } else {
                        isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                    }
                    shouldAppendField = !isDefault;
                } else {
                    shouldAppendField = (Boolean) f74.e(hasMethod, message);
                }
                if (shouldAppendField) {
                    b(output, indentSpaceCount, name, value);
                }
            }
        }

        // Unknown fields follow the named ones, with a as the count and c holding the values. Each
        // name is b[i] >>> 3, so 26 gives "3".
        qra unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.a; i++) {
                b(
                        output,
                        indentSpaceCount,
                        String.valueOf(unknownFields.b[i] >>> 3),
                        unknownFields.c[i]);
            }
        }
    }

}
