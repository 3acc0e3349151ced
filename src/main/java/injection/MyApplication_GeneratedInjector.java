/*
 * ApplicationC implements this to inject MyApplication's members.
 */
package injection;

import photo.editor.collage.maker.photoeditor.MyApplication;

public interface MyApplication_GeneratedInjector {
    void injectMyApplication(MyApplication myApplication);
}
