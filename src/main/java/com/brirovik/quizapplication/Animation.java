/*
 * Splash screen that forces landscape, plays two logo frames once and then, when a 6000 ms
 * CountDownTimer ends, hides the image, opens MainActivity and closes itself. launchGame picks a
 * variant from the display metrics, and both variants build the same AnimationDrawable into the
 * shared animation field. Starter defers the start of playback until after onCreate.
 * onUserLeaveHint and onDestroy cancel the timer and stop the animation.
 */
package com.brirovik.quizapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Animation extends Activity{
	
	public AnimationDrawable animation;
	ImageView cast_view_anim;
	ImageView animationimage;
	CountDownTimer timer_animation;
	int margin_top, margin_left;
	DisplayMetrics displayMetrics;
	int t=0;
	RelativeLayout r1;
	int width,height;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			//Necessary lines for animation to start
			setContentView(R.layout.animation_logo);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			//calling function for animation to start
			launchGame();
			r1 = (RelativeLayout) findViewById(R.id.relativeLayout1);	
			
	}
	
	private void launchGame() {
		//initializing display metrics
		displayMetrics = new DisplayMetrics();
		// Fills displayMetrics with the default display's pixel width, pixel height and
		// densityDpi.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// 800x444 screens and densities other than 120/240 dpi use the large variant
		if ((displayMetrics
				.widthPixels == 800 && displayMetrics.heightPixels == 444)) {

			animateCastBheemLarge();
		}
		else if(displayMetrics.densityDpi==DisplayMetrics.DENSITY_LOW || displayMetrics.densityDpi==DisplayMetrics.DENSITY_HIGH){
			
			
			animateCastBheemSmall();
			
		}
		else{
			animateCastBheemLarge();
		}
	}
	
	/**
	 * Posted to the image view, so start runs in a later UI-thread message, after onCreate has
	 * returned.
	 */
	class Starter implements Runnable
    {
      public void run()
      {
        animation.start();
      }
    }
	
	/**
	 * Two frames of 3000 ms make 6000 ms, the same as the timer, so the screen closes as the
	 * second frame's time runs out.
	 */
	public void animateCastBheemLarge() {
		animation = new AnimationDrawable();
		
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo1),
				3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo2),
				3000);

		cast_view_anim = (ImageView) findViewById(R.id.animation);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		// This still applies before playback, because the posted Starter has not run yet. A
		// one-shot animation plays once and stays on the last frame.
		animation.setOneShot(true);

		
		
		
		// The 3000 ms tick interval has no effect because onTick is empty. Only onFinish at 6000
		// ms acts.
		timer_animation = new CountDownTimer(6000, 3000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

			
				
				
				// The view keeps its space in the layout but is no longer drawn.
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();

				Intent in = new Intent(Animation.this, MainActivity.class);
				startActivity(in);
				// Closing the splash means that pressing back in MainActivity does not return
				// here.
				finish();

			}
		}.start();
	}
	
	/**
	 * Same as the large variant except for a 1500 ms tick interval, which also has no effect
	 * because onTick is empty.
	 */
	public void animateCastBheemSmall() {
		animation = new AnimationDrawable();
		
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo1),
				3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo2),
				3000);

		cast_view_anim = (ImageView) findViewById(R.id.animation);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		animation.setOneShot(true);

		
		
		
		timer_animation = new CountDownTimer(6000, 1500) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

			
				
				
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();

				Intent in = new Intent(Animation.this, MainActivity.class);
				startActivity(in);
				finish();

			}
		}.start();
	}
	/**
	 * Cancelling the timer stops onFinish from opening MainActivity after the user has left.
	 * animation is set during onCreate, so it is not null here.
	 */
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		
		
		if(timer_animation!=null){
			timer_animation.cancel();
		}
		animation.stop();
		finish();
		
	}
	
	/**
	 * Works depth-first, unbinding each child before removeAllViews clears the group, and only
	 * background drawables are detached.
	 */
	private void unbindDrawables(View view) {
	    if (view.getBackground() != null) {
	        view.getBackground().setCallback(null);
	    }
	    if (view instanceof ViewGroup) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	            unbindDrawables(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	    }
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer here stops onFinish from starting MainActivity after this activity
		// is destroyed.
		animation.stop();
		if(timer_animation!=null){
			timer_animation.cancel();
		}
		
		
	}

}
