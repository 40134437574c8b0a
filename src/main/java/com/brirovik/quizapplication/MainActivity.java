/*
 * Shows the home screen in landscape and sends each of its four buttons to its own quiz activity.
 * The same onClick handles every button by switching on the view id. After any click the home
 * screen finishes, so it does not stay under the game.
 */
package com.brirovik.quizapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: its four buttons open the four quizzes, and it finishes as a game opens, as each
 * game finishes when it goes home.
 */
public class MainActivity extends Activity implements View.OnClickListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen);
		// The orientation is requested after the layout is set, so the first frame may still be
		// drawn in the current orientation before the activity switches.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// The activity itself is the one listener for all four buttons, so a new button needs both
		// a line here and a case in onClick.
		findViewById(R.id.btnFindOddOne).setOnClickListener(this);
		findViewById(R.id.btnFindShadow).setOnClickListener(this);
		findViewById(R.id.btnMissingImage).setOnClickListener(this);
		findViewById(R.id.btnPattern).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnFindOddOne:
			startActivity(new Intent(MainActivity.this, Oddoneout.class));
			break;
		case R.id.btnFindShadow:
			startActivity(new Intent(MainActivity.this, Findshadow.class));
			break;
		case R.id.btnMissingImage:
			startActivity(new Intent(MainActivity.this, Missingimage.class));
			break;
		case R.id.btnPattern:
			startActivity(new Intent(MainActivity.this, Patternfun.class));
			break;
		}
		// This runs after the switch on every click, so the home screen finishes whichever game
		// was started.
		finish();
	}
}
