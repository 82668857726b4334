/*
 * Runs the same four tests once for each row of CARS under Robolectric, driving each car's intro
 * screen and viewer as a user would. openViewer follows the real path: it clicks Start and reuses
 * the intent that click sends, so the viewer gets whatever extras the intro adds. The helpers read
 * the banner as the last child of R.id.linearLayout, and read analytics hits from the lines the
 * Tracker stub logs under the tag Analytics. MainActivityTest reuses CARS, so the order of its
 * rows must match the launcher list.
 */
package com.cysatra.drawsupercars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Each car's intro screen and drawing viewer, reached as the app reaches them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CarScreensTest {

	/** Name, intro screen, viewer, Start button, picture prefix and number of steps of each car. */
	static final List<Object[]> CARS = Arrays.asList(new Object[][] {
			{ "Aventador", AventadorActivity.class, Aventador2Activity.class, R.id.btAventadorempezar, "aventador", 14 },
			{ "Camaro", CamaroActivity.class, Camaro2Activity.class, R.id.btCamaroempezar, "camaro", 13 },
			{ "Challenger", ChallengerActivity.class, Challenger2Activity.class, R.id.btChallengerempezar, "challenger", 14 },
			{ "Corvette", CorvetteActivity.class, Corvette2Activity.class, R.id.btCorvetteempezar, "corvette", 16 },
			{ "Ferrari 458", Ferrari458Activity.class, Ferrari4582Activity.class, R.id.btFerrari458empezar, "ferrari458", 15 },
			{ "Laferrari", LaferrariActivity.class, Laferrari2Activity.class, R.id.btLaferrariempezar, "laferrari", 16 },
			{ "Mustang", MustangActivity.class, Mustang2Activity.class, R.id.btMustangempezar, "mustang", 14 },
			{ "Porsche 911", Porsche911Activity.class, Porsche9112Activity.class, R.id.btPorsche911empezar, "porsche911", 15 },
			{ "Vanquish", VanquishActivity.class, Vanquish2Activity.class, R.id.btVanquishempezar, "vanquish", 14 },
			{ "Veyron", VeyronActivity.class, Veyron2Activity.class, R.id.btVeyronempezar, "veyron", 16 },
			{ "Viper", ViperActivity.class, Viper2Activity.class, R.id.btViperempezar, "viper", 14 } });

	/**
	 * The runner names each run after column 0, so a failure reports the car, such as "Porsche
	 * 911".
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> cars() {
		return CARS;
	}

	private final String name;
	private final Class<? extends Activity> intro;
	private final Class<? extends Activity> viewer;
	private final int startButton;
	private final String picture;
	private final int steps;

	/**
	 * The runner passes the six values of each CARS row in column order, so the parameters here
	 * must follow that order.
	 */
	public CarScreensTest(String name, Class<? extends Activity> intro, Class<? extends Activity> viewer,
			int startButton, String picture, int steps) {
		this.name = name;
		this.intro = intro;
		this.viewer = viewer;
		this.startButton = startButton;
		this.picture = picture;
		this.steps = steps;
	}

	@Test
	public void introHidesTheFailedBannerAndStartOpensTheViewer() {
		// setup() runs create, start and resume, so the screen has already tried to load its
		// banner, and every load fails with the stub AdView.
		Activity activity = Robolectric.buildActivity(intro).setup().get();
		assertEquals(name, activity.getTitle().toString());
		View banner = lastChild(activity);
		assertTrue(banner instanceof AdView);
		assertEquals(View.GONE, banner.getVisibility());

		activity.findViewById(startButton).performClick();

		// getNextStartedActivity pops the intent the intro sent. The intro must also finish
		// itself, so it is gone from the back stack.
		assertEquals(viewer.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void viewerBannerAsksForTheIntroBannersAdUnit() {
		// The ad unit is read from a fresh intro, not from the one openViewer builds, and the
		// viewer's banner must carry the same id.
		String bannerUnit = ((AdView) lastChild(Robolectric.buildActivity(intro).setup().get())).getAdUnitId();
		assertEquals(bannerUnit, ((AdView) lastChild(openViewer().get())).getAdUnitId());
	}

	@Test
	public void viewerWalksEveryStepAndStopsAtBothEnds() {
		Activity activity = openViewer().get();
		View next = activity.findViewById(R.id.bnext);
		View prev = activity.findViewById(R.id.bprev);
		assertEquals(name, activity.getTitle().toString());
		assertEquals(View.GONE, lastChild(activity).getVisibility());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertStep(activity, 1);
		// On step 1, Previous must be INVISIBLE rather than GONE, so it keeps its place in the
		// layout.
		assertEquals(View.INVISIBLE, prev.getVisibility());

		// For Camaro, with 13 steps, this clicks Next twelve times and expects 2/13 through 13/13,
		// with pictures camaro2 to camaro13.
		for (int step = 2; step <= steps; step++) {
			assertEquals(View.VISIBLE, next.getVisibility());
			next.performClick();
			assertStep(activity, step);
			assertEquals(View.VISIBLE, prev.getVisibility());
		}
		assertEquals(View.INVISIBLE, next.getVisibility());
		// performClick runs the listener even on an invisible view, so this checks that the viewer
		// itself stops at the last step.
		next.performClick();
		assertStep(activity, steps);

		for (int step = steps - 1; step >= 1; step--) {
			prev.performClick();
			assertStep(activity, step);
			assertEquals(View.VISIBLE, next.getVisibility());
		}
		assertEquals(View.INVISIBLE, prev.getVisibility());
		// In the same way, a click on the hidden Previous button must leave step 1 in place.
		prev.performClick();
		assertStep(activity, 1);
	}

	@Test
	public void viewerSendsScreenViewsAndTheFinishEventAtTheLastStep() {
		ActivityController<? extends Activity> controller = openViewer();
		// The Tracker stub logs the tracking id, a space and the hit map. LinkedHashMap keeps
		// insertion order, so the screen field, which send adds last, prints last.
		String screenView = "YOUR_TRACKING_ID {type=screenview, screen=" + name + "}";
		String finished = "YOUR_TRACKING_ID {type=event, category=Dibujos, action=" + name + ", screen=" + name + "}";
		List<String> expected = new ArrayList<String>(Arrays.asList(screenView));
		// Only the viewer's first screen view is expected, because openViewer cleared the intro's
		// hits before building the viewer.
		assertEquals(expected, hits());

		// A pause followed by a resume must add exactly one more screen view.
		controller.pause().resume();
		expected.add(screenView);
		View next = controller.get().findViewById(R.id.bnext);
		// With Camaro's 13 steps, this stops on step 12, one short of the end, and no event may
		// have been sent yet.
		for (int step = 2; step < steps; step++) {
			next.performClick();
		}
		assertEquals(expected, hits());

		// Arriving at the last step sends the finish event, with category Dibujos and the car's
		// name as the action.
		next.performClick();
		expected.add(finished);
		assertEquals(expected, hits());

		// Going back one step and forward again sends the event a second time. It fires on every
		// arrival at the last step, not once per viewer.
		controller.get().findViewById(R.id.bprev).performClick();
		next.performClick();
		expected.add(finished);
		assertEquals(expected, hits());
	}

	/** Opens the viewer with the intent that the intro screen's Start button sends. */
	private ActivityController<? extends Activity> openViewer() {
		Activity activity = Robolectric.buildActivity(intro).setup().get();
		activity.findViewById(startButton).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Clearing the log here drops the hits the intro screen logged, so hits() sees only the
		// viewer's.
		ShadowLog.clear();
		return Robolectric.buildActivity(viewer, intent).setup();
	}

	private void assertStep(Activity activity, int step) {
		// The counter reads step/steps, for example 3/14 on Aventador's third step.
		assertEquals(step + "/" + steps, ((TextView) activity.findViewById(R.id.textview)).getText().toString());
		ImageView image = (ImageView) activity.findViewById(R.id.idImageViewPic);
		// getCreatedFromResId gives the resource id the drawable was loaded from. Its entry name
		// must be the prefix plus the step, for example aventador3.
		int shown = shadowOf(image.getDrawable()).getCreatedFromResId();
		assertEquals(picture + step, activity.getResources().getResourceEntryName(shown));
	}

	/**
	 * The banner is taken to be the last child of the layout. On an empty layout, getChildAt(-1)
	 * returns null, and the callers' checks then fail or throw.
	 */
	private static View lastChild(Activity activity) {
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.linearLayout);
		return layout.getChildAt(layout.getChildCount() - 1);
	}

	private static List<String> hits() {
		List<String> hits = new ArrayList<String>();
		// Log lines come back in the order they were written. Only lines under the Tracker stub's
		// tag count.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
			hits.add(item.msg);
		}
		return hits;
	}
}
