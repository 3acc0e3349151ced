/*
 * Acts as the fragment component, implementing each fragment's injector interface and the fragment
 * view-model entry point, so a fragment base can cast the component to the interface it needs. The
 * three inject overloads only forward to the abstract inject methods, which do the member
 * injection.
 */
package injection;

import com.elvalia.toonartlib.process.errordialog.ProcessErrorDialog;
import com.elvalia.toonartlib.selection.MediaSelectionFragment;
import com.elvalia.toonartlib.selection.MediaSelectionInjector;
import com.elvalia.toonartlib.ui.facecrop.FaceCropFragment;
import com.elvalia.toonartlib.ui.facecrop.FaceCropInjector;
import com.elvalia.toonartlib.ui.share.ShareFragment;
import com.elvalia.toonartlib.ui.toonart.edit.ToonArtEditFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment component: each Hilt_ fragment base casts it to its injector and calls inject.
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, MediaSelectionInjector, FaceCropInjector,
        ProcessErrorDialogInjector, ToonArtEditFragment_GeneratedInjector, ShareFragment_GeneratedInjector {

    /**
     * Abstract; the concrete component supplies the member injection these forwarders call.
     */
    public abstract void injectFaceCropFragment(FaceCropFragment fragment);

    public abstract void injectMediaSelectionFragment(MediaSelectionFragment fragment);

    public abstract void injectProcessErrorDialog(ProcessErrorDialog dialog);

    /**
     * Java picks this overload by the argument's static type; it satisfies the inject method of an
     * implemented injector interface.
     */
    @Override
    public void inject(MediaSelectionFragment fragment) {
        injectMediaSelectionFragment(fragment);
    }

    @Override
    public void inject(FaceCropFragment fragment) {
        injectFaceCropFragment(fragment);
    }

    /**
     * Satisfies ProcessErrorDialogInjector, whose single inject method takes the dialog.
     */
    @Override
    public void inject(ProcessErrorDialog dialog) {
        injectProcessErrorDialog(dialog);
    }
}
