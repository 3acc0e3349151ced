/* Stand-in for the Tasks library's OnCompleteListener under its obfuscated name. */
package b.f.b.a.k;

public interface c<T> {
    /** onComplete(task) */
    void a(g_2<T> task);
}
