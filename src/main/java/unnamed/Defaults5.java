/*
 * Holds one HttpErrorCodes instance, created when the interface initializes and shared by every
 * reader.
 */
package unnamed;

public interface Defaults5 {
    public static final HttpErrorCodes DEFAULT = new HttpErrorCodes();

}
