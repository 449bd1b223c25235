package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingWindowLimiterTest {

    /** Loads started and finished inside the window count together; at the maximum a new load is limited (6). */
    @Test
    public void limitsOnceRunningAndFinishedLoadsReachTheMaximum() {
        SlidingWindowLimiter limiter = new SlidingWindowLimiter();
        // Before configure, nothing is limited.
        assertEquals(0, limiter.shouldLimit("p1", "", "", false, false));

        // Sets at most 2 loads in the window.
        limiter.configure(60, 2);
        limiter.onEventStart("p1", "video", "");
        assertEquals(0, limiter.shouldLimit("p2", "", "", false, false));
        limiter.onEventEnd("p1", "video", "", 0, null);
        limiter.onEventStart("p2", "video", "");

        // The finished p1 and the running p2 make 2, the maximum, so p3 gets 6.
        assertEquals(6, limiter.shouldLimit("p3", "", "", false, false));
        // With the fourth argument true, the same count is not limited.
        assertEquals(0, limiter.shouldLimit("p3", "", "", true, false));
    }
}
