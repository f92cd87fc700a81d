/*
 * `wrapValue` boxes a Marker in an IncompleteHolder whose cause is that marker, and `unwrapValue`
 * returns the marker. Other values, and a holder with a null cause, pass through both unchanged.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DispatchMarkersTest {
    @Test
    public void wrapsAndUnwrapsIncompleteValues() {
        Marker marker = DispatchMarkers.getTrueMarker();
        Object boxed = DispatchMarkers.wrapValue(marker);
        assertSame(marker, ((IncompleteHolder) boxed).cause);
        assertSame(marker, DispatchMarkers.unwrapValue(boxed));
        assertSame("plain", DispatchMarkers.wrapValue("plain"));
        assertSame("plain", DispatchMarkers.unwrapValue("plain"));
        IncompleteHolder empty = new IncompleteHolder(null);
        assertSame(empty, DispatchMarkers.unwrapValue(empty));
    }
}
