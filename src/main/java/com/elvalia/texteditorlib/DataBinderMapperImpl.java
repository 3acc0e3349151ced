/*
 * Resolves data binding objects for the text editor module's 21 layouts. A static table turns a
 * layout resource id into a local index from 1 to 21. The single-view getDataBinder switches on
 * that index, checks that the root view's tag is the exact "layout/<name>_0" string for that
 * layout, and builds the matching binding class. Layout ids not in the table give null. The table
 * is filled once in the static initializer before any lookup can run.
 */
package com.elvalia.texteditorlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import editorres.Layouts;

import editorbinding.FragmentMainTextEditorBindingImpl;
import editorbinding.FragmentTextEdittorBindingImpl;
import editorbinding.ItemColorBackgroundSelectionBindingImpl;
import editorbinding.ItemColorFontSelectionBindingImpl;
import editorbinding.ItemColorStrokeSelectionBindingImpl;
import editorbinding.ItemFontBindingImpl;
import editorbinding.ItemPresetBindingImpl;
import editorbinding.ItemShadowColorBindingImpl;
import editorbinding.ViewAddTextControllerBindingImpl;
import editorbinding.ViewAlignmentControllerBindingImpl;
import editorbinding.ViewColorBackgroundControllerBindingImpl;
import editorbinding.ViewColorControllerBindingImpl;
import editorbinding.ViewColorFontControllerBindingImpl;
import editorbinding.ViewColorStrokeControllerBindingImpl;
import editorbinding.ViewFontSelectionViewBindingImpl;
import editorbinding.ViewPresetSelectionViewBindingImpl;
import editorbinding.ViewShadowAdjustControllerBindingImpl;
import editorbinding.ViewShadowColorSelectionBindingImpl;
import editorbinding.ViewShadowControllerBindingImpl;
import editorbinding.ViewShadowPositionControllerBindingImpl;
import editorbinding.ViewTextControllerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 21 equals the number of entries put below. Local indices start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 can stand for "unknown layout".
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(21);

  // Maps layout resource ids to the local binding index used below.
  static {
    // Each value is the case label below that builds that layout's binding; changing a number here
    // requires changing the matching case.
    layoutIdLookup.put(Layouts.fragment_main_text_editor, 1);
    layoutIdLookup.put(Layouts.fragment_text_edittor, 2);
    layoutIdLookup.put(Layouts.item_color_background_selection, 3);
    layoutIdLookup.put(Layouts.item_color_font_selection, 4);
    layoutIdLookup.put(Layouts.item_color_stroke_selection, 5);
    layoutIdLookup.put(Layouts.item_font, 6);
    layoutIdLookup.put(Layouts.item_preset, 7);
    layoutIdLookup.put(Layouts.item_shadow_color, 8);
    layoutIdLookup.put(Layouts.view_add_text_controller, 9);
    layoutIdLookup.put(Layouts.view_alignment_controller, 10);
    layoutIdLookup.put(Layouts.view_color_background_controller, 11);
    layoutIdLookup.put(Layouts.view_color_controller, 12);
    layoutIdLookup.put(Layouts.view_color_font_controller, 13);
    layoutIdLookup.put(Layouts.view_color_stroke_controller, 14);
    layoutIdLookup.put(Layouts.view_font_selection_view, 15);
    layoutIdLookup.put(Layouts.view_preset_selection_view, 16);
    layoutIdLookup.put(Layouts.view_shadow_adjust_controller, 17);
    layoutIdLookup.put(Layouts.view_shadow_color_selection, 18);
    layoutIdLookup.put(Layouts.view_shadow_controller, 19);
    layoutIdLookup.put(Layouts.view_shadow_position_controller, 20);
    layoutIdLookup.put(Layouts.view_text_controller, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added: the androidx base adapters mapper and five from
    // other modules, so the layouts those modules define can also be resolved by the data binding
    // framework.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.fontslib.DataBinderMapperImpl());
    result.add(new net.elvalia.marketlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads back as 0, which skips the whole block and ends at
    // the null return. For example, Layouts.item_font gives 6, while an id from another module
    // gives 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag fails
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. Trace: Layouts.item_font gives
      // index 6, and tag "layout/item_font_0" builds ItemFontBindingImpl; a tag of
      // "layout/item_font_1" or any other value throws IllegalArgumentException naming the layout
      // and quoting the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/fragment_main_text_editor_0".equals(tag)) {
            return new FragmentMainTextEditorBindingImpl(component, view);
          }
          // The received tag is joined by string concatenation, so a non-String tag shows up in
          // its toString form.
          throw new IllegalArgumentException("The tag for fragment_main_text_editor is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_text_edittor_0".equals(tag)) {
            return new FragmentTextEdittorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_edittor is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_color_background_selection_0".equals(tag)) {
            return new ItemColorBackgroundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_background_selection is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_color_font_selection_0".equals(tag)) {
            return new ItemColorFontSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_font_selection is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_color_stroke_selection_0".equals(tag)) {
            return new ItemColorStrokeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_stroke_selection is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_preset_0".equals(tag)) {
            return new ItemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_shadow_color_0".equals(tag)) {
            return new ItemShadowColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/view_add_text_controller_0".equals(tag)) {
            return new ViewAddTextControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_text_controller is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_alignment_controller_0".equals(tag)) {
            return new ViewAlignmentControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alignment_controller is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/view_color_background_controller_0".equals(tag)) {
            return new ViewColorBackgroundControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_background_controller is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_color_controller_0".equals(tag)) {
            return new ViewColorControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_controller is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/view_color_font_controller_0".equals(tag)) {
            return new ViewColorFontControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_font_controller is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/view_color_stroke_controller_0".equals(tag)) {
            return new ViewColorStrokeControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_stroke_controller is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/view_font_selection_view_0".equals(tag)) {
            return new ViewFontSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_font_selection_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/view_preset_selection_view_0".equals(tag)) {
            return new ViewPresetSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preset_selection_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/view_shadow_adjust_controller_0".equals(tag)) {
            return new ViewShadowAdjustControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_adjust_controller is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/view_shadow_color_selection_0".equals(tag)) {
            return new ViewShadowColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_color_selection is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_shadow_controller_0".equals(tag)) {
            return new ViewShadowControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_controller is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_shadow_position_controller_0".equals(tag)) {
            return new ViewShadowPositionControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_position_controller is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_text_controller_0".equals(tag)) {
            return new ViewTextControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_controller is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, every index 1 to 21 returns a binding or throws in the
    // switch, so only unknown layout ids get here.
    return null;
  }

  // No multi-view layouts here; only the root tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layout reads 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding, even for
    // a known layout with a tagged root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper turns no tag back into a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id; no binding-variable names are supplied here.
    return null;
  }
}
