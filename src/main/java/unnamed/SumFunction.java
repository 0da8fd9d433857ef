/*
 * Registers the spreadsheet function SUM at class load. It looks the name up in the registry by
 * name, falls back to index 0xFF (255) when the name is absent, reads the metadata at that index
 * and constructs a SumFunction with that index and arity 1. getFunctionId reports 4 whatever id
 * was passed.
 */
package unnamed;

import java.util.Map;

public final class SumFunction extends FunctionToken {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        String functionName = "SUM".toUpperCase();
        Object metadataByName = ((Map)CallbackWrapper.functionRegistry().byName).get(functionName);
        short v;
        // A missing name gives -1, which the next check turns into 0xFF.
        if(metadataByName == null) {
            v = -1;
        }
        else {
            v = (short)((FunctionMetadata)metadataByName).index;
        }
        // v is a short, so an index above 32767 cast from the metadata also turns negative and
        // falls back to 0xFF.
        if(v < 0) {
            v = 0xFF;
        }
        FunctionMetadata functionMetadata = ((FunctionMetadata[])CallbackWrapper.functionRegistry().byIndex)[v];
        if(functionMetadata == null) {
            new SumFunction(v, 1);
        }
        else {
            functionMetadata.operandTypes.clone();
            new SumFunction(v, 1);
        }
    }

    @Override
    public final int getFunctionId() {
        // Returns the constant 4, not the id given to the constructor.
        return 4;
    }

    public SumFunction(int id, int arity) {
        super(id, arity);
    }
}
