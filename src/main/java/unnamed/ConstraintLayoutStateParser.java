/*
 * Reads one state-variant element from an XML resource parser through styled attributes. It
 * records a layout resource id and four inset dimensions, which remain at their unset markers when
 * the attribute is absent. When the referenced resource is of type layout, it inflates that layout
 * as a ConstraintLayout and clones its constraints into a LayoutConstraints.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutStateParser {
    public int layoutId;
    public float startInset;
    public float endInset;
    public float topInset;
    public float bottomInset;

    public ConstraintLayoutStateParser(Context context, XmlResourceParser xmlParser) {
        // NaN marks an inset as not given, and -1 marks a missing layout id. Each getDimension
        // below passes the current value as its default, so an absent attribute keeps NaN.
        this.startInset = Float.NaN;
        this.topInset = Float.NaN;
        this.endInset = Float.NaN;
        this.bottomInset = Float.NaN;
        this.layoutId = -1;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), Styleables.stateVariant);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // Attribute positions in Styleables.stateVariant map as follows: 0 is the layout id, 1
            // start, 2 top, 3 end and 4 bottom; note that top comes before end.
            if (index == 0) {
                this.layoutId = typedArray.getResourceId(index, this.layoutId);
                int resourceId = this.layoutId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    LayoutConstraints constraint = new LayoutConstraints();
                    // Inflation uses a null parent, and the cast requires the layout's root view
                    // to be a ConstraintLayout; any other root throws ClassCastException.
                    constraint.cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == 1) {
                this.startInset = typedArray.getDimension(index, this.startInset);
            } else if (index == 2) {
                this.topInset = typedArray.getDimension(index, this.topInset);
            } else if (index == 3) {
                this.endInset = typedArray.getDimension(index, this.endInset);
            } else if (index == 4) {
                this.bottomInset = typedArray.getDimension(index, this.bottomInset);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycled only after the loop has read every index; the TypedArray must not be used after
        // this call.
        typedArray.recycle();
    }
}
