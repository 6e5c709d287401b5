/*
 * Shows drawables named w1, w2 and so on as a full-screen background, lets the user step through
 * them and sets the shown one as the system wallpaper. The field cont holds the shown index and is
 * shared by the View handlers next, prev and ok, so ok rebuilds the resource name from cont and
 * applies exactly what is on screen. onCreate must run first, since it sets layout, res and
 * myWallpaperManager and starts loading the interstitial and banner ads. The interstitial is shown
 * at most once, on the first next or prev tap after it has loaded.
 */
package briterix.soyluna.wallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class TelaActivity extends Activity {
	WallpaperManager myWallpaperManager;
	Resources res;
	RelativeLayout layout;
	int id;
	/**
	 * Starts at 1 to match w1, the background onCreate sets.
	 */
	int cont=1;
	/**
	 * Set to true once the interstitial has been shown and never reset, so later taps skip the ad.
	 */
	boolean mostrado = false;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tela);
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    interstitial.loadAd(new AdRequest.Builder().build());
		AdView adView = this.findViewById(R.id.bannerAdT);
	    adView.loadAd(new AdRequest.Builder().build());
		layout = findViewById(R.id.relative);
		layout.setBackgroundResource(R.drawable.w1);
		myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
		res = getResources();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	public void ok(View view) {
		  int id = res.getIdentifier("w" + cont,"drawable", getApplicationContext().getPackageName());
		  Bitmap myBitmap = BitmapFactory.decodeResource(
				  getResources(), id);
			Display display = getWindowManager().getDefaultDisplay();
			// Scaling to the display size, for example 1080 by 1920, makes the wallpaper fill the
			// screen.
			Bitmap bitmapResized = Bitmap
					.createScaledBitmap(myBitmap, display.getWidth(),
							display.getHeight(), true);
			try {
				myWallpaperManager.setBitmap(bitmapResized);
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Wallpaper not changed!", Toast.LENGTH_SHORT).show();
				// Returning here keeps the success toast from showing after a failure.
				return;
			}
			Context context = getApplicationContext();
			CharSequence text = "Wallpaper changed!";
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			
	}
	
	public void next(View view) {
		// If the ad has not loaded yet, mostrado stays false, so a later tap tries again.
		if (!mostrado) {
			if (interstitial.isLoaded()) {
				interstitial.show();
				mostrado = true;
			}
		}
		cont ++;
		// wallpapers are w1..w43; wrap around past the last one
		if (cont==44){
			cont = 1;
		}
		int id=res.getIdentifier("w" + cont, "drawable", getApplicationContext().getPackageName());
		layout.setBackgroundResource(id);
	}
	
	public void prev(View view) {
		if (!mostrado) {
			if (interstitial.isLoaded()) {
				interstitial.show();
				mostrado = true;
			}
		}
		cont --;
		// wrap around to the last wallpaper (w43)
		if (cont==0){
			cont = 43;
		}
		id=res.getIdentifier("w" + cont, "drawable", getApplicationContext().getPackageName());
		layout.setBackgroundResource(id);
	}

}
