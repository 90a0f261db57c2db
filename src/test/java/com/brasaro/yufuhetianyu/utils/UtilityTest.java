/*
 * Exercises Utility's static helpers under Robolectric: the channel id from the manifest, one
 * shared toast, date formatting in the default time zone, and JPEG Base64 of a bitmap. It also
 * covers a watcher that toggles a delete icon, phone number checks, hiding the soft keyboard and
 * copying trimmed text to the clipboard.
 */
package com.brasaro.yufuhetianyu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.brasaro.yufuhetianyu.activity.MainActivity;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void channelIdComesFromTheManifest() {
		assertEquals("360", Utility.getChannelId(context));
		// A null context yields null instead of throwing.
		assertNull(Utility.getChannelId(null));
	}

	@Test
	public void toastsShareOneThatIsDroppedASecondAfterTheLastCall() {
		Utility.showToast(context, "first");
		Toast toast = Utility.mToast;
		// At 900 ms the toast is still held, so the second call reuses it with new text and
		// centred gravity, even though it passes a null context.
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		Utility.showToastCenter(null, "second");
		assertSame(toast, Utility.mToast);
		assertEquals("second", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, toast.getGravity());
		// Worked timing: the second call came at 900 ms, so 900 more ms (1800 in all) passes a
		// second after the first call without dropping the toast. The next 100 ms reach 1000 ms
		// after the second call, when mToast is cleared.
		ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
		assertSame(toast, Utility.mToast);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertNull(Utility.mToast);
	}

	@Test
	public void datesFormatInTheDefaultTimeZone() {
		// This sets the JVM-wide default zone, so epoch 0 formats as 08:00 on 1 January 1970.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
		assertEquals("1970年01月01日 08:00:00", Utility.dataFormat(0));
		assertEquals("1970-01-01 08", Utility.dataFormat_custom(0, "yyyy-MM-dd HH"));
	}

	@Test
	public void bitmapBecomesOneLineOfJpegBase64() {
		String text = Utility.bitmapToString(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		assertFalse(text.contains("\n"));
		byte[] jpeg = Base64.decode(text, Base64.DEFAULT);
		// 0xFF 0xD8 is the JPEG start-of-image marker, which proves the decoded bytes are a JPEG.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
	}

	@Test
	public void deleteIconShowsOnlyWhileTheFieldHoldsText() {
		EditText field = new EditText(context);
		ImageView icon = new ImageView(context);
		field.addTextChangedListener(Utility.getTextWatcherToDelText(field, icon));
		field.setText("a");
		assertEquals(View.VISIBLE, icon.getVisibility());
		// Emptying the field hides the icon with GONE, so the icon takes no layout space.
		field.setText("");
		assertEquals(View.GONE, icon.getVisibility());
	}

	@Test
	public void phoneNumbersNeedElevenDigitsAndAKnownSecondDigit() {
		for (String prefix : new String[] {"13", "14", "15", "17", "18"}) {
			assertTrue(Utility.isPhoneNumberValid(prefix + "812345678"));
		}
		// A second digit of 6 is rejected, and so is a ten-digit number; each accepted case above
		// is 11 digits long.
		assertFalse(Utility.isPhoneNumberValid("16812345678"));
		assertFalse(Utility.isPhoneNumberValid("1381234567"));
		assertFalse(Utility.isPhoneNumberValid(""));
	}

	@Test
	public void hideInputHidesTheKeyboardOfAShownField() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText field = new EditText(activity);
		activity.setContentView(field);
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		imm.showSoftInput(field, 0);
		// The keyboard is shown first, so the later false proves that hideInput closed it.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		Utility.hideInput(activity, field);
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void copyPutsTheTrimmedTextOnTheClipboard() {
		Utility.copy("  jade  ", context);
		assertEquals("jade", context.getSystemService(ClipboardManager.class).getText().toString());
	}
}
