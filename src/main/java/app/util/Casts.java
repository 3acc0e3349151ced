/*
 * Unchecked cast helper; a wrong target type fails at the caller's assignment, not inside cast.
 */
package app.util;

public final class Casts {
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object tValue) {
        return (T) tValue;
    }
}
