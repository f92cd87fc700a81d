/*
 * Robolectric tests of AbstractActionBarView's helpers for measuring and placing a child, and of
 * its visibility animation. The bar is an anonymous subclass with a field-storing
 * `setContentHeight` and an empty `onLayout`. The child always measures itself 80 by 25, so
 * expected positions follow from that size.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AbstractActionBarViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * `onLayout` is empty, so only the helper calls in the test move the child.
     */
    private final AbstractActionBarView bar = new AbstractActionBarView(context, null) {
        @Override
        public void setContentHeight(int height) {
            contentHeight = height;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    };

    // 80 x 25 whatever it is offered
    private final View child = new View(context) {
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(80, 25);
        }
    };

    @Test
    public void measuresAndLaysOutChildren() {
        int height = View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY);
        // The 200 available, minus the child's 80 and the spacing of 30, gives 90. With 100
        // available the result would be -10, which comes back as 0.
        assertEquals(90, bar.measureChildWidth(child, 200, height, 30));
        assertEquals(0, bar.measureChildWidth(child, 100, height, 30));

        // The child is placed at x 100 and centred in a height of 48 from y 10: top is 10 + (48 -
        // 25) / 2 = 21 and bottom is 46. The reversed call places it to the left, from 20 to 100,
        // and returns -80.
        assertEquals(80, bar.layoutChildAndGetWidth(child, 100, 10, 48, false));
        assertEquals(100, child.getLeft());
        assertEquals(21, child.getTop());
        assertEquals(46, child.getBottom());
        assertEquals(-80, bar.layoutChildAndGetWidth(child, 100, 10, 48, true));
        assertEquals(20, child.getLeft());
        assertEquals(100, child.getRight());
    }

    @Test
    public void animatesToAVisibility() {
        // The animated visibility reports the target at once, while the real visibility changes
        // only when the 100 ms animation ends, so 500 ms covers it.
        bar.animateVisibility(View.GONE, 100).start();
        assertEquals(View.GONE, bar.getAnimatedVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, bar.getVisibility());
        // The animation field is cleared once the animation ends.
        assertNull(bar.animation);

        // Shown again from transparent.
        bar.animateVisibility(View.VISIBLE, 100).start();
        assertEquals(0f, bar.getAlpha(), 0f);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1f, bar.getAlpha(), 0f);
    }
}
