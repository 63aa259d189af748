// Stand-in for AndEngine's Entity.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.SingleValueSpanEntityModifier;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	/**
	 * AndEngine drops a finished modifier by default, but this list keeps every modifier until it
	 * is cleared.
	 */
	private final ArrayList<SingleValueSpanEntityModifier> mEntityModifiers = new ArrayList<SingleValueSpanEntityModifier>();
	private float mAlpha = 1;

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(SingleValueSpanEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * Scale and position are ignored here; AndEngine's entity stores them and draws with them.
	 */
	public void setScale(float pScale) {
	}

	public void setPosition(float pX, float pY) {
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
		for (SingleValueSpanEntityModifier entityModifier : mEntityModifiers)
			entityModifier.onUpdate(pSecondsElapsed, this);
		for (Entity child : mChildren)
			child.onUpdate(pSecondsElapsed);
	}
}
