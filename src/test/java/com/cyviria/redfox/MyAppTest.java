/*
 * Checks the app outside the wallpaper under Robolectric: a boot broadcast reaching its receiver
 * through the manifest, and the settings screen showing the default values, storing a click that
 * the running service picks up, and dimming its banner.
 */
package com.cyviria.redfox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
	/**
	 * Reading the transformation at the largest time gives the first ad view's alpha after its
	 * animation has ended; the layout must have a child with an animation set.
	 */
	static float bannerAlpha(MySettings ASettings) {
		Transformation t = new Transformation();
		((LinearLayout) ASettings.findViewById(R.id.adLayout)).getChildAt(0).getAnimation().getTransformation(Long.MAX_VALUE, t);
		return t.getAlpha();
	}

	@Test
	public void bootReachesTheReceiverThroughTheManifest() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// getBRSD reads its context only until the receiver has made its SendDroid.
		assertNotNull(MyAdManagerS.getBRSD(null));
	}

	@Test
	public void settingsListAndStoreThePreferencesAndShowTheAds() {
		// The service is created first so that its preference listener is registered when the
		// click is stored.
		MyService service = Robolectric.setupService(MyService.class);
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		assertEquals(MyPrefs.rippleDef, ((CheckBoxPreference) settings.findPreference(MyPrefs.pfRipple)).isChecked());
		assertEquals(MyPrefs.snowDef, ((CheckBoxPreference) settings.findPreference(MyPrefs.pfSnow)).isChecked());
		assertEquals(String.valueOf(MyPrefs.periodDef), ((ListPreference) settings.findPreference(MyPrefs.pfPeriod)).getValue());

		// Clicks the list item at position 1, which the assertions below expect to be the snow
		// checkbox.
		settings.getListView().performItemClick(null, 1, 0);
		assertTrue(settings.getSharedPreferences(MyPrefs.pfName, 0).getBoolean(MyPrefs.pfSnow, false));
		assertTrue(service.ps[0].isParticlesSpawnEnabled());

		// getMainAdController reads its activity only until OnSdFailed has made the controller.
		assertNotNull(MyAdManagerI.getMainAdController(null));
		// Both this activity and a newly created one are expected to end with the banner at 0.2
		// alpha.
		assertEquals(0.2f, bannerAlpha(settings), 0.01f);
		assertEquals(0.2f, bannerAlpha(Robolectric.setupActivity(MySettings.class)), 0.01f);
	}
}
