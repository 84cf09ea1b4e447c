/*
 * A ViewGroup that puts a centre Button in the middle and spreads every other child evenly on a
 * circle around it, starting at the top and going clockwise. The constructor adds the centre, so
 * it is child 0 and comes before the children inflated from XML. Tapping the centre flips the
 * state through setState. setState shows or hides all other children, and it tells the state
 * listener only when the state really changes.
 */
package com.belsarex.birthmonthpersonality;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Lays its CircleMenuButton children out on a circle around a centre toggle. It starts collapsed;
 * tapping the centre shows the buttons or hides them again, and tapping a button hands it to the
 * item click listener.
 */
public class CircleMenu extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(CircleMenuButton menuButton);
    }

    public interface OnStateUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final Button centre;
    @MenuState
    private int state = MenuState.COLLAPSED;
    private OnItemClickListener onItemClickListener;
    private OnStateUpdateListener stateUpdateListener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        centre = new Button(context);
        centre.setText("Months");
        // The ternary reads state at click time, so each tap flips whatever the menu shows at that
        // moment.
        centre.setOnClickListener(v -> setState(state == MenuState.EXPANDED ? MenuState.COLLAPSED : MenuState.EXPANDED));
        addView(centre);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only CircleMenuButton children present when inflation ends get the item handler; a view
        // added later gets none, and its visibility is set only on the next setState.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CircleMenuButton) {
                getChildAt(i).setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((CircleMenuButton) v);
                    }
                });
            }
        }
        // Re-applying the starting COLLAPSED state hides the inflated buttons, and the state
        // listener does not fire because the state does not change.
        setState(state);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setStateUpdateListener(OnStateUpdateListener listener) {
        stateUpdateListener = listener;
    }

    private void setState(@MenuState int newState) {
        boolean expanded = newState == MenuState.EXPANDED;
        // The listener runs before the field is updated, so during its callback state still holds
        // the old value.
        if (stateUpdateListener != null && newState != state) {
            if (expanded) {
                stateUpdateListener.onMenuExpanded();
            } else {
                stateUpdateListener.onMenuCollapsed();
            }
        }
        state = newState;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != centre) {
                getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured UNSPECIFIED so each takes the size it wants; the menu itself takes
        // the parent's offered size unless that spec is UNSPECIFIED.
        measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2, buttons = getChildCount() - 1, n = 0;
        // The ring sits at three quarters of the shorter half-side: a 400 by 600 view gives cx
        // 200, cy 300 and radius 150.
        int radius = Math.min(cx, cy) * 3 / 4;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = cx, y = cy;
            if (child != centre) {
                // With 12 buttons, n = 0 gives -π/2, straight above the centre, and n = 3 gives 0,
                // to its right; screen y grows downward, so the order runs clockwise.
                double angle = 2 * Math.PI * n++ / buttons - Math.PI / 2;
                x += (int) (radius * Math.cos(angle));
                y += (int) (radius * Math.sin(angle));
            }
            int left = x - child.getMeasuredWidth() / 2, top = y - child.getMeasuredHeight() / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
