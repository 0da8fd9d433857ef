/*
 * Two constants, Start then End, so Start has ordinal 0 and End has ordinal 1.
 */
package unnamed;

public enum RangePosition
{
    Start, 
    End;
    
    private static final xj3 $ENTRIES = new zj3(values());
    
    RangePosition() {}
}
