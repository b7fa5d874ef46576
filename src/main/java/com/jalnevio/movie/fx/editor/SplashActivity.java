/*
 * Shows the splash layout without a title bar, then after delayMillis (2000 ms) runs
 * SplashRunnable through a Handler on the main thread.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashActivity extends Activity {

	private static int delayMillis = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);

		new Handler().postDelayed(new SplashRunnable(this), delayMillis);

	}
}
