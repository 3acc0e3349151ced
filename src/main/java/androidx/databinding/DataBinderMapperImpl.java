package androidx.databinding;

/** The root mapper DataBindingUtil creates by name; the data-binding compiler writes it per app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new photo.editor.collage.maker.photoeditor.DataBinderMapperImpl());
    }
}
