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
    public boolean getValueBoolean() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getValueString());
    }

    /** The value as a color, from "#RRGGBB", "#AARRGGBB" or a number. */
    public int getValueColor() {
        return value instanceof Number ? ((Number) value).intValue() : Color.parseColor(getValueString());
    }

    /** The value as a float; a dimension in pixels. */
    public float getValueFloat() {
        if ("dimen".equals(type)) return toPixels(getValueString());
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(getValueString());
    }

    /** The value as an int: a dimension in pixels, a color, or a number. */
    public int getValueInt() {
        if ("dimen".equals(type)) return Math.round(toPixels(getValueString()));
        if ("color".equals(type)) return getValueColor();
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(getValueString());
    }

    /** The value as a string. */
    public String getValueString() {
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
