/* Stand-in for the Tasks library's Task under its obfuscated name, handed on to play-services-tasks' Task. */
package b.f.b.a.k;

import com.google.android.gms.tasks.Task;

public class g_2<T> {
    private final Task<?> task;

    public g_2(Task<?> task) {
        this.task = task;
    }

    /** isSuccessful() */
    public boolean d() {
        return task.isSuccessful();
    }

    /** addOnCompleteListener(listener): called on the main thread once the task is done. */
    public g_2<T> a(c<T> listener) {
        task.addOnCompleteListener(done -> listener.a(this));
        return this;
    }
}
