/*
 * Checks that the app declares MainActivity as its only launcher activity. It also checks that
 * every row of the launcher list, taken in the order of CarScreensTest.CARS, shows the car's name
 * and opens that car's intro screen.
 */
package com.cysatra.drawsupercars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does, and opens each car from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheListAndEveryCarOpensItsIntro() {
		// Limiting the query to this package keeps other launcher entries in the environment out
		// of the count.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		assertEquals(1, found.size());
		assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = main.getListView();
		assertEquals(CarScreensTest.CARS.size(), list.getCount());
		for (int position = 0; position < list.getCount(); position++) {
			Object[] car = CarScreensTest.CARS.get(position);
			assertEquals(car[0], list.getItemAtPosition(position).toString());
			// performItemClick with a null view still reaches onListItemClick with the position.
			// getNextStartedActivity then removes that intent, so each pass sees only its own.
			list.performItemClick(null, position, position);
			Intent opened = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) car[1]).getName(), opened.getComponent().getClassName());
		}
	}
}
