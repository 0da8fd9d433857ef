/*
 * Callback that forwards a HashKeyStore argument, together with the stored connection, to one of
 * two ConnectionEvents handlers chosen by kind, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class EventDispatcher implements Lambda1 {
    public final int kind;
    public final ConnectionEvents handler;
    public final DbConnection connection;

    public EventDispatcher(ConnectionEvents connectionEvents, DbConnection dbConnection, int i) {
        // Kind 0 selects dispatchPrimary; any other value selects dispatchSecondary.
        this.kind = i;
        this.handler = connectionEvents;
        this.connection = dbConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        DbConnection dbConnection = this.connection;
        ConnectionEvents connectionEvents = this.handler;
        switch (i) {
            case 0:
                HashKeyStore hashKeyStore = (HashKeyStore) obj;
                // A null argument fails with a NullPointerException before the handler runs, and
                // the cast throws if the argument is not a HashKeyStore.
                hashKeyStore.getClass();
                connectionEvents.dispatchPrimary(dbConnection, hashKeyStore);
                return unitValue;
            default:
                HashKeyStore hashKeyStore2 = (HashKeyStore) obj;
                hashKeyStore2.getClass();
                connectionEvents.dispatchSecondary(dbConnection, hashKeyStore2);
                return unitValue;
        }
    }
}
