/*
 * Parses a JSON shape description into a DynamicShape and turns it into an Android Drawable
 * through DrawableBuilder. The constructor reads seven groups in turn: shape, size, stroke, solid,
 * corners, gradient and padding. Each group has its own try, so a missing or malformed group falls
 * back to its default without touching the others. Array groups hold objects that carry a "name"
 * and a value, read through DynamicProperty. toDrawable copies the parsed fields into the
 * builder's properties, then builds either a single GradientDrawable or, before Lollipop with
 * state colors set, a StateListDrawable, and returns the builder's wrapped result.
 */
package com.elvalia.json2view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;

import com.elvalia.json2view.drawabletoolbox.DrawableBuilder;
import com.elvalia.json2view.drawabletoolbox.DrawableProperties;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import compat.graphics.drawable.stroke.StrokeCompat;

/**
 * One parsed shape. toDrawable reads size, stroke, gradient and corners without null checks,
 * relying on the constructor to fill each group either inside its try or in its catch.
 */
public class DynamicShape {
    public SHAPE_TYPE shapeType;
    public Size size;
    public Stroke stroke;
    /**
     * Fill color from the single "solid" object, not an array; it is 0 when that object is absent
     * or cannot be read.
     */
    public int solidColor;
    public Corners corners;
    public Gradient gradient;
    public Padding padding;

