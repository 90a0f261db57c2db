/*
 * Checks that SharedHelper's static save and read calls round-trip strings and ints, with and
 * without a tag argument. It also checks that the instance settings return the values written to
 * them and that unset settings have their defaults.
 */
package com.brasaro.yufuhetianyu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SharedHelper keeps its first caller's preferences for the process, so all reads go through it. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedHelper helper = SharedHelper.getInstance(context);

	@Test
	public void keyedValuesReadBackAndMissingKeysReadEmpty() {
		// Tagged and untagged writes use different keys here, so this does not show whether a tag
		// selects a separate store.
		SharedHelper.save("name", "jade", context);
		SharedHelper.save("tagged", "ring", context, "tag");
		SharedHelper.saveInt("count", 3, context);
		SharedHelper.saveInt("taggedCount", 4, context, "tag");
		assertEquals("jade", SharedHelper.getStringValue("name", context));
		assertEquals("ring", SharedHelper.getStringValue("tagged", context, "tag"));
		assertEquals(3, SharedHelper.getIntValue("count", context));
		assertEquals(4, SharedHelper.getIntValue("taggedCount", context, "tag"));
		// Missing keys read back as an empty string and as 0, not as null.
		assertEquals("", SharedHelper.getStringValue("missing", context));
		assertEquals(0, SharedHelper.getIntValue("missing", context));
	}

	@Test
	public void settingsReadBackWithTheirDefaults() {
		// Both read true before any setter runs, so true is the default for these two settings.
		assertTrue(helper.getMusicOpen());
		assertTrue(helper.getDownLoadFrist());
		helper.setDownLoadFrist(false);
		assertFalse(helper.getDownLoadFrist());
		helper.setTime("12:00");
		helper.setUpdateVersion("2.1");
		helper.setScreenWidth(720);
		helper.setScreenHeight(1280);
		assertEquals("12:00", helper.getTime());
		assertEquals("2.1", helper.getUpdateVersion());
		assertEquals(720, helper.getScreenWidth());
		assertEquals(1280, helper.getScreenHeight());
	}
}
