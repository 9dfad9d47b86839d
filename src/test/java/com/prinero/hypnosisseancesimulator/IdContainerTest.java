/*
 * Checks the IdContainer lookups past either end of the seance range, which return null arrays,
 * ERROR_CODE or -1 rather than throwing.
 */
package com.prinero.hypnosisseancesimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IdContainerTest {

	@Test
	public void lookupsOutOfRange() {
		assertNull(IdContainer.getAnimArr(3));
		assertNull(IdContainer.getAnimArr(-1));
		assertEquals(IdContainer.ERROR_CODE, IdContainer.getAnimation(3));
		assertEquals(-1, IdContainer.getPreviewDrawable(-1));
		assertEquals(-1, IdContainer.getAudioPath(3));
	}
}
