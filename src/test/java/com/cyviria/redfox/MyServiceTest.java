/*
 * Tests the wallpaper through its engine's touch events and direct scene updates, with a fresh
 * service, engine and preferences from setUp for each test. drag and rippleShown are shared with
 * Start.
 */
package com.cyviria.redfox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	private MyService service;
	private WallpaperService.Engine engine;
	private SharedPreferences prefs;

	/**
	 * Sends the engine a drag from (AX1, AY1) to (AX2, AY2) over AMillis.
	 */
	static void drag(WallpaperService.Engine AEngine, float AX1, float AY1, float AX2, float AY2, long AMillis) {
		// One down, ten moves evenly spaced in place and time, and an up at the end point: 200
		// pixels over 100 ms moves 20 pixels every 10 ms, which is 2000 pixels per second.
		AEngine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, AX1, AY1, 0));
		for (int i = 1; i <= 10; i++)
			AEngine.onTouchEvent(MotionEvent.obtain(0, AMillis * i / 10, MotionEvent.ACTION_MOVE, AX1 + (AX2 - AX1) * i / 10, AY1 + (AY2 - AY1) * i / 10, 0));
		AEngine.onTouchEvent(MotionEvent.obtain(0, AMillis, MotionEvent.ACTION_UP, AX2, AY2, 0));
	}

	/**
	 * Lets a frame pass; true when the ripple shows.
	 */
	static boolean rippleShown(MyService AService) {
		// A zero-second update applies each fade's current value without advancing it, so a ripple
		// that has just started reads alpha 1.
		AService.scene.onUpdate(0);
		return AService.ripple.getAlpha() > 0;
	}

	@Before
	public void setUp() {
		service = Robolectric.setupService(MyService.class);
		engine = service.onCreateEngine();
		prefs = service.getSharedPreferences(MyPrefs.pfName, 0);
	}

	@Test
	public void fastSidewaysDragsChangeThePictureGoingRound() {
		// From picture 0, a rightward fling goes back and wraps to the last picture; the two
		// leftward flings then give 0 and 1.
		drag(engine, 100, 300, 300, 300, 100);
		assertEquals(MyOptions.picCnt - 1, service.picIdx);
		drag(engine, 300, 300, 100, 300, 100);
		drag(engine, 300, 300, 100, 300, 100);
		assertEquals(1, service.picIdx);
		service.scene.onUpdate(MyOptions.tFadeOut);
		assertEquals(1, service.pics[1].getAlpha(), 0);
		assertEquals(0, service.pics[0].getAlpha(), 0);
	}

	@Test
	public void touchesShowTheRippleOnlyWhileRippleIsOn() {
		drag(engine, 200, 300, 220, 300, 100);
		assertTrue(rippleShown(service));
		service.scene.onUpdate(MyOptions.tFadeOut);
		assertFalse(rippleShown(service));
		drag(engine, 200, 100, 200, 500, 100);
		assertTrue(rippleShown(service));
		prefs.edit().putBoolean(MyPrefs.pfRipple, false).commit();
		// Lets the ripple from the vertical fling fade out, so the final check sees only the drags
		// made with ripple off.
		service.scene.onUpdate(MyOptions.tFadeOut);
		drag(engine, 200, 300, 220, 300, 100);
		drag(engine, 200, 100, 200, 500, 100);
		assertFalse(rippleShown(service));
		assertEquals(0, service.picIdx);
	}

	@Test
	public void thePeriodChangesThePictureAndASwipeStartsItsCountAgain() {
		float period = MyPrefs.getPeriod(MyPrefs.periodDef);
		// A swipe after period - 1 seconds restarts the count, so another period - 1 seconds
		// changes nothing and one more second does.
		service.scene.onUpdate(period - 1);
		drag(engine, 300, 300, 100, 300, 100);
		service.scene.onUpdate(period - 1);
		assertEquals(1, service.picIdx);
		service.scene.onUpdate(1);
		assertEquals(2, service.picIdx);
		prefs.edit().putString(MyPrefs.pfPeriod, "0").commit();
		service.scene.onUpdate(MyPrefs.getPeriod(0));
		assertEquals(3, service.picIdx);
	}

	@Test
	public void periodsAreFifteenSecondsTimesTheSettingsFactor() {
		// The inputs run from -1 to 5, and both ends are expected to give 15.
		float[] periods = {15, 15, 30, 60, 120, 300, 15};
		for (int i = 0; i < periods.length; i++)
			assertEquals(periods[i], MyPrefs.getPeriod(i - 1), 0);
	}

	@Test
	public void particleRatesCoverTheScreenAndScaleOnlyUpwards() {
		service.CM_WIDTH = 480;
		service.CM_HEIGHT = 800;
		service.H_SCALE = 1;
		// AddPS16 gets null for the region and buffer manager, which the stubs ignore. The
		// expected maximum stays 368 at scale 0.5 but drops to 88 at scale 2.
		SpriteParticleSystem p = MyScene.AddPS16(null, null);
		assertEquals(36, p.mRateMinimum, 0);
		assertEquals(55, p.mRateMaximum, 0);
		assertEquals(368, p.mParticlesMaximum);
		service.H_SCALE = 0.5f;
		assertEquals(368, MyScene.AddPS16(null, null).mParticlesMaximum);
		service.H_SCALE = 2;
		assertEquals(88, MyScene.AddPS16(null, null).mParticlesMaximum);
	}

	@Test
	public void flingsSwipeOnlyPastTheDistanceAndSpeedAndWithinThePath() {
		// Expected to miss: 25 pixels in 50 ms is too short, 40 in 400 ms is too slow at 100
		// pixels per second, and 260 down over 100 across leaves the path.
		drag(engine, 200, 300, 225, 300, 50);
		drag(engine, 200, 300, 240, 300, 400);
		drag(engine, 100, 100, 200, 360, 100);
		assertEquals(0, service.picIdx);
		// Both drags are expected to swipe rightward, so 0 goes back to picCnt - 1 and then to
		// picCnt - 2.
		drag(engine, 200, 300, 240, 300, 50);
		drag(engine, 100, 100, 200, 340, 100);
		assertEquals(MyOptions.picCnt - 2, service.picIdx);
	}
}
