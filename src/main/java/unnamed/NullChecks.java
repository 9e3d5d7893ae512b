/*
 * Passes a value through unless it is null, in which case it throws NullPointerException with the
 * message.
 */
package unnamed;

final class NullChecks {
    private NullChecks() {
    }

    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
