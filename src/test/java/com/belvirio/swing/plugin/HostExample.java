/*
 * Calls every DeviceUtils reader once on a default Robolectric activity and prints each result. No
 * shadow is primed and nothing is asserted, so the test passes unless a reader throws.
 */
package com.belvirio.swing.plugin;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's example, in the host app's place. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Each line prints whatever the reader returns, so empty strings and false appear where
		// the default environment lacks a value.
		System.out.println("operator: " + DeviceUtils.getOperatorName(activity));
		System.out.println("product: " + DeviceUtils.getDeviceProductName());
		System.out.println("google account: " + DeviceUtils.getGoogleAccount(activity));
		System.out.println("phone number: " + DeviceUtils.getPhoneNumber(activity));
		System.out.println("SIM country: " + DeviceUtils.getCountrylso(activity));
		System.out.println("device id: " + DeviceUtils.getImei(activity));
		System.out.println("roaming: " + DeviceUtils.getRoamingState(activity));
		System.out.println("language: " + DeviceUtils.getLanguage(activity));
	}
}
