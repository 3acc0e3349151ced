/*
 * Stand-in for Firebase Remote Config under the obfuscated names SubscribeActivityNew calls,
 * handed on to the plain stand-in (stubs/com/google/firebase/remoteconfig): no remote values.
 */
package b.f.c.n;

import b.f.b.a.k.g_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class a {
    private static final a instance = new a();

    /** getInstance() */
    public static a c() {
        return instance;
    }

    /** setConfigSettings(settings) */
    public void a(b_2 settings) {
    }

    /** fetch(cacheExpirationSeconds) */
    public g_2<Void> a(long cacheExpirationSeconds) {
        return new g_2<>(FirebaseRemoteConfig.getInstance().fetchAndActivate());
    }

    /** getString(key) */
    public String c(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
