package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class AbstractActionBarView extends ViewGroup {
    public final Context context;
    public ActionMenuView actionMenuView;
    public ActionBarPresenter menuPresenter;
    public int contentHeight;
    public boolean touchConsumed;
    public boolean hoverConsumed;
    public ViewPropertyAnimatorCompat animation;
    public final AnimatorListener animatorListener = new AnimatorListener();

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses the popup theme when the theme defines one with a nonzero resource. Otherwise the
        // given context is kept as is.
        TypedValue outValue = new TypedValue();
        if (context.getTheme()
                .resolveAttribute(R.attr.actionBarPopupTheme, outValue, true)
                && outValue.resourceId != 0) {
            this.context = new ContextThemeWrapper(context, outValue.resourceId);
        } else {
            this.context = context;
        }
    }

    /**
     * For example, start 100 and increment 20 give 80 in RTL and 120 in LTR.
     */
    public static int offsetByDirection(int start, int increment,
                                           boolean isLayoutRtl) {
        return isLayoutRtl ? start - increment : start + increment;
    }

    public abstract void setContentHeight(int height);

    /**
     * Measures the width of the given child.
     *
     * @param child        The child to measure
     * @param availableWidth Available width for the child taking padding into account.
     * @param heightMeasureSpec MeasureSpec that applies to the height in this AbstractActionBarView.
     * @param margin         Amount subtracted from the available width besides the child's width.
     * @return The new available width for the next item taking the measured child view's width into
     * account.
     */
    public int measureChildWidth(View child, int availableWidth, int heightMeasureSpec,
                                    int margin) {
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
        child.measure(childWidthSpec, heightMeasureSpec);

        // Clamped at 0 so later children never get a negative width. Available 100, child 80 and
        // margin 30 give 0, not -10.
        return Math.max(0, availableWidth - child.getMeasuredWidth() - margin);
    }

    /**
     * Lays out the child horizontally, centered vertically in the container.
     *
     * @param child The child to layout
     * @param startX The x coordinate of the left (or right depending on isRtl) of the child
     *               with respect to the container
     * @param caret Top of the layout container
     * @param containerHeight Height of the layout container
     * @param isRtl Whether the child is laid out leftwards from startX
     * @return The child's width, negative when isRtl
     */
    public int layoutChildAndGetWidth(View child, int startX, int caret, int containerHeight, boolean isRtl) {
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();
        // Centers the child vertically, rounding down. Caret 10, container 48 and child 25 give a
        // top of 21.
        int childTop = caret + (containerHeight - childHeight) / 2;

        if (isRtl) {
            child.layout(startX - childWidth, childTop, startX, childTop + childHeight);
        } else {
            child.layout(startX, childTop, startX + childWidth, childTop + childHeight);
        }

        // Negative in RTL so the caller can add it to move leftward.
        return isRtl ? -childWidth : childWidth;
    }

    /**
     * The animation is returned unstarted. Any earlier one is canceled first, so its end callback
     * does not apply an old visibility.
     */
    public ViewPropertyAnimatorCompat animateVisibility(int visibility, long duration) {
        if (animation != null) {
            animation.cancel();
        }
        if (visibility == VISIBLE) {
            if (getVisibility() != VISIBLE) {
                // Starts from transparent only when hidden. An already visible view fades from its
                // current alpha.
                setAlpha(0f);
            }

            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(this);
            alpha.alpha(1.0f);
            alpha.setDuration(duration);
            alpha.setListener(animatorListener.init(alpha, visibility));
            return alpha;
        } else {
            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(this);
            alpha.alpha(0.0f);
            alpha.setDuration(duration);
            alpha.setListener(animatorListener.init(alpha, visibility));
            return alpha;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility != getVisibility()) {
            if (animation != null) {
                animation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public int getAnimatedVisibility() {
        // While an animation runs, this reports the target visibility rather than the current one.
        return animation != null ? animatorListener.visibility
                : getVisibility();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-reads the height because the new configuration can resolve the style to a different
        // dimension. It falls back to 0 when no height is set.
        final TypedArray a = getContext().obtainStyledAttributes(null,
                R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(a.getLayoutDimension(R.styleable.ActionBar_height, 0));
        a.recycle();

        if (menuPresenter != null) {
            menuPresenter.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Consumes every hover event, but stops passing a hover sequence to the default handling
     * once its enter event went unhandled.
     */
    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            // Reset any previous state
            hoverConsumed = false;
        }

        if (!hoverConsumed) {
            final boolean handled = super.onHoverEvent(ev);
            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                // The enter event wasn't handled, set to ignore the rest.
                hoverConsumed = true;
            }
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT
                || action == MotionEvent.ACTION_CANCEL) {
            // Reset ignore state
            hoverConsumed = false;
        }
        return true;
    }

    /**
     * Consumes every touch event, but stops passing a gesture to the default handling
     * once its down event went unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Reset any previous state
            touchConsumed = false;
        }

        if (!touchConsumed) {
            final boolean handled = super.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_DOWN && !handled) {
                // The down event wasn't handled, set to ignore the rest.
                touchConsumed = true;
            }
        }

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL) {
            // Reset ignore state
            touchConsumed = false;
        }
        return true;
    }

    public class AnimatorListener implements ViewPropertyAnimatorListener {
        public int visibility;
        // animation canceled
        public boolean canceled = false;

        @Override
        public void onAnimationCancel(View animation) {
            canceled = true;
        }

        @Override
        public void onAnimationStart(View animation) {
            // Calls the superclass setter on purpose, because the overridden one would cancel this
            // running animation.
            AbstractActionBarView.super.setVisibility(View.VISIBLE);
            canceled = false;
        }

        @Override
        public void onAnimationEnd(View animation) {
            // A canceled animation leaves visibility and the animation reference as they are.
            if (canceled)
                return;
            AbstractActionBarView.this.animation = null;
            AbstractActionBarView.super.setVisibility(visibility);
        }

        /**
         * One listener instance serves every animation. This resets the target visibility and
         * records the animation as current. canceled is cleared only on start.
         */
        public AnimatorListener init(ViewPropertyAnimatorCompat animation, int visibility) {
            AbstractActionBarView.this.animation = animation;
            this.visibility = visibility;
            return this;
        }
    }
}
