package com.brirovik.quizapplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the points earned from video ads as one running total in the app's SharedPreferences.
 */
public class Storage {

	private static final String PREFERENCES = "QuizApplication";
	private static final String VIDEO_POINTS = "videoPoints";

	public static void storeVideoPoints(Context context, float points) {
		preferences(context).edit().putFloat(VIDEO_POINTS, getVideoPoints(context) + points).apply();
	}

	public static float getVideoPoints(Context context) {
		return preferences(context).getFloat(VIDEO_POINTS, 0f);
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
