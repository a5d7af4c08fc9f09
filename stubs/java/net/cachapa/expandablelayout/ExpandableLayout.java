/*
 * Stand-in for net.cachapa ExpandableLayout, which no registry here serves: a FrameLayout that
 * shows (expanded) or hides (collapsed) its content at once and reports each change.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int state = State.COLLAPSED;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores el_expanded, so it always starts collapsed.
        setVisibility(GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    /**
     * The library animates through EXPANDING or COLLAPSING fractions; this stub jumps straight to
     * 0 or 1.
     */
    public void setExpanded(boolean expand) {
        state = expand ? State.EXPANDED : State.COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
        if (listener != null) {
            listener.onExpansionUpdate(expand ? 1f : 0f, state);
        }
    }
}
