/*
 * FragmentC implements this, forwarding inject to injectProcessErrorDialog.
 */
package injection;

import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialog;

public interface ProcessErrorDialogInjector {
    void inject(ProcessErrorDialog dialog);
}
