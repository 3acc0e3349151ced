/*
 * FragmentC implements this; Hilt_ShareFragment casts its component here to inject.
 */
package injection;

import com.elvalia.toonartlib.ui.share.ShareFragment;

public interface ShareFragment_GeneratedInjector {
    void injectShareFragment(ShareFragment shareFragment);
}
