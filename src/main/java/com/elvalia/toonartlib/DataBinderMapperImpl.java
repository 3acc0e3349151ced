/*
 * Resolves data binding objects for the toon art module's 11 layouts. A static table turns a
 * layout resource id into a local index, and the single-view getDataBinder checks the root view's
 * "layout/<name>_0" tag before building that layout's binding class. Binding class names do not
 * always follow layout names, so the switch, not naming, decides which class a layout gets. Ids
 * outside the table give null.
 */
package com.elvalia.toonartlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.FaceCropBindingImpl;
import app.databinding.DialogFaceCropErrorBindingImpl;
import app.databinding.GalleryBinding;
import app.databinding.ItemSelectionItemBinding;
import app.databinding.DialogProcessingErrorBindingImpl;
import app.databinding.ShareBinding;
import app.databinding.ActivityToonArtMainBindingImpl;
import app.databinding.ToonArtEditBinding;
import app.databinding.ToonArtSelectionBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 11 matches the entries below; local indices start at 1 because a missing key reads
   * back as 0.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(11);

  // Maps layout resource ids to the local binding index used below.
  static {
    layoutIdLookup.put(LayoutRes.activity_toon_art_main_lib, 1);
    layoutIdLookup.put(LayoutRes.dialog_face_crop_error_lib, 2);
    layoutIdLookup.put(LayoutRes.dialog_processing_error_lib, 3);
    layoutIdLookup.put(LayoutRes.edit_dialog_discard_changed_lib, 4);
    layoutIdLookup.put(LayoutRes.fragment_face_crop_lib, 5);
    layoutIdLookup.put(LayoutRes.fragment_media_selection_lib, 6);
    layoutIdLookup.put(LayoutRes.fragment_share_lib, 7);
    layoutIdLookup.put(LayoutRes.fragment_toonart_edit_lib, 8);
    layoutIdLookup.put(LayoutRes.item_toonart_lib, 9);
    layoutIdLookup.put(LayoutRes.view_toonart_selection_lib, 10);
    // Unlike the entries above, this key comes from R.layout rather than LayoutRes; its index 11
    // must stay in step with case 11 below.
    layoutIdLookup.put(R.layout.view_camera_gallery_navigator_lib, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the androidx base adapters mapper is listed, so this mapper adds no other module's
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table reads back as 0 and falls through to the null return; for
    // instance, LayoutRes.fragment_share_lib gives 7.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts need a tag; a missing tag throws a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: index 7 with tag "layout/fragment_share_lib_0" builds ShareBinding. Any other tag,
      // including a non-String object, fails the equals test on the literal and throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_toon_art_main_lib_0".equals(tag)) {
            return new ActivityToonArtMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toon_art_main_lib is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_face_crop_error_lib_0".equals(tag)) {
            return new DialogFaceCropErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_crop_error_lib is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_processing_error_lib_0".equals(tag)) {
            return new DialogProcessingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_processing_error_lib is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/edit_dialog_discard_changed_lib_0".equals(tag)) {
            // Layout edit_dialog_discard_changed_lib is bound by ConfirmDialogBindingImpl; only
            // this case fixes that pairing.
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_dialog_discard_changed_lib is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_face_crop_lib_0".equals(tag)) {
            return new FaceCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_crop_lib is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_media_selection_lib_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_selection_lib is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_share_lib_0".equals(tag)) {
            return new ShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_lib is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_toonart_edit_lib_0".equals(tag)) {
            return new ToonArtEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toonart_edit_lib is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_toonart_lib_0".equals(tag)) {
            return new ItemSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toonart_lib is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_toonart_selection_lib_0".equals(tag)) {
            return new ToonArtSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toonart_selection_lib is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/view_camera_gallery_navigator_lib_0".equals(tag)) {
            // This binding is named by its full package path rather than by an import.
            return new databinding.ViewCameraGalleryNavigatorLibBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_camera_gallery_navigator_lib is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, every index 1 to 11 returns or throws in the switch, so only
    // unknown layouts get here.
    return null;
  }

  // No multi-view layouts here; only the root tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No path returns a binding; this overload either throws for an untagged known root or gives
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, so this mapper resolves no layout id from a tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
