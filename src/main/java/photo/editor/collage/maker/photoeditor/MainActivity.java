package photo.editor.collage.maker.photoeditor;

public final class MainActivity extends Hilt_MainActivity {

    /**
     * The parent class receives FotoAppActivity as its main activity class.
     */
    @Override
    public Class<?> getMainActivityClass() {
        return FotoAppActivity.class;
    }
}
