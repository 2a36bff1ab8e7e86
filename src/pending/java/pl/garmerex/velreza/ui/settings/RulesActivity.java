/*
 * Shows the rules layout with a toolbar acting as the action bar, and closes itself when that
 * bar's home (up) button is pressed. Any path that calls finish reports RESULT_OK with an empty
 * intent, to the parent activity when embedded or to itself otherwise. On API 16 devices whose
 * manufacturer string is "LGE", the hardware Menu key is handled here instead of by the
 * superclass.
 */
package pl.garmerex.velreza.ui.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import pl.garmerex.velreza.R;

public class RulesActivity extends AppCompatActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rules);

		Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar must be installed first, since getSupportActionBar below returns the bar set
		// here.
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();

		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The down event is swallowed so that only the matching key-up opens the menu; other keys
		// and devices get default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT == 16 && Build.MANUFACTURER.compareTo("LGE") == 0) {
			return true; // Always return true for Menu button
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT == 16 && Build.MANUFACTURER.compareTo("LGE") == 0) {
			openOptionsMenu();
			return true; // Always return true for Menu button
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void finish() {
		// The result intent carries no extras; callers only learn that the screen was closed.
		Intent returnIntent = new Intent();

		if (getParent() == null) {
			setResult(RESULT_OK, returnIntent);
		} else {
			getParent().setResult(RESULT_OK, returnIntent);
		}
		super.finish();
	}
}
