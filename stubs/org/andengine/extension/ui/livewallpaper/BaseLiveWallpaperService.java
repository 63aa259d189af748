// Stand-in for AndEngine's live-wallpaper service: a WallpaperService that runs the game's steps on create; no GL.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	@Override
	public void onCreate() {
		super.onCreate();
		// AndEngine runs the create steps once its GL surface exists, but here onCreate runs them
		// at once, in order, so Robolectric's setupService yields a populated scene. The options
		// are discarded, and the populate callback does nothing where AndEngine would hand the
		// scene to its engine.
		onCreateEngineOptions();
		try {
			onCreateResources(() -> onCreateScene(pScene -> onPopulateScene(pScene, () -> {})));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperGLEngine(this);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public class BaseWallpaperGLEngine extends Engine {
		/**
		 * The listener is ignored and no GL surface is set up, unlike AndEngine's engine.
		 */
		public BaseWallpaperGLEngine(IRendererListener pRendererListener) {
		}
	}
}
