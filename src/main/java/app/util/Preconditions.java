/*
 * Null and state checks that return the value they test, so a call can wrap an expression.
 */
package app.util;

public final class Preconditions {
    public static <T> T checkNotNullValue(T value) {
        if (value == null) {
            // Calling getClass on null throws a NullPointerException that carries no message.
            value.getClass();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String errorMessage) {
        if (value == null) {
            throw new NullPointerException(errorMessage);
        }
        return value;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is formatted only when the check fails.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
