/*
 * Keeps a TextView's transformation method and input filters in line with the enabled flag. When
 * enabled, the current transformation is wrapped in a WrappedTransformationMethod and this
 * helper's own TextViewInputFilter is appended. When disabled, the wrapper is removed and every
 * TextViewInputFilter is dropped. setEnabled applies both changes, while onInputEnabledChanged
 * reapplies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewInputHelper extends InputHelperBase {
   public final TextViewInputFilter inputFilter;
   public final TextView textView;
   public boolean enabled;

   public TextViewInputHelper(TextView textView) {
      this.textView = textView;
      this.enabled = true;
      this.inputFilter = new TextViewInputFilter(textView);
   }

   public final void applyTransformation() {
      TextView textView = this.textView;
      TransformationMethod method = textView.getTransformationMethod();
      if (this.enabled) {
         // Password transformations and already wrapped methods are left as they are; a null
         // method fails both checks and is wrapped.
         if (!(method instanceof WrappedTransformationMethod) && !(method instanceof PasswordTransformationMethod)) {
            method = new WrappedTransformationMethod(method);
         }
      } else if (method instanceof WrappedTransformationMethod) {
         // Disabling restores the method held inside the wrapper; any other method passes through
         // unchanged.
         method = ((WrappedTransformationMethod) method).original;
      }

      textView.setTransformationMethod(method);
   }

   @Override
   public final void onInputEnabledChanged(boolean inputEnabled) {
      // Only a switch to enabled input triggers reapplying; a switch to disabled changes nothing
      // here.
      if (inputEnabled) {
         this.applyTransformation();
      }
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.applyTransformation();
      TextView textView = this.textView;
      textView.setFilters(this.sanitizeFilters(textView.getFilters()));
   }

   @Override
   public final InputFilter[] sanitizeFilters(InputFilter[] filters) {
      // Removes every TextViewInputFilter, not only this helper's own. For example, [A, F, B],
      // where F is such a filter, becomes [A, B]. The same array is returned when none is found.
      if (!this.enabled) {
         SparseArray<InputFilter> removed = new SparseArray<>(1);
         for (int index = 0; index < filters.length; index++) {
            InputFilter filter = filters[index];
            if (filter instanceof TextViewInputFilter) {
               removed.put(index, filter);
            }
         }

         if (removed.size() == 0) {
            return filters;
         }

         int length = filters.length;
         InputFilter[] kept = new InputFilter[filters.length - removed.size()];
         int target = 0;
         for (int index = 0; index < length; index++) {
            if (removed.indexOfKey(index) < 0) {
               kept[target] = filters[index];
               target++;
            }
         }
         return kept;
      }

      int length = filters.length;
      TextViewInputFilter own = this.inputFilter;
      for (int index = 0; index < length; index++) {
         // This is an identity check: the array comes back unchanged if it already holds this
         // exact filter, so repeated calls never add a second copy.
         if (filters[index] == own) {
            return filters;
         }
      }

      // Otherwise a copy one element longer is made with the own filter last, so [A] becomes [A,
      // own].
      InputFilter[] extended = new InputFilter[filters.length + 1];
      System.arraycopy(filters, 0, extended, 0, length);
      extended[length] = own;
      return extended;
   }
}
