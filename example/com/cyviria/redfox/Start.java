/*
 * Runs the wallpaper and its settings screen in one Robolectric test, printing the state after
 * each step instead of asserting. All steps work on one service: drags go to its engine, onUpdate
 * calls on its scene stand for passing time, and a preference commit reaches it through its
 * listener. It borrows MyServiceTest's drag and rippleShown and MyAppTest's bannerAlpha, so it
 * follows any change to those helpers.
 */
package com.cyviria.redfox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays Android's part under Robolectric and prints what the app shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private MyService service;

	private void show(String AStep) {
		// rippleShown runs a zero-second scene update, so each print also applies the current fade
		// values before reading them.
		System.out.println(AStep + ": picture " + service.picIdx + ", ripple " + (MyServiceTest.rippleShown(service) ? "shown" : "hidden")
				+ ", snow " + (service.ps[0].isParticlesSpawnEnabled() ? "spawning" : "off"));
	}

	@Test
	public void start() {
		service = Robolectric.setupService(MyService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		show("wallpaper started");
		MyServiceTest.drag(engine, 300, 300, 100, 300, 100);
		show("leftward fling");
		MyServiceTest.drag(engine, 100, 300, 300, 300, 100);
		show("rightward fling");
		MyServiceTest.drag(engine, 200, 300, 220, 300, 100);
		show("short drag");
		// Advancing by the fade-out time lets the short drag's ripple finish fading before the
		// next drag.
		service.scene.onUpdate(MyOptions.tFadeOut);
		MyServiceTest.drag(engine, 200, 100, 200, 500, 100);
		show("vertical fling");
		// A full default period added to the elapsed count moves the service on one picture.
		service.scene.onUpdate(MyPrefs.getPeriod(MyPrefs.periodDef));
		show("period passed");
		// The commit notifies the service's preference listener, which turns spawning on in all
		// three snow systems.
		service.getSharedPreferences(MyPrefs.pfName, 0).edit().putBoolean(MyPrefs.pfSnow, true).commit();
		show("snowing on");

		MySettings settings = Robolectric.setupActivity(MySettings.class);
		System.out.println("settings: ripple " + ((CheckBoxPreference) settings.findPreference(MyPrefs.pfRipple)).isChecked()
				+ ", snowing " + ((CheckBoxPreference) settings.findPreference(MyPrefs.pfSnow)).isChecked()
				+ ", period " + ((ListPreference) settings.findPreference(MyPrefs.pfPeriod)).getEntry()
				+ ", banner " + (MyAppTest.bannerAlpha(settings) < 1 ? "dimmed" : "shown"));

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper delivers the queued broadcast, so the receiver has run before the
		// check below.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("boot completed: MyBootReceiver set up SendDroid: " + (MyAdManagerS.getBRSD(null) != null));
	}
}
