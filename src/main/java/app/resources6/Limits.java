/*
 * Holds one shared limit, DEFAULT_LIMIT, set to 25 when the class initializes.
 */
package app.resources6;

public class Limits {

    public static final int DEFAULT_LIMIT;

    static {
        DEFAULT_LIMIT = 25;
    }
}
