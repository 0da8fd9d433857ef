/*
 * Contract with one method that turns a Request into a result object.
 */
package unnamed;

public interface Payloader {
   Object process(Request request);
}