    /**
     * The org.json getters throw when a key is missing or has the wrong type, so the catch
     * branches, not null checks, supply the defaults for absent groups.
     */
    public DynamicShape (final JSONObject jsonObject) {
        try {
            // Locale.ENGLISH keeps the case mapping independent of the device locale, so "oval"
            // becomes OVAL; a missing or unknown name falls back to RECTANGLE.
            shapeType = SHAPE_TYPE.valueOf (jsonObject.getString ("shape").toUpperCase (Locale.ENGLISH));
        } catch (Exception e) {
            shapeType = SHAPE_TYPE.RECTANGLE;
        }

        try {
            // An exception from any entry in the loop also lands in the catch, which replaces the
            // partly filled Size with a fresh one; a valid width followed by an entry without
            // "name" ends as width -1, height -1.
            JSONArray jsonArray = jsonObject.getJSONArray ("size");
            if (jsonArray != null) {
                size = new Size ();
                for (int i = 0; i < jsonArray.length (); i++) {
                    JSONObject temp = jsonArray.getJSONObject (i);
                    String name = temp.getString ("name").toLowerCase ();
                    DynamicProperty property = new DynamicProperty (temp);
                    int valuePX = property.getValueInt();
                    // Names other than width and height are ignored, and a repeated name
                    // overwrites the earlier value.
                    switch (name) {
                        case "width":
                            size.width = valuePX;
                            break;
                        case "height":
                            size.height = valuePX;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            size = new Size ();
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray ("stroke");
            if (jsonArray != null) {
                stroke = new Stroke ();
                for (int i = 0; i < jsonArray.length (); i++) {
                    JSONObject temp = jsonArray.getJSONObject (i);
                    String name = temp.getString ("name").toLowerCase ();
                    DynamicProperty property = new DynamicProperty (temp);
                    int valuePX = property.getValueInt();
                    switch (name) {
                        case "width":
                            stroke.width = valuePX;
                            break;
                        case "color":
                            stroke.color = valuePX;
                            break;
                        case "dashwidth":
                            stroke.dashWidth = valuePX;
                            break;
                        case "dashgap":
                            stroke.dashGap = valuePX;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            stroke = new Stroke ();
        }

        try {
            JSONObject temp = jsonObject.getJSONObject ("solid");
            if (temp != null) {
                DynamicProperty property = new DynamicProperty (temp);
                solidColor = property.getValueColor();
            }
        } catch (Exception e) {
            solidColor = 0;
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray ("corners");
            if (jsonArray != null) {
                corners = new Corners ();
                for (int i = 0; i < jsonArray.length (); i++) {
                    JSONObject temp = jsonArray.getJSONObject (i);
                    // Unlike the other groups, the name is not lowercased, so matching is
                    // case-sensitive: "topRightRadius" is applied and "toprightradius" is ignored.
                    String name = temp.getString ("name");
                    DynamicProperty property = new DynamicProperty (temp);
                    int valuePX = property.getValueInt();
                    switch (name) {
                        case "radius":
                            corners.radius = valuePX;
                            break;
                        case "topRightRadius":
                            corners.topRightRadius = valuePX;
                            break;
                        case "bottomRightRadius":
                            corners.bottomRightRadius = valuePX;
                            break;
                        case "topLeftRadius":
                            corners.topLeftRadius = valuePX;
                            break;
                        case "bottomLeftRadius":
                            corners.bottomLeftRadius = valuePX;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            corners = new Corners ();
        }
        try {
            JSONArray jsonArray = jsonObject.getJSONArray ("gradient");
            if (jsonArray != null) {
                // The mere presence of a "gradient" array enables the gradient, even when the
                // array is empty.
                gradient = new Gradient (true);
                for (int i = 0; i < jsonArray.length (); i++) {
                    JSONObject temp = jsonArray.getJSONObject (i);
                    String name = temp.getString ("name").toLowerCase ();
                    DynamicProperty property = new DynamicProperty (temp);
                    switch (name) {
                        case "angle":
                            gradient.angle = property.getValueInt();
                            break;
                        case "centercolor":
                            gradient.centerColor = property.getValueInt();
                            break;
                        case "centerx":
                            gradient.centerX = property.getValueFloat();
                            break;
                        case "centery":
                            gradient.centerY = property.getValueFloat();
                            break;
                        case "endcolor":
                            gradient.endColor = property.getValueColor();
                            break;
                        case "startcolor":
                            gradient.startColor = property.getValueInt();
                            break;
                        case "type":
                            // valueOf throws for a name outside LINEAR, RADIAL and SWEEP, which
                            // sends the whole group to the catch and disables the gradient,
                            // dropping every entry read before it.
                            gradient.type = GRADIENT_TYPE.valueOf (property
                                    .getValueString().toUpperCase (Locale.ENGLISH));
                            break;
                        case "uselevel":
                            gradient.useLevel = property.getValueBoolean();
                            break;
                        case "gradientradius":
                            gradient.gradientRadius = property.getValueFloat();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            gradient = new Gradient (false);
        }
        try {
            JSONArray jsonArray = jsonObject.getJSONArray ("padding");
            if (jsonArray != null) {
                padding = new Padding ();
                for (int i = 0; i < jsonArray.length (); i++) {
                    JSONObject temp = jsonArray.getJSONObject (i);
                    String name = temp.getString ("name").toLowerCase ();
                    DynamicProperty property = new DynamicProperty (temp);
                    int valuePX = property.getValueInt();
                    switch (name) {
                        case "left":
                            padding.setLeft (valuePX);
                            break;
                        case "top":
                            padding.setTop (valuePX);
                            break;
                        case "right":
                            padding.setRight (valuePX);
                            break;
                        case "bottom":
                            padding.setBottom (valuePX);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            padding = new Padding ();
        }

    }


    public class Stroke {
        public int width;
        public int color=0;
        public int dashWidth;
        public int dashGap;
    }

    public class Size {
        /**
         * -1 marks a dimension the JSON did not give, and it is copied into the builder properties
         * as is.
         */
        public int width=-1;
        public int height=-1;
    }

    public class Corners {
        public int radius;
        public int topRightRadius;
        public int bottomRightRadius;
        public int topLeftRadius;
        public int bottomLeftRadius;
    }

    public class Padding {
        public void setLeft (final int px) {

        }

        public void setTop (final int px) {

        }

        public void setRight (final int px) {

        }

        public void setBottom (final int px) {

        }
    }


    public class Gradient {
        public boolean enabled;
        public int angle;
        public int centerColor;
        public float centerX;
        public float centerY;
        public int endColor;
        public int startColor;
        /**
         * Stays RADIAL unless a "type" entry names another value.
         */
        public GRADIENT_TYPE type = GRADIENT_TYPE.RADIAL;
        public boolean useLevel;
        public float gradientRadius;

        /**
         * The flag alone decides whether toDrawable asks the builder for a gradient; the
         * constructor sets it true when the array is read and false when the group fails.
         */
        public Gradient (boolean enableGradient) {
            this.enabled = enableGradient;
        }
    }

    /*
        The type of shape, this can be rectangle, oval, line or ring.
     */
    public enum SHAPE_TYPE {
        /**
         * The numbers follow GradientDrawable's shape constants, and the declaration order differs
         * from them, so code must use value, not ordinal(): OVAL has ordinal 2 but value 1.
         */
        RECTANGLE (0),LINE (2),OVAL (1),RING (3);
        public  int value;
        SHAPE_TYPE (final int value) {
            this.value = value;
        }
    }
    /*

     The type of gradient used in the shape, this can take the value linear,radial or sweep.
     */
    public enum GRADIENT_TYPE {
        /**
         * The numbers match GradientDrawable's LINEAR_GRADIENT, RADIAL_GRADIENT and SWEEP_GRADIENT
         * constants.
         */
        LINEAR (0),RADIAL (1),SWEEP (2);

        public  int value;
        GRADIENT_TYPE (final int value) {
            this.value = value;
        }
    }

    /**
     * Builds a fresh DynamicShape and a fresh DrawableBuilder per call, so the builder's
     * state-color fields are only what its own construction leaves in them.
     */
    public static Drawable toDrawable (final JSONObject jsonObject) {

        DynamicShape shape = new DynamicShape (jsonObject);

        DrawableBuilder builder = new DrawableBuilder ();
        DrawableProperties properties = builder.properties;
        // Passes the enum's value field, the platform shape constant, rather than its position in
        // the enum.
        properties.shape = shape.shapeType.value;
        properties.width = shape.size.width;
        properties.height = shape.size.height;
        properties.strokeWidth = shape.stroke.width;
        properties.strokeColor = shape.stroke.color;
        properties.dashGap = shape.stroke.dashGap;
        properties.dashWidth = shape.stroke.dashWidth;
        properties.solidColor = shape.solidColor;
        properties.useGradient = shape.gradient.enabled;
        properties.angle = shape.gradient.angle;
        properties.centerColor = shape.gradient.centerColor;
        // An absent centerColor stays 0, and the gradient then runs from start to end color alone.
        properties.useCenterColor = shape.gradient.centerColor != 0;
        properties.centerX = shape.gradient.centerX;
        properties.centerY = shape.gradient.centerY;
        properties.endColor = shape.gradient.endColor;
        properties.startColor = shape.gradient.startColor;
        properties.gradientType = shape.gradient.type.value;
        properties.useLevelForGradient = shape.gradient.useLevel;
        // A zero or negative radius is not copied, so the properties keep their own default
        // gradient radius.
        if (shape.gradient.gradientRadius > 0) {
            properties.gradientRadius = shape.gradient.gradientRadius;
        }
        // A nonzero uniform radius wins over the per-corner values: radius 8 with topLeftRadius 4
        // gives all four corners 8. Per-corner radii apply only when radius is 0.
        if (shape.corners.radius != 0) {
            properties.setCornerRadius (shape.corners.radius);
        } else {
            properties.bottomLeftRadius = shape.corners.bottomLeftRadius;
            properties.bottomRightRadius = shape.corners.bottomRightRadius;
            properties.topLeftRadius = shape.corners.topLeftRadius;
            properties.topRightRadius = shape.corners.topRightRadius;
        }

        // When the builder already holds a base drawable, it is wrapped and returned at once, and
        // none of the state handling below runs.
        Drawable baseDrawable = builder.baseDrawable;
        if (baseDrawable != null) {
            return builder.wrap (baseDrawable);
        }

        // Without ripple support the ripple color stands in for the pressed color
        if (builder.properties.useRipple && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // A ripple color set on the builder itself takes priority over the one in its
            // properties.
            Integer rippleColor = builder.rippleColor;
            if (rippleColor != null) {
                builder.pressedColor = rippleColor;
            } else {
                builder.pressedColor = builder.properties.rippleColor;
            }
        }

        // In the condition below, && binds tighter than ||, so the state list is needed when any
        // stroke state color is set, or when there is no gradient and any fill state color is set.
        Drawable drawable;
        // Before Lollipop the state colors need a StateListDrawable
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                && (builder.pressedStrokeColor != null || builder.disabledStrokeColor != null || builder.selectedStrokeColor != null
                || !builder.properties.useGradient
                && (builder.pressedColor != null || builder.disabledColor != null || builder.selectedColor != null))) {
            new ColorDrawable (0);

            // Each state drawable is created only when that state has a fill or a stroke color;
            // otherwise it stays null and no entry is added for it.
            GradientDrawable pressedDrawable;
            if (builder.pressedColor == null && builder.pressedStrokeColor == null) {
                pressedDrawable = null;
            } else {
                pressedDrawable = new GradientDrawable ();
                // Setup runs first so the state drawable gets the same shape, size, corners and
                // stroke as the default, and only the colors set afterwards differ.
                builder.setupGradientDrawable (pressedDrawable);
                if (builder.pressedColor != null) {
                    pressedDrawable.setColor (builder.pressedColor);
                }
                if (builder.pressedStrokeColor != null) {
                    StrokeCompat.setStrokeColor (pressedDrawable, builder.pressedStrokeColor);
                }
            }

            GradientDrawable disabledDrawable;
            if (builder.disabledColor == null && builder.disabledStrokeColor == null) {
                disabledDrawable = null;
            } else {
                disabledDrawable = new GradientDrawable ();
                builder.setupGradientDrawable (disabledDrawable);
                if (builder.disabledColor != null) {
                    disabledDrawable.setColor (builder.disabledColor);
                }
                if (builder.disabledStrokeColor != null) {
                    StrokeCompat.setStrokeColor (disabledDrawable, builder.disabledStrokeColor);
                }
            }

            GradientDrawable selectedDrawable = null;
            if (builder.selectedColor != null || builder.selectedStrokeColor != null) {
                selectedDrawable = new GradientDrawable ();
                builder.setupGradientDrawable (selectedDrawable);
                if (builder.selectedColor != null) {
                    selectedDrawable.setColor (builder.selectedColor);
                }
                if (builder.selectedStrokeColor != null) {
                    StrokeCompat.setStrokeColor (selectedDrawable, builder.selectedStrokeColor);
                }
            }

            GradientDrawable defaultDrawable = new GradientDrawable ();
            builder.setupGradientDrawable (defaultDrawable);
            // StateListDrawable picks the first entry whose states match, so the order of the
            // addState calls sets the priority: a view that is both pressed and selected shows the
            // pressed drawable.
            StateListDrawable stateListDrawable = new StateListDrawable ();
            drawable = stateListDrawable;
            if (pressedDrawable != null) {
                stateListDrawable.addState (new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (disabledDrawable != null) {
                // A negated attribute matches when the state is absent, so this entry applies
                // while the view is disabled.
                stateListDrawable.addState (new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
            if (selectedDrawable != null) {
                stateListDrawable.addState (new int[]{android.R.attr.state_selected}, selectedDrawable);
            }
            // The wildcard entry matches every state and is added last, so it serves only when no
            // earlier entry matched.
            stateListDrawable.addState (StateSet.WILD_CARD, defaultDrawable);
        } else {
            // On Lollipop and later, or with no state colors, one GradientDrawable configured from
            // the properties is used.
            GradientDrawable gradientDrawable = new GradientDrawable ();
            drawable = gradientDrawable;
            builder.setupGradientDrawable (gradientDrawable);
        }
        // Both branches pass through wrap, just as the base-drawable path does.
        return builder.wrap (drawable);
    }

}
