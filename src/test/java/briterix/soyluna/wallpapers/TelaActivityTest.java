/*
 * Robolectric tests that drive TelaActivity only by clicking its layout's buttons, then check
 * which drawable backs the layout, the bitmap the wallpaper manager received and the latest toast.
 * JUnit makes a new instance for each test, so every test starts on w1.
 */
package briterix.soyluna.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaActivityTest {
	TelaActivity a = Robolectric.buildActivity(TelaActivity.class).setup().get();

	// The layout's children: 0 banner, 1 Previous, 2 Set, 3 Next.
	void tap(int button) { a.layout.getChildAt(button).performClick(); }

	/**
	 * Reads from the drawable's shadow the resource id it was made from, so tests compare
	 * R.drawable ids rather than pixels.
	 */
	int shown() { return shadowOf(a.layout.getBackground()).getCreatedFromResId(); }

	@Test public void startsFullScreenWithoutTitleOnW1() {
		assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(R.drawable.w1, shown());
	}

	@Test public void browsingWrapsBothWaysAndShowsTheAd() {
		// Previous from w1 wraps to w43 and must also set mostrado; Next then wraps back to w1.
		tap(1);
		assertEquals(R.drawable.w43, shown());
		assertTrue(a.mostrado);
		tap(3);
		assertEquals(R.drawable.w1, shown());
	}

	@Test public void okSetsTheShownWallpaperScaledToTheDisplay() {
		// Next goes first, so the wallpaper is w2 and not the start image; the pixel check matches
		// it against a decoded w2.
		tap(3);
		tap(2);
		Bitmap set = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Display display = a.getWindowManager().getDefaultDisplay();
		assertEquals(display.getWidth(), set.getWidth());
		assertEquals(display.getHeight(), set.getHeight());
		assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.w2).getPixel(0, 0), set.getPixel(0, 0));
		assertEquals("Wallpaper changed!", ShadowToast.getTextOfLatestToast());
	}

	@Implements(WallpaperManager.class) public static class FailingWallpaperManager {
		@Implementation protected void setBitmap(Bitmap bitmap) throws IOException { throw new IOException(); }
	}
	@Config(shadows = FailingWallpaperManager.class)
	@Test public void okTellsOfAFailedSet() {
		tap(2);
		assertEquals("Wallpaper not changed!", ShadowToast.getTextOfLatestToast());
	}
}
