package com.cyneren.bakriddpmaker.bindu.gous;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Lists its adapter's views in a horizontal row.
 */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
