package app.util;

public final class Casts {
    @SuppressWarnings("unchecked")
    public static <T> T uncheckedCast(Object tValue) {
        return (T) tValue;
    }
}
