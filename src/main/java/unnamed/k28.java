/*
 * Wraps a reflective Constructor, exposing it as a Member and its type parameters as v28 wrappers.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class k28 extends p28 implements mb5 {
    public final Constructor a;

    public k28(Constructor a) {
        a.getClass();
        this.a = a;
    }

    @Override
    public final Member b() {
        return this.a;
    }

    @Override
    public final ArrayList getTypeParameters() {
        // Keeps the declared order of the type variables and sizes the list to their count; a
        // constructor with none gives an empty list.
        TypeVariable[] typeParameters = this.a.getTypeParameters();
        typeParameters.getClass();
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new v28(typeVariable));
        }
        return arrayList;
    }
}
