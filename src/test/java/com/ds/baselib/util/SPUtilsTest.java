/*
 * Checks expiring values in SPUtils: a value with a positive lifetime is read back, and a value
 * with a negative lifetime has already expired.
 */
package com.ds.baselib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ds.baselib.AppTestCase;

import org.junit.Test;

/**
 * SPUtils over Hawk (initialised by the Application at start).
 */
public class SPUtilsTest extends AppTestCase {

    @Test
    public void expiringValueLivesUntilItsDeadlineThenIsRetainedOrDeleted() {
        // A lifetime of 60 has not passed when the value is read straight away.
        SPUtils.putWithExpiry("fresh", "v1", 60);
        assertEquals("v1", SPUtils.getWithExpiry("fresh", true, false));

        // A lifetime of -1 puts the deadline in the past. Read with the flags (false, true), the
        // stale value is still returned; read with (true, false), it comes back null and the key
        // is deleted.
        SPUtils.putWithExpiry("stale", "v2", -1);
        assertEquals("v2", SPUtils.getWithExpiry("stale", false, true));
        assertNull(SPUtils.getWithExpiry("stale", true, false));
        assertFalse(SPUtils.contains("stale"));
    }
}
