package com.belsarex.birthmonthpersonality;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * One button of a CircleMenu, with its word on it.
 */
public class CircleMenuButton extends Button {

    public CircleMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
