/*
 * Runs the DeviceUtils static readers against a Robolectric activity and checks what they return.
 * Most tests first prime shadows of the telephony service, Build, AccountManager or the resource
 * qualifiers with fake values, then read them back through DeviceUtils. Other tests remove the
 * telephony service to check each reader's fallback, and one checks how the push permissions are
 * declared.
 */
package com.belvirio.swing.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PermissionInfo;
import android.telephony.TelephonyManager;

import com.belvirio.swing.d22416652d8144fc09a7aca0d399c37f0.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
	/**
	 * JUnit 4 creates a new instance for each test method, so each test gets its own activity and
	 * a removed service does not carry into the next test.
	 */
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void telephonyJobsReadTheDevice() {
		// The shadow is taken from the activity's own service, so the values set here are the ones
		// DeviceUtils sees through that same context.
		ShadowTelephonyManager tm = shadowOf(activity.getSystemService(TelephonyManager.class));
		tm.setNetworkOperatorName("Carrier");
		tm.setLine1Number("5551234");
		tm.setSimCountryIso("kr");
		tm.setDeviceId("3569380");
		tm.setIsNetworkRoaming(true);
		assertEquals("Carrier", DeviceUtils.getOperatorName(activity));
		assertEquals("5551234", DeviceUtils.getPhoneNumber(activity));
		assertEquals("kr", DeviceUtils.getCountrylso(activity));
		assertEquals("3569380", DeviceUtils.getImei(activity));
		assertTrue(DeviceUtils.getRoamingState(activity));
	}

	@Test
	public void telephonyJobsKeepTheirDefaultsWithoutTheService() {
		((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).removeSystemService(Context.TELEPHONY_SERVICE);
		assertEquals("", DeviceUtils.getOperatorName(activity));
		assertEquals("", DeviceUtils.getPhoneNumber(activity));
		assertEquals("", DeviceUtils.getCountrylso(activity));
		assertEquals("", DeviceUtils.getImei(activity));
		assertFalse(DeviceUtils.getRoamingState(activity));
	}

	@Test
	public void productNameJoinsModelDeviceAndProduct() {
		ShadowBuild.setModel("Pixel 7");
		ShadowBuild.setDevice("panther");
		ShadowBuild.setProduct("panther_kr");
		// The three values are joined with commas and no spaces, in model, device, product order,
		// and the space inside "Pixel 7" is kept.
		assertEquals("Pixel 7,panther,panther_kr", DeviceUtils.getDeviceProductName());
	}

	@Test
	public void googleAccountIsTheLastOfTypeGoogle() {
		// With no accounts registered, the result is the empty string rather than null.
		assertEquals("", DeviceUtils.getGoogleAccount(activity));
		var accounts = shadowOf(AccountManager.get(activity));
		accounts.addAccount(new Account("a@gmail.com", "com.google"));
		accounts.addAccount(new Account("b@gmail.com", "com.google"));
		accounts.addAccount(new Account("c@mail.com", "com.other"));
		// Of the two "com.google" accounts, the later one wins, and the "com.other" account is
		// skipped even though it was added last.
		assertEquals("b@gmail.com", DeviceUtils.getGoogleAccount(activity));
		// Account names must never reach the log, and matching "mail.com" covers all three names.
		assertFalse(ShadowLog.getLogs().toString().contains("mail.com"));
	}

	@Test
	public void languageIsKeptWhenSupportedElseEnglish() {
		// "ko" and "in" come back unchanged, while the unsupported "fr" falls back to "en".
		RuntimeEnvironment.setQualifiers("ko");
		assertEquals("ko", DeviceUtils.getLanguage(activity));
		RuntimeEnvironment.setQualifiers("in");
		assertEquals("in", DeviceUtils.getLanguage(activity));
		RuntimeEnvironment.setQualifiers("fr");
		assertEquals("en", DeviceUtils.getLanguage(activity));
	}

	@Test
	public void pushPermissionsAreDeclaredBySignature() throws Exception {
		// getPermissionInfo throws if a permission is not declared, which fails the test.
		// Signature protection limits holders to apps signed with the same key.
		for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.RECEIVE_ADM_MESSAGE}) {
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, activity.getPackageManager().getPermissionInfo(name, 0).getProtection());
		}
	}
}
