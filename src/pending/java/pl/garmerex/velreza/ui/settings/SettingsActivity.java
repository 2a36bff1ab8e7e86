/*
 * Hosts the settings screen. It inflates the settings layout, installs its toolbar as the action
 * bar and closes when the home item is chosen. Closing always reports RESULT_OK with an empty
 * intent. On one manufacturer's API 16 devices, the menu key opens the options menu.
 */
package pl.garmerex.velreza.ui.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.garmerex.velreza.R;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void finish() {
        // The result goes to the parent activity when this one is embedded, otherwise to itself.
        // It is set before super.finish() so the caller receives it.
        Intent intent = new Intent();

        if (this.getParent() == null) {
            setResult(RESULT_OK, intent);
        } else {
            this.getParent().setResult(RESULT_OK, intent);
        }

        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.a actionBar = b0();
        if (actionBar != null) {
            actionBar.s(true);
            actionBar.t(true);
        }
    }

    // Menu key handling for LG devices on API 16
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key down so that only the matching key up opens the menu. compareTo returns
        // 0 only for an exact string match.
        if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT == 16 && Build.MANUFACTURER.compareTo("LGE") == 0) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT == 16 && Build.MANUFACTURER.compareTo("LGE") == 0) {
            openOptionsMenu();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes through finish(), so the OK result above is set there too.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
