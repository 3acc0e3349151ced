package photo.editor.collage.maker.photoeditor;

/** The application: Hilt_MyApplication builds the component, PhotoLibApplication starts the libraries. */
public final class MyApplication extends Hilt_MyApplication {
}
