/*
 * ActivityC implements this to inject MainActivity's members.
 */
package injection;

import photo.editor.collage.maker.photoeditor.MainActivity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
