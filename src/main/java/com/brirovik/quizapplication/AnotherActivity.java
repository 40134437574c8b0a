/*
 * Shows the activity_another layout on creation and does nothing else.
 */
package com.brirovik.quizapplication;

import android.app.Activity;
import android.os.Bundle;

public class AnotherActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_another);
		
	}

}
