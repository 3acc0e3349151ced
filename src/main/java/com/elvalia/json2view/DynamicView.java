package com.elvalia.json2view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import photo.editor.collage.maker.photoeditor.R;

/**
 * Creates views from a JSON layout: {"widget": "LinearLayout", "properties": [...], "views": [...]}.
 * A widget is a class name, or a simple name in android.widget.
 */
public final class DynamicView {
    /** Where a view keeps its properties until its parent is known; read and cleared by the caller for the root. */
    public static final int INTERNAL_TAG_ID = R.animator.design_appbar_state_list_animator;

    /**
     * Builds the view and its children; each child's properties are applied in its parent, and
     * [ids] gets each "id" property's generated view id.
     */
    public static View createView(Context context, JSONObject json, ViewGroup parent, HashMap<String, Integer> ids) {
        try {
            String widget = json.getString("widget");
            Class<?> type = Class.forName(widget.contains(".") ? widget : "android.widget." + widget);
            View view = (View) type.getConstructor(Context.class).newInstance(context);
            List<DynamicProperty> properties = new ArrayList<>();
            JSONArray array = json.optJSONArray("properties");
            for (int i = 0; array != null && i < array.length(); i++) {
                properties.add(new DynamicProperty(array.getJSONObject(i)));
            }
            view.setTag(INTERNAL_TAG_ID, properties);
            JSONArray children = json.optJSONArray("views");
            if (view instanceof ViewGroup && children != null) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < children.length(); i++) {
                    View child = createView(context, children.getJSONObject(i), group, ids);
                    if (child == null) continue;
                    group.addView(child);
                    DynamicHelper.applyProperties(child, (List<DynamicProperty>) child.getTag(INTERNAL_TAG_ID), group, ids);
                    child.setTag(INTERNAL_TAG_ID, null);
                }
            }
            return view;
        } catch (Exception e) {
            Log.e("Json2View", "Could not create the view", e);
            return null;
        }
    }
}
