package com.elvalia.json2view;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import org.json.JSONObject;

/**
 * One property of a JSON layout: {"name": "textSize", "type": "dimen", "value": "16sp"}. Types
 * are string, dimen, color, integer, float, boolean, shape and ref.
 */
public class DynamicProperty {
    public final String name;
    public final String type;
    public final Object value;

    public DynamicProperty(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        type = jsonObject.optString("type").toLowerCase();
        value = jsonObject.opt("value");
    }

    /** The value as a boolean. */
    public boolean c() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(g());
    }

    /** The value as a color, from "#RRGGBB", "#AARRGGBB" or a number. */
    public int d() {
        return value instanceof Number ? ((Number) value).intValue() : Color.parseColor(g());
    }

    /** The value as a float; a dimension in pixels. */
    public float e() {
        if ("dimen".equals(type)) return toPixels(g());
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(g());
    }

    /** The value as an int: a dimension in pixels, a color, or a number. */
    public int f() {
        if ("dimen".equals(type)) return Math.round(toPixels(g()));
        if ("color".equals(type)) return d();
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(g());
    }

    /** The value as a string. */
    public String g() {
        return String.valueOf(value);
    }

    /** "16dp", "12sp" or "4px" in pixels; a bare number is pixels. */
    private static float toPixels(String dimension) {
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String number = dimension;
        if (dimension.endsWith("dp") || dimension.endsWith("sp") || dimension.endsWith("px")) {
            String suffix = dimension.substring(dimension.length() - 2);
            number = dimension.substring(0, dimension.length() - 2);
            unit = suffix.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP : suffix.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : unit;
        }
        return TypedValue.applyDimension(unit, Float.parseFloat(number.trim()), Resources.getSystem().getDisplayMetrics());
    }
}
