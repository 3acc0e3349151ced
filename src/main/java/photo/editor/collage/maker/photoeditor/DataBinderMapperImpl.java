/*
 * Lists six library binding mappers for data binding to consult and declares no layouts of its
 * own, so lookups answered by this mapper itself find nothing. The getDataBinder overloads only
 * check that a matching view carries a tag, then return null.
 */
package photo.editor.collage.maker.photoeditor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Starts empty, and SparseIntArray.get returns 0 for absent keys, so localizedLayoutId is 0
     * and both tag checks are skipped while it stays empty.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 36 only preallocates storage; six mappers are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
        result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
        result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
        result.add(new com.elvalia.rewardedandplusuilib.DataBinderMapperImpl());
        result.add(new com.elvalia.toonartlib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag, meaning no layout of this module matches it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
