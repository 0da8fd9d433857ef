/*
 * Callback contract that tests any object and returns a boxed Boolean.
 */
package unnamed;

public interface BooleanPredicate {
    Boolean test(Object t);
}
