/*
 * Static helpers that each run a short, fixed sequence of calls. They cover string building,
 * Bundle creation and lookup, composer group and modifier steps, SQL statement preparation and
 * binding, and JSON writing. The class has no fields, so each helper works only on its arguments
 * and the calls it makes.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

public abstract class BundleFactory2 implements Payloader {
    /**
     * Appends in argument order, so ("a=", 5, ",", "b") adds "a=5,b" to whatever the builder
     * already holds.
     */
    public static void appendStringIntStrings(StringBuilder sb, String str, int i, String str2, String str3) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendStringsThenInt(StringBuilder sb, String str, String str2, String str3, int i) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(i);
    }

    public static boolean bundleHasKey(Bundle bundle, Class cls, String str) {
        // The getClass call throws NullPointerException for a null bundle. The class loader is set
        // before the lookup so that unparcelling the bundle's contents can resolve classes through
        // that class's loader.
        bundle.getClass();
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str);
    }

    /**
     * Computes (f - f2) * f3 + f4. For example, (5, 1, 2, 3) gives 4 * 2 + 3 = 11.
     */
    public static float lerpScaled(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Math.round rounds halves upward. For example, (0.25, 0, 2) gives 0.5, which rounds to 1, and
     * (1.2, 0.3, 2) gives 3.
     */
    public static int roundScaledSum(float f, float f2, float f3) {
        return Math.round((f + f2) * f3);
    }

    /**
     * Binds the value at index i to statement parameter i2. The returned i3 + i4 does not depend
     * on the binding.
     */
    public static int writeIndexedItem(Target target, int i, SqlStatement sqlStatement, int i2, int i3, int i4) {
        sqlStatement.bindLong(i2, target.valueAt(i));
        return i3 + i4;
    }

    public static ValueBox submitLongQuery(long j, LazyWrapperState wrapperState) {
        return wrapperState.wrap(new Color2(j));
    }

    public static Tracker newNamedInstance(String str) {
        Validator.validate(str);
        return new Tracker();
    }

    public static Rule applyLayoutOffset(Composer composer, int i, Modifier2 modifier2, float f, float f2) {
        composer.startGroup(i);
        return BottomSheetContent.applyOffset(SizeModifiers.height(modifier2, f), f2);
    }

    /**
     * The builder must already hold the leading part of the statement. The target's name and then
     * str are appended after it, and the whole content is prepared on the connection.
     */
    public static SqlStatement buildAndExecuteQuery(Target target, StringBuilder sb, String str, Connection connection) {
        DerivedStateCreator.appendIdentifier(target.name(), sb);
        sb.append(str);
        return connection.prepare(sb.toString());
    }

    public static MutexRequestGate attachNewSink(Composer composer) {
        MutexRequestGate mutexRequestGate = new MutexRequestGate();
        composer.rememberValue(mutexRequestGate);
        return mutexRequestGate;
    }

    public static Bundle bundleWithLong(NavController navController, String str, long j) {
        // The getClass call only makes a null navController throw NullPointerException; the
        // controller is not used otherwise.
        navController.getClass();
        Bundle bundle = new Bundle();
        bundle.putLong(str, j);
        return bundle;
    }

    public static Bundle createLongBundle(String str, long j) {
        Bundle bundle = new Bundle();
        bundle.putLong(str, j);
        return bundle;
    }

    public static Object resolveValueState(Modifier2 modifier2, float f, Composer composer, MutableState mutableState) {
        Checks.emit(composer, SizeModifiers.width(modifier2, f));
        return mutableState.getValue();
    }

    /**
     * i only sets the builder's initial capacity, so the result equals str. A negative i throws
     * NegativeArraySizeException.
     */
    public static String buildString(int i, String str) {
        return new StringBuilder(i).append(str).toString();
    }

    public static String describeClass(TypeResolver typeResolver, Class cls, StringBuilder sb) {
        sb.append(typeResolver.forClass(cls));
        return sb.toString();
    }

    /**
     * The float is appended in Java's default text form, so 1.5f and 'x' add "1.5x" after any
     * existing content.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null Long is appended as the text "null".
     */
    public static StringBuilder joinLongs(String str, Long l, String str2, Long l2, String str3) {
        return new StringBuilder(str).append(l).append(str2).append(l2).append(str3);
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Boxes j explicitly before building a one-element list.
     */
    public static List singletonLongList(long j) {
        return DashboardLayout.listOf(new Long(j));
    }

    /**
     * The callback runs inside the current group, and the group is ended only after it returns.
     */
    public static void notifyIndexed(int i, BinaryFunction binaryFunction, Composer composer, boolean z) {
        binaryFunction.invoke(composer, i);
        composer.endGroup(z);
    }

    public static void dispatchIndexedWrite(int i, JsonAdapter jsonAdapter, JsonWriter jsonWriter, String str) {
        jsonAdapter.write(jsonWriter, i);
        jsonWriter.writeString(str);
    }

    public static void appendFormattedLong(long j, int i, StringBuffer stringBuffer, String str) {
        stringBuffer.append(Radix.format(i, j));
        stringBuffer.append(str);
    }

    public static void writeLongWithText(long j, JsonAdapter jsonAdapter, JsonWriter jsonWriter, String str) {
        jsonAdapter.write(jsonWriter, j);
        jsonWriter.writeString(str);
    }

    public static void applyPairedState(Composer composer, boolean z, Modifier2 modifier2, float f, Composer composer2) {
        composer.endGroup(z);
        Checks.emit(composer2, SizeModifiers.width(modifier2, f));
    }

    /**
     * A null exception message is appended as "null". The log line is the builder's full content,
     * not only the message.
     */
    public static void logExceptionMessage(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        Log.e(str, sb.toString());
    }

    /**
     * Signals only for a non-null object, and the object itself is not passed on.
     */
    public static void invokeIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        Notifier.signal();
    }

    public static void requireNonNulls(String str, String str2, String str3, String str4, String str5) {
        // Checks run in argument order, so the first null argument throws NullPointerException and
        // the later ones are not checked.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
    }
}
