/*
 * Defines integer codes for the menu's expand, collapse, select and exit animation stages; source
 * retention means the annotation itself is dropped at compile time.
 */
package com.belsarex.birthmonthpersonality;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MenuState {
    int EXPAND_ANIMATION_STARTED = 1;
    int EXPANDED = 2;
    int COLLAPSE_ANIMATION_STARTED = 3;
    int COLLAPSED = 4;
    int SELECT_ANIMATION_STARTED = 5;
    int SELECT_ANIMATION_FINISHED = 6;
    int EXIT_ANIMATION_STARTED = 7;
    int EXIT_ANIMATION_FINISHED = 8;
}
