/*
 * Provides a live wallpaper service whose game-interface callbacks do no work here. Its nested
 * engine turns touch input into calls on the shared MyService instance. The engine enables touch
 * events in onCreate and passes each event through a GestureDetector. The fling handler then sorts
 * each fling into SwTouch for large vertical travel, DoSwipe for a long, fast horizontal move, or
 * SwTouch with the horizontal distance otherwise.
 */
package com.cyviria.redfox;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	@Override
	public EngineOptions onCreateEngineOptions() {		
		return null;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	}
	
	public class MyBWEngine extends BaseWallpaperGLEngine {
	    private GestureDetector gestureDetector; // Объект, позволяющий улавливать жесты
	    private static final int SWIPE_MIN_DISTANCE = 25; // Минимальное расстояние для "флинга"
	    private static final int SWIPE_MAX_OFF_PATH = 250; // Максимальное отклонение по вертикали
	    private static final int SWIPE_THRESHOLD_VELOCITY = 150; // Минимальная скорость

		
		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);			
			
			// Only onFling is overridden in MyGestureDetector, so every other gesture keeps the
			// SimpleOnGestureListener default behaviour.
			gestureDetector = new GestureDetector(new MyGestureDetector());
		}
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {			
			super.onCreate(surfaceHolder);
			// A wallpaper engine gets no onTouchEvent calls until touch events are enabled.
			setTouchEventsEnabled(true);				
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			// No View exists here, so null is passed; the listener only forwards the event to the
			// detector.
			gestureListener.onTouch(null, event);
		}
		
		
	    View.OnTouchListener gestureListener = new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return gestureDetector.onTouchEvent(event);
	        }
	    };
	    
	    // Класс, определяющий жесты
	    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
	        @Override
	        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	            float dY, dX;	            
	            
	            // Either event may be missing, and such a fling is ignored.
	            if ((e1 == null) || (e2 == null)) return false;
	            
	            dY = e1.getY() - e2.getY();
	            // Moving from y 600 to y 300 gives dY 300, which is over 250, so it sends
	            // SwTouch(1.0f) instead of a swipe.
	            if (Math.abs(dY) > MyBWEngine.SWIPE_MAX_OFF_PATH) {
	            	MyService.Instance.SwTouch(1.0f);
	            	// A mostly vertical fling is not reported as handled
	            	return false;
	            } else {	            
		            dX = e1.getX() - e2.getX();
		            // Negating makes dX equal end x minus start x, so a fling from x 100 to x 180
		            // gives 80, and rightward is positive.
		            dX = -1.0f * dX;
		            		            		            
		            // Both distance over 25 and horizontal speed over 150 are needed. For example,
		            // dX 80 at velocityX 100 falls through to SwTouch(80).
		            if (Math.abs(dX) > MyBWEngine.SWIPE_MIN_DISTANCE && Math.abs(velocityX) > MyBWEngine.SWIPE_THRESHOLD_VELOCITY)
		            	MyService.Instance.DoSwipe(dX);
		            else
		            	MyService.Instance.SwTouch(dX);					            
	            }
	            
				// Every fling that passes the vertical check is reported as handled, whether it
				// became a swipe or a touch.
				return true;	        
	            
	        }
	    }
	    	
	}
}
