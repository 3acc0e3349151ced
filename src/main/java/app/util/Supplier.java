package app.util;

/**
 * Supplies a value through one method; get() declares no checked exceptions.
 */
public interface Supplier<T> {
    T get();
}
