/*
 * Routes toonify deep links to ToonArtMainActivity and passes every other deep link result to the
 * parent activity's handling.
 */
package photo.editor.collage.maker.photoeditor;

import android.content.Intent;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.toonartlib.ToonArtMainActivity;

public final class FotoAppActivity extends Hilt_FotoAppActivity {

    @Override
    public void handleDeepLinkResult(DeepLinkResult deepLinkResult) {

        if (deepLinkResult instanceof DeepLinkResult.ToonifyDeepLinkData) {
            // Returns right after starting it, so the parent handler never sees this result.
            startActivity(new Intent(this, ToonArtMainActivity.class));
            return;
        }

        super.handleDeepLinkResult(deepLinkResult);
    }
}
