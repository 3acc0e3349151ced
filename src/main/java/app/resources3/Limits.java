/*
 * Holds one shared int limit, set to 25 once at class initialization.
 */
package app.resources3;

public class Limits {
    public static final int limit;

    static {
        limit = 25;
    }
}
