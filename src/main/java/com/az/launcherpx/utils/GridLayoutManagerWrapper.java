package com.az.launcherpx.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager the launcher's lists use.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    /**
     * Every argument goes straight through; spanCount is the number of columns, or of rows when
     * the orientation is horizontal.
     */
    public GridLayoutManagerWrapper(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
