/*
 * Activity whose only work is to create itself through the base onCreate and then set
 * LayoutLibLayouts.layout_circle_8 as its content view.
 */
package com.elvalia.layoutlib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import lib.core.layoutlib.LayoutLibLayouts;

/**
 * Activity showing the image selection layout
 */
public class SelectImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutLibLayouts.layout_circle_8);
    }
}
