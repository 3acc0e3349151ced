/*
 * FragmentC implements this; Hilt_ToonArtEditFragment casts its component here to inject.
 */
package injection;

import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment;

public interface ToonArtEditFragment_GeneratedInjector {
    void injectToonArtEditFragment(ToonArtEditFragment toonArtEditFragment);
}
