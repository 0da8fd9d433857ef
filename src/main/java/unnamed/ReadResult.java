/*
 * Value wrapper around one possibly null API response, compared and hashed by that response alone.
 */
package unnamed;

public final class ReadResult {
    public final ApiResponse response;

    public ReadResult(ApiResponse apiResponse) {
        this.response = apiResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadResult)) {
            return false;
        }
        ReadResult readResult = (ReadResult) obj;
        return ComposeUtils.safeEquals(this.response, readResult.response);
    }

    @Override
    public int hashCode() {
        ApiResponse apiResponse = this.response;
        // A null response hashes to 0, matching the null-tolerant equals.
        return apiResponse != null ? apiResponse.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The request part is always printed as the literal null.
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
