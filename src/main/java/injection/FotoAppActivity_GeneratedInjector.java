/*
 * ActivityC implements this to inject FotoAppActivity's members.
 */
package injection;

import photo.editor.collage.maker.photoeditor.FotoAppActivity;

public interface FotoAppActivity_GeneratedInjector {
    void injectFotoAppActivity(FotoAppActivity fotoAppActivity);
}
