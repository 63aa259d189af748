/*
 * Runs the live wallpaper through AndEngine's create steps, then keeps it going on scene updates,
 * swipes and touches. onCreateEngineOptions records the screen size, onCreateResources loads one
 * texture per image, onCreateScene takes the scene from MyScene, and onPopulateScene builds the
 * picture sprites, three snow systems and the ripple from those textures before registering this
 * object for updates and preference changes. onUpdate, DoSwipe and SwTouch share picIdx, elapsed
 * and period, and any picture change, by time or by swipe, restarts the count.
 */
package com.cyviria.redfox;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * The wallpaper: pictures changing by period or swipe, snow, and a ripple on touch.
 */
public class MyService extends MyBWS implements IUpdateHandler, SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set to the most recently created service in onCreateEngineOptions; null until that runs.
	 */
	public static MyService Instance;

	public int CM_WIDTH;
	public int CM_HEIGHT;
	public float H_SCALE;

	private static final int RIPPLE_SIZE = 128;

	private final ITextureRegion[] picTR = new ITextureRegion[MyOptions.picCnt];
	private ITextureRegion sf8TR, sf16TR, sf32TR, rippleTR;
	private SharedPreferences prefs;
	private float period;
	private float elapsed;

	Scene scene;
	final Sprite[] pics = new Sprite[MyOptions.picCnt];
	Sprite ripple;
	SpriteParticleSystem[] ps;
	int picIdx;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Instance = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		CM_WIDTH = dm.widthPixels;
		CM_HEIGHT = dm.heightPixels;
		// Screen height over MyOptions.CAMERA_HEIGHT: a 1600-pixel screen and a camera height of
		// 800 give 2.
		H_SCALE = (float) CM_HEIGHT / MyOptions.CAMERA_HEIGHT;
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	/**
	 * Each image gets its own atlas of the given size, with the region at its top-left corner, so
	 * the size must hold the whole image.
	 */
	private ITextureRegion getTR(String AName, int AWidth, int AHeight) {
		BitmapTextureAtlas ta = new BitmapTextureAtlas(getTextureManager(), AWidth, AHeight);
		ITextureRegion tr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ta, this, AName, 0, 0);
		ta.load();
		return tr;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		for (int i = 0; i < MyOptions.picCnt; i++)
			picTR[i] = getTR("gfx/pic" + i + MyOptions.picType, MyOptions.PIC_WIDTH, MyOptions.PIC_HEIGHT);
		sf8TR = getTR("gfx/sf8.png", MyOptions.SF_8, MyOptions.SF_8);
		sf16TR = getTR("gfx/sf16.png", MyOptions.SF_16, MyOptions.SF_16);
		sf32TR = getTR("gfx/sf32.png", MyOptions.SF_32, MyOptions.SF_32);
		rippleTR = getTR("gfx/ripple.png", RIPPLE_SIZE, RIPPLE_SIZE);
		// The callback leads on to the next create step, so it must come after every region has
		// loaded.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		scene = MyScene.getScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		VertexBufferObjectManager vbo = getVertexBufferObjectManager();
		// Only the current picture shows; the others wait at alpha 0 to fade in.
		for (int i = 0; i < MyOptions.picCnt; i++) {
			// Centred on the screen: a 480-pixel-wide screen and a 320-pixel-wide picture give x =
			// 80.
			pics[i] = new Sprite((CM_WIDTH - MyOptions.PIC_WIDTH) / 2.0f, (CM_HEIGHT - MyOptions.PIC_HEIGHT) / 2.0f, picTR[i], vbo);
			pics[i].setScale(H_SCALE);
			pics[i].setAlpha(i == picIdx ? 1 : 0);
			pScene.attachChild(pics[i]);
		}
		ps = new SpriteParticleSystem[] {MyScene.AddPS8(sf8TR, vbo), MyScene.AddPS16(sf16TR, vbo), MyScene.AddPS32(sf32TR, vbo)};
		for (SpriteParticleSystem p : ps)
			pScene.attachChild(p);
		ripple = new Sprite(0, 0, rippleTR, vbo);
		ripple.setAlpha(0);
		pScene.attachChild(ripple);
		pScene.registerUpdateHandler(this);

		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// Calling the listener once with no key applies the stored snow and period settings; it
		// loops over ps, so it must follow their creation.
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences APrefs, String AKey) {
		boolean snow = APrefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef);
		for (SpriteParticleSystem p : ps)
			p.setParticlesSpawnEnabled(snow);
		// The period is stored as a string, so it is parsed first; a stored value that is not a
		// number throws NumberFormatException here.
		period = MyPrefs.getPeriod(Integer.parseInt(APrefs.getString(MyPrefs.pfPeriod, String.valueOf(MyPrefs.periodDef))));
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		// Reaching the period moves on one picture and zeroes elapsed, dropping any excess: with a
		// 15-second period, updates of 10 and 7 seconds change the picture once and restart the
		// count from 0.
		if (elapsed >= period)
			ShowPic(picIdx + 1);
	}

	@Override
	public void reset() {
		elapsed = 0;
	}

	/**
	 * Fades picture AIdx, taken round, in and the current one out; the period starts again.
	 */
	private void ShowPic(int AIdx) {
		pics[picIdx].clearEntityModifiers();
		// Clearing first stops any fade still running on this picture, and fading from its current
		// alpha continues an interrupted fade without a jump.
		pics[picIdx].registerEntityModifier(new AlphaModifier(MyOptions.tFadeOut, pics[picIdx].getAlpha(), 0));
		// Adding picCnt before the remainder wraps -1 to the last picture: with 4 pictures, -1
		// gives 3 and 4 gives 0.
		picIdx = (AIdx + MyOptions.picCnt) % MyOptions.picCnt;
		// When the new index equals the old one, this clear drops the fade-out just set, so that
		// picture fades back to full instead.
		pics[picIdx].clearEntityModifiers();
		pics[picIdx].registerEntityModifier(new AlphaModifier(MyOptions.tFadeIn, pics[picIdx].getAlpha(), 1));
		reset();
	}

	public void DoSwipe(float dX) {
		// A leftward drag (negative dX) moves forward; any other, zero included, moves back.
		ShowPic(dX < 0 ? picIdx + 1 : picIdx - 1);
	}

	public void SwTouch(float AValue) {
		// The setting is read on every touch, so a change applies at once; prefs is set in
		// onPopulateScene, which must have run.
		if (!prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef))
			return;
		// Centred and shifted sideways by AValue: on a 480-pixel-wide screen, x = 176 + AValue.
		ripple.setPosition((CM_WIDTH - RIPPLE_SIZE) / 2.0f + AValue, (CM_HEIGHT - RIPPLE_SIZE) / 2.0f);
		ripple.clearEntityModifiers();
		// Clearing restarts a ripple still fading; it then fades from full to none while scaling
		// from MyOptions.scl to 1, both over tFadeOut.
		ripple.registerEntityModifier(new AlphaModifier(MyOptions.tFadeOut, 1, 0));
		ripple.registerEntityModifier(new ScaleModifier(MyOptions.tFadeOut, MyOptions.scl, 1));
	}
}
