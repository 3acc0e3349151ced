/* Stand-in for FirebaseRemoteConfigSettings under its obfuscated name (see a.java). */
package b.f.c.n;

public class b_2 {
    public final boolean developerModeEnabled;

    b_2(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    /** FirebaseRemoteConfigSettings.Builder */
    public static class a {
        /** developer mode */
        public boolean a;

        /** build() */
        public b_2 a() {
            return new b_2(a);
        }
    }
}
