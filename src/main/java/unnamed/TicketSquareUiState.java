/*
 * Immutable UI state for the ticket square list. It holds a media type and sort order fixed when
 * the state is created, the loaded tickets with a color scheme map keyed by cover, four paging and
 * loading flags, and two optional error messages. Changes go through copy, which keeps
 * resourceType and sortOrder. For every other field, copy takes the argument unless that field's
 * bit is set in the mask, in which case the old value is kept. equals, hashCode and toString cover
 * all ten fields.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class TicketSquareUiState {

    public static final int DEFAULT_INT = 0;
    // Read here so that DateFormats is initialized together with this class.
    private static final DateTimeFormatter DATE_FORMATTER = DateFormats.FORMATTER;

    /**
     * Neither resourceType nor sortOrder can change through copy; a different value needs a new
     * state from a constructor.
     */
    public final MediaType resourceType;
    public final SortOrder sortOrder;
    /**
     * hashCode dereferences tickets and colorSchemesByCover, as well as the two fields above,
     * without a null check, so all four must be non-null.
     */
    public final TicketList tickets;
    public final ColorSchemeMap colorSchemesByCover;
    public final boolean canLoadMore;
    public final boolean hasLoadedContent;
    public final boolean isRefreshing;
    public final boolean isLoadingNextPage;
    /**
     * Both error strings may be null; equals and hashCode handle null, and hashCode counts it as
     * 0.
     */
    public final String initialLoadError;
    public final String paginationError;

    public TicketSquareUiState(
            MediaType resourceType,
            SortOrder sortOrder,
            TicketList tickets,
            ColorSchemeMap colorSchemesByCover,
            boolean canLoadMore,
            boolean hasLoadedContent,
            boolean isRefreshing,
            boolean isLoadingNextPage,
            String initialLoadError,
            String paginationError) {
        this.resourceType = resourceType;
        this.sortOrder = sortOrder;
        this.tickets = tickets;
        this.colorSchemesByCover = colorSchemesByCover;
        this.canLoadMore = canLoadMore;
        this.hasLoadedContent = hasLoadedContent;
        this.isRefreshing = isRefreshing;
        this.isLoadingNextPage = isLoadingNextPage;
        this.initialLoadError = initialLoadError;
        this.paginationError = paginationError;
    }

    /**
     * Bit 1 of i swaps in MediaType.BOOK and bit 2 swaps in SortOrder.DESCENDING in place of the
     * arguments. For example, i = 3 gives BOOK and DESCENDING whatever is passed, while i = 0
     * keeps both. Every other field starts empty, false or null.
     */
    public TicketSquareUiState(
            MediaType resourceType, SortOrder sortOrder, int i) {
        this(
                (i & 1) != 0 ? MediaType.BOOK : resourceType,
                (i & 2) != 0 ? SortOrder.DESCENDING : sortOrder,
                EmptyTicketList.INSTANCE,
                ColorSchemeDefaults.EMPTY,
                false,
                false,
                false,
                false,
                null,
                null);
    }

    /**
     * Mask bits 4, 8, 16, 32, 64, 128, 256 and 512 map in order to tickets through
     * paginationError; a set bit keeps the source's value and ignores the argument. For example, i
     * = 12 keeps tickets and colorSchemesByCover and takes the other six from the arguments. i =
     * 1020 sets all eight bits and returns a state equal to the source. Bits 1 and 2 have no
     * effect.
     */
    public static TicketSquareUiState copy(
                TicketSquareUiState ticketSquareUiState,
                TicketList tickets,
                ColorSchemeMap colorSchemesByCover,
                boolean canLoadMore,
                boolean hasLoadedContent,
                boolean isRefreshing,
                boolean isLoadingNextPage,
                String initialLoadError,
                String paginationError,
                int i) {
        MediaType resourceType = ticketSquareUiState.resourceType;
        SortOrder sortOrder = ticketSquareUiState.sortOrder;
        tickets = (i & 4) != 0 ? ticketSquareUiState.tickets : tickets;
        colorSchemesByCover =
                (i & 8) != 0 ? ticketSquareUiState.colorSchemesByCover : colorSchemesByCover;
        canLoadMore = (i & 16) != 0 ? ticketSquareUiState.canLoadMore : canLoadMore;
        hasLoadedContent =
                (i & 32) != 0 ? ticketSquareUiState.hasLoadedContent : hasLoadedContent;
        isRefreshing = (i & 64) != 0 ? ticketSquareUiState.isRefreshing : isRefreshing;
        isLoadingNextPage =
                (i & 128) != 0 ? ticketSquareUiState.isLoadingNextPage : isLoadingNextPage;
        initialLoadError =
                (i & 256) != 0 ? ticketSquareUiState.initialLoadError : initialLoadError;
        paginationError = (i & 512) != 0 ? ticketSquareUiState.paginationError : paginationError;

        return new TicketSquareUiState(
                resourceType,
                sortOrder,
                tickets,
                colorSchemesByCover,
                canLoadMore,
                hasLoadedContent,
                isRefreshing,
                isLoadingNextPage,
                initialLoadError,
                paginationError);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketSquareUiState)) {
            return false;
        }
        TicketSquareUiState ticketSquareUiState = (TicketSquareUiState) obj;
        // Enum fields are compared by identity; the remaining reference fields go through
        // ObjectsUtil.safeEquals.
        if (this.resourceType != ticketSquareUiState.resourceType) {
            return false;
        }
        if (this.sortOrder != ticketSquareUiState.sortOrder) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.tickets, ticketSquareUiState.tickets)) {
            return false;
        }
        if (!ObjectsUtil
                .safeEquals(this.colorSchemesByCover, ticketSquareUiState.colorSchemesByCover)) {
            return false;
        }
        if (this.canLoadMore != ticketSquareUiState.canLoadMore) {
            return false;
        }
        if (this.hasLoadedContent != ticketSquareUiState.hasLoadedContent) {
            return false;
        }
        if (this.isRefreshing != ticketSquareUiState.isRefreshing) {
            return false;
        }
        if (this.isLoadingNextPage != ticketSquareUiState.isLoadingNextPage) {
            return false;
        }
        if (!ObjectsUtil
                .safeEquals(this.initialLoadError, ticketSquareUiState.initialLoadError)) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.paginationError, ticketSquareUiState.paginationError);
    }

    public int hashCode() {
        // Folds resourceType, sortOrder, tickets and colorSchemesByCover with the usual
        // multiply-by-31 pattern. HashUtil.combine then adds the four flags, and the two error
        // strings are added last, counting as 0 when null. It uses the same fields as equals, so
        // equal states hash alike.
        int b =
                (this.colorSchemesByCover.hashCode()
                                + ((this.tickets.hashCode()
                                                + ((this.sortOrder.hashCode()
                                                                + (this.resourceType.hashCode()
                                                                        * 31))
                                                        * 31))
                                        * 31))
                        * 31;
        return (HashUtil.combine(
                        HashUtil.combine(
                                HashUtil.combine(
                                        HashUtil.combine(
                                                b,
                                                31,
                                                this.canLoadMore),
                                        31,
                                        this.hasLoadedContent),
                                31,
                                this.isRefreshing),
                        31,
                        this.isLoadingNextPage)
                + (this.initialLoadError == null ? 0 : this.initialLoadError.hashCode())) * 31
                + (this.paginationError != null ? this.paginationError.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TicketSquareUiState(resourceType=");
        sb.append(this.resourceType);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", tickets=");
        sb.append(this.tickets);
        sb.append(", colorSchemesByCover=");
        sb.append(this.colorSchemesByCover);
        sb.append(", canLoadMore=");
        sb.append(this.canLoadMore);
        sb.append(", hasLoadedContent=");
        sb.append(this.hasLoadedContent);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isLoadingNextPage=");
        sb.append(this.isLoadingNextPage);
        sb.append(", initialLoadError=");
        // StringBuilderUtil.appendFields appends the two error fields and the closing parenthesis,
        // and returns the finished text.
        return StringBuilderUtil.appendFields(
                sb, this.initialLoadError, ", paginationError=", this.paginationError, ")");
    }
}
