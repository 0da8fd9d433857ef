/*
 * An ip6 item that adds an optional text value, read from XML attributes, to the base class's
 * equality and hash.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TextAttributeItem extends ip6
{

    public String text;

    @Override
    public final boolean equals(Object obj)
    {
        // Equal only to another TextAttributeItem whose base fields match and whose text matches
        // via a95.y.
        return this == obj
                || obj != null && obj instanceof TextAttributeItem && super.equals(obj) &&
                a95.y(this.text, ((TextAttributeItem)obj).text);
    }

    @Override
    public final void g(Context context, AttributeSet attrs)
    {

        super.g(context, attrs);
        TypedArray typedarray = context.getResources().obtainAttributes(attrs, eo7.a);
        String s = typedarray.getString(0);
        // A missing attribute leaves any earlier text in place.
        if (s != null)
        {
            text = s;
        }
        typedarray.recycle();
    }

    @Override
    public final int hashCode()
    {
        int i = super.hashCode();
        int j;
        String s1 = text;
        if (s1 != null)
        {
            j = s1.hashCode();
        }
        else
        {
            j = 0;
        }


        // Combines with the usual multiplier of 31. Null text contributes 0, so the result is then
        // 31 times the base hash.
        return j + i * 31;
    }

    public TextAttributeItem(ir6 attributeItem)
    {

        super(attributeItem);
    }
}
