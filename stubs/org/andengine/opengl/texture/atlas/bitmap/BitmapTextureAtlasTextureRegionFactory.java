// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		try {
			// Only checks that the asset opens, failing at once if it does not, and returns an
			// empty region; AndEngine's factory adds the asset's bitmap to the atlas and returns a
			// region sized from it.
			pContext.getAssets().open(pAssetPath).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		return new ITextureRegion() {
		};
	}
}
