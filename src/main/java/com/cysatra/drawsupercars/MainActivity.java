/*
 * Shows the car names from R.array.cars as a plain list and, on a tap, starts the intro activity
 * at the same index of INTROS. The list and the array are joined only by position.
 */
package com.cysatra.drawsupercars;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher: lists the cars, and picking one opens that car's intro screen.
 */
public class MainActivity extends ListActivity {

	/** The intro screen of each car, in the order of R.array.cars. */
	private static final Class<?>[] INTROS = { AventadorActivity.class, CamaroActivity.class,
			ChallengerActivity.class, CorvetteActivity.class, Ferrari458Activity.class,
			LaferrariActivity.class, MustangActivity.class, Porsche911Activity.class,
			VanquishActivity.class, VeyronActivity.class, ViperActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.cars)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Position 0 starts AventadorActivity and position 10 starts ViperActivity. A string array
		// with more than eleven entries would make a tap past the end throw
		// ArrayIndexOutOfBoundsException.
		startActivity(new Intent(this, INTROS[position]));
	}
}
