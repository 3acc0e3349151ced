/*
 * Turns the parsed property list of a JSON-built view into real view state, and later links views
 * to fields of a holder object. applyProperties runs for each child after it has been added to its
 * parent. It builds layout params that suit the parent's type and records each JSON id against a
 * generated view id in the shared map. bindViews reads that same map, so it must run after all
 * properties have been applied. size turns width and height keywords or dimensions into layout
 * values.
 */
package com.elvalia.json2view;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/** Applies a JSON layout's properties to its views, and binds the views to a holder's fields. */
public final class DynamicHelper {
    /**
     * Sets the view's properties; its layout params are made for [parent] (none for the root).
     * Each "id" gets a generated view id, recorded in [ids] under the JSON id.
     */
    public static void applyProperties(View view, List<DynamicProperty> properties, ViewGroup parent, HashMap<String, Integer> ids) {
        if (properties == null) return;
        // A LinearLayout parent needs its own params type; any other parent, or a null one, gets
        // plain margin params. Both start at wrap_content, which stays if no width or height is
        // given.
        ViewGroup.MarginLayoutParams params = parent instanceof LinearLayout
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (DynamicProperty property : properties) {
            // Names are matched in lower case, so "layout_marginTop" and "textSize" reach these
            // cases; an unknown name is ignored.
            switch (property.name.toLowerCase()) {
                case "id":
                    // A repeated JSON id overwrites the map entry, so later lookups find the last
                    // view given that id.
                    int id = View.generateViewId();
                    ids.put(property.getValueString(), id);
                    view.setId(id);
                    break;
                case "layout_width":
                    params.width = size(property);
                    break;
                case "layout_height":
                    params.height = size(property);
                    break;
                case "layout_margintop":
                    // Only the top margin is read; the other margins stay 0.
                    params.topMargin = property.getValueInt();
                    break;
                case "padding":
                    int padding = property.getValueInt();
                    view.setPadding(padding, padding, padding, padding);
                    break;
                case "background":
                    // A "shape" value is a JSON object handed to DynamicShape; any other type is
                    // read as a color.
                    if ("shape".equals(property.type)) {
                        view.setBackground(DynamicShape.toDrawable((JSONObject) property.value));
                    } else {
                        view.setBackgroundColor(property.getValueColor());
                    }
                    break;
                case "orientation":
                    ((LinearLayout) view).setOrientation("horizontal".equals(property.getValueString()) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    break;
                case "text":
                    ((TextView) view).setText(property.getValueString());
                    break;
                case "textcolor":
                    ((TextView) view).setTextColor(property.getValueColor());
                    break;
                case "textsize":
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, property.getValueFloat());
                    break;
            }
        }
        // Params are set after the loop, so the order of the layout properties in the JSON does
        // not matter.
        view.setLayoutParams(params);
    }

    /** Sets each field marked with {@link DynamicViewId} to the view with that JSON id under [root]. */
    public static void bindViews(Object holder, View root, HashMap<String, Integer> ids) {
        // getFields returns only public fields, inherited ones included, so a non-public annotated
        // field is never bound.
        for (Field field : holder.getClass().getFields()) {
            DynamicViewId binding = field.getAnnotation(DynamicViewId.class);
            // A field without the annotation, or whose JSON id was never recorded, is skipped.
            Integer id = binding == null ? null : ids.get(binding.id());
            if (id == null) continue;
            try {
                field.set(holder, root.findViewById(id));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.e("Json2View", "Could not bind " + binding.id(), e);
            }
        }
    }

    private static int size(DynamicProperty property) {
        String value = property.getValueString();
        // For example, "match_parent" gives MATCH_PARENT, while "24dp" falls through to
        // getValueInt, which converts it to pixels only when the type is "dimen".
        if (value.equals("match_parent") || value.equals("fill_parent")) return ViewGroup.LayoutParams.MATCH_PARENT;
        if (value.equals("wrap_content")) return ViewGroup.LayoutParams.WRAP_CONTENT;
        return property.getValueInt();
    }
}
