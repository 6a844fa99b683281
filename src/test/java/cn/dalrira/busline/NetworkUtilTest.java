/*
 * Checks NetworkUtil and LogUtil against the static flags in MainApplication, using Robolectric's
 * shadow connectivity manager to fake the active network. Each network case sets a network, runs
 * NetworkUtil, then compares the close, mobile and wifi flags. The dialog test taps both buttons
 * of the no-network prompt. Failure paths are checked through the captured log instead of through
 * exceptions.
 */
package cn.dalrira.busline;

import static android.net.ConnectivityManager.*;
import static cn.dalrira.busline.app.MainApplication.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.provider.Settings;
import cn.dalrira.busline.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowConnectivityManager connectivity =
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

	/**
	 * The flags are static and outlive a test, so they are cleared after each test to keep later
	 * tests independent.
	 */
	@After
	public void reset() {
		networkIsClose = networkIsMobile = networkIsWifi = isRelease = false;
	}

	/**
	 * Resets first, so a flag left true by an earlier call cannot make a case pass. The expected
	 * values come in close, mobile, wifi order.
	 */
	private void assertFlags(NetworkInfo active, boolean... closeMobileWifi) {
		reset();
		connectivity.setActiveNetworkInfo(active);
		NetworkUtil.checkNetworkType(context);
		assertArrayEquals(closeMobileWifi, new boolean[] {networkIsClose, networkIsMobile, networkIsWifi});
	}

	@Test
	public void startAndCheckNetworkTypeSetTheFlagOfEachState() {
		// The application's onCreate already ran checkNetworkType before this test, on
		// Robolectric's default network, and logged the result under this tag.
		assertEquals("用户开的是移动", ShadowLog.getLogsForTag("用户开网关网").get(0).msg);
		assertFlags(null, true, false, false);
		assertFlags(ShadowNetworkInfo.newInstance(null, TYPE_MOBILE, 0, true, true), false, true, false);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, true);
		// For wifi the per-type entries are set too, with the mobile entry removed, so only the
		// wifi flag is expected to be true.
		connectivity.setNetworkInfo(TYPE_WIFI, wifi);
		connectivity.setNetworkInfo(TYPE_MOBILE, null);
		assertFlags(wifi, false, false, true);
	}

	@Test
	public void noNetworkPromptOpensWirelessSettingsOrCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NetworkUtil.checkNetworkState(activity);
		// While the default network is up, no prompt is shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		connectivity.setActiveNetworkInfo(null);
		// Both buttons must dismiss the prompt. Idling the main looper runs the queued dismissal
		// before the prompt is checked.
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			NetworkUtil.checkNetworkState(activity);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("亲，现在没网", shadowOf(dialog).getMessage());
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		// The screen started by the positive button is the wireless settings.
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void missingConnectivityServiceIsLoggedNotThrown() {
		// A context with no connectivity service makes checkNetworkType hit a
		// NullPointerException, which it must log through ExceptionUtil instead of throwing.
		NetworkUtil.checkNetworkType(new ContextWrapper(context) {
			@Override
			public Object getSystemService(String name) {
				return null;
			}
		});
		assertTrue(ShadowLog.getLogsForTag("ExceptionUtil").get(0).msg.contains("NullPointerException"));
	}

	@Test
	public void logUtilLogsOnlyWhileNotRelease() {
		// A null message is logged as the text "null". The second call comes after isRelease is
		// set, so it must log nothing.
		LogUtil.i("busline", null);
		isRelease = true;
		LogUtil.i("busline", "hidden");
		assertEquals(1, ShadowLog.getLogsForTag("busline").size());
		assertEquals("null", ShadowLog.getLogsForTag("busline").get(0).msg);
	}
}
