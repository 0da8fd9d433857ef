/*
 * Navigation destination backed by an Android Intent plus an optional target key. inflate reads
 * five attributes from an XML attribute set, substitutes the app's package name for
 * ${applicationId}, and fills the Intent in the order package, component, action, data, creating
 * it on first use. Equality and hashing extend the base destination's with the Intent's filter
 * fields and the key. toString appends the component class or, when there is none, the action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

public final class IntentPreference extends DestinationBase {
    public Intent intent;
    public String targetKey;

    public IntentPreference(DestinationNavigator destinationNavigator) {
        super(destinationNavigator);
    }

    /**
     * Returns null for null input; otherwise StringReplacer swaps ${applicationId} for the package
     * name, so "${applicationId}.view" in package a.b becomes "a.b.view".
     */
    public static String replaceApplicationId(Context context, String targetString) {
        if (targetString != null) {
            String targetPackageName = context.getPackageName();
            targetPackageName.getClass();
            return StringReplacer.replace(targetString, "${applicationId}", targetPackageName, false);
        }
        return null;
    }

    @Override // unnamed.DestinationBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof IntentPreference) || !super.equals(obj)) {
            return false;
        }
        Intent intent = this.intent;
        // filterEquals compares action, data, type, component and categories and ignores extras;
        // two null Intents also count as equal.
        if ((intent != null ? intent.filterEquals(((IntentPreference) obj).intent) : ((IntentPreference) obj).intent == null) && ObjectsUtil.areEqual(this.targetKey, ((IntentPreference) obj).targetKey)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.DestinationBase
    public final int hashCode() {
        Intent intent = this.intent;
        // Uses filterHashCode to stay consistent with the filterEquals test in equals.
        int filterHashCode = intent != null ? intent.filterHashCode() : 0;
        String str = this.targetKey;
        return ((filterHashCode + (super.hashCode() * 31)) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override // unnamed.DestinationBase
    public final void inflate(Context context, AttributeSet attributeSet) {
        super.inflate(context, attributeSet);
        // The TypedArray must be recycled after reading, which is done at the end of this method.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, StyleableIds.TAG_ATTRS);
        obtainAttributes.getClass();
        String targetPackage = replaceApplicationId(context, obtainAttributes.getString(4));
        if (this.intent == null) {
            this.intent = new Intent();
        }
        Intent intent = this.intent;
        intent.getClass();
        // The package is set even when the attribute is absent, in which case it is null.
        intent.setPackage(targetPackage);
        String targetClass = obtainAttributes.getString(0);
        if (targetClass != null) {
            // A leading dot marks a class relative to the app package, so ".Main" in package a.b
            // becomes a.b.Main.
            if (targetClass.charAt(0) == '.') {
                targetClass = context.getPackageName() + targetClass;
            }
            ComponentName componentName = new ComponentName(context, targetClass);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent2 = this.intent;
            intent2.getClass();
            intent2.setComponent(componentName);
        }
        String action = obtainAttributes.getString(1);
        if (this.intent == null) {
            this.intent = new Intent();
        }
        Intent intent3 = this.intent;
        intent3.getClass();
        // The action is set unconditionally, so a missing attribute leaves it null.
        intent3.setAction(action);
        String targetUrl = replaceApplicationId(context, obtainAttributes.getString(2));
        if (targetUrl != null) {
            Uri parse = Uri.parse(targetUrl);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent4 = this.intent;
            intent4.getClass();
            intent4.setData(parse);
        }
        // Index 3 supplies the target key, also with ${applicationId} substituted.
        this.targetKey = replaceApplicationId(context, obtainAttributes.getString(3));
        obtainAttributes.recycle();
    }

    @Override // unnamed.DestinationBase
    public final String toString() {
        ComponentName component;
        Intent intent = this.intent;
        if (intent != null) {
            component = intent.getComponent();
        } else {
            component = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // The component's class name takes precedence, and the action is shown only when no
        // component is set.
        if (component != null) {
            sb.append(" class=");
            sb.append(component.getClassName());
        } else {
            String action = null;
            Intent intent2 = this.intent;
            if (intent2 != null) {
                action = intent2.getAction();
            }
            if (action != null) {
                sb.append(" action=");
                sb.append(action);
            }
        }
        return sb.toString();
    }
}
