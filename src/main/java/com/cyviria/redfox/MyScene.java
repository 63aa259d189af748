/*
 * Builds an empty scene and configures three sprite particle layers. getPS derives speed,
 * lifetime, spawn rate and particle cap from MyService.Instance's CM_WIDTH and CM_HEIGHT, and the
 * AddPS methods read its H_SCALE. That instance must therefore be set up before any AddPS method
 * runs. Each system is returned with spawning disabled, so particles appear only once spawning is
 * enabled elsewhere.
 */
package com.cyviria.redfox;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {
	/**
	 * The Scene contains all the entities and everything else you put into your
	 * game.
	 */	
	
	
	private static float maxV = 200;
	
	/**
	 * Returns a new empty Scene on each call.
	 */
	public static Scene getScene(MyService game)
	{		
		final Scene scene = new Scene();		// create the scene.

		return scene;
	}

	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor) {
		// The spacing size is only ever enlarged; a scale of 1.0 or below keeps iSize, while
		// drawing still uses sScale.
		float pSize = iSize;
		if (sScale > 1.0f)
			pSize = iSize * sScale;
		
		float maxVel = maxV * velRate;
		float minVel = maxVel * 0.8f;
		// tt is the time to cross the screen height at top speed. For example, CM_HEIGHT 800 with
		// AddPS16's velRate of 0.5 gives maxVel 100 and tt 8.
		float tt = MyService.Instance.CM_HEIGHT / maxVel; 
		// Rate rises with width and speed and falls with particle area. Width 480, maxVel 100,
		// fillRate 0.25 and size 16 give 46 per second, a range of 36 to 55 and a cap of 46 times
		// 8, which is 368.
		int cntS = (int) (MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize));
		int minR = (int) (cntS * 0.8f);
		int maxR = (int) (cntS * 1.2f);
		int maxCnt = (int) (cntS * tt);
		
		// The emitter is a full-width band 40 pixels high, centred at half the width and y 20.
		RectangleParticleEmitter prtEmitter =   
				new RectangleParticleEmitter(MyService.Instance.CM_WIDTH / 2.0f , 20, MyService.Instance.CM_WIDTH, 40);
		SpriteParticleSystem prtSystem =
				new SpriteParticleSystem(prtEmitter, minR, maxR, maxCnt, tr, vbo);
		// With tt 8, particles live 4 to 7 seconds, and a tt below 4 makes this range negative.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(tt - 4, tt - 1));
		prtSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		// GL_SRC_ALPHA with GL_ONE gives additive blending.
		prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 1, 1));
		// Velocity is mostly vertical, with x between -5 and 5 and y between 80 and 100 percent of
		// maxVel.
		prtSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-5, 5,
				minVel, maxVel));

		if (useRotation) 
			prtSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
		
		// Over the first 5 seconds each particle grows from sScale to 1.2 times sScale.
		prtSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 5,
				1 * sScale, 1.2f * sScale));
		if (useColor) {
			//Set a variable particle color 
			prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 3, 0.98f, 1, 0.96f, 1, 0.92f, 1));
			//Particle color shifts towards orange over the last 2 seconds
			prtSystem.addParticleModifier(new ColorParticleModifier<Sprite>(tt - 2, tt, 1, 1, 1, 0.5f, 1, 0));
		}
		
		// Particles fade in over the first second, then fade out from tt-3 to tt+1. With tt 8 the
		// fade-out starts at 5, so one expiring at 4 vanishes at full initAlpha.
		prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 0, initAlpha));
		prtSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(tt - 3, tt + 1, initAlpha, 0));		
		
		prtSystem.setParticlesSpawnEnabled(false);
		
		return prtSystem;		
	}
	
	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo) {
		// This is the faintest layer: it uses quarter speed, which gives maxVel 50.
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}
  
	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}
	
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo) {
		// This is the fastest and brightest layer, at maxVel 200, and the only one with colour
		// modifiers.
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1.0f, MyService.Instance.H_SCALE, false, true);
	}	
}
