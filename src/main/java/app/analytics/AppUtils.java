/*
 * Static helpers for wall-clock time, calendar-day differences, the app's first install time and
 * opening a consent page in an external viewer. The methods share no state and need no call order.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import pl.garmerex.velreza.R;

public class AppUtils {

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Counts whole calendar days between two instants in the default time zone, in either order;
	 * e.g. 23:30 one day and 00:10 the next give 1.
	 */
	public static int daysBetween(long firstTimeMs, long secondTimeMs) {
		Calendar firstTime = Calendar.getInstance();
		firstTime.setTimeInMillis(firstTimeMs);
		Calendar secondTime = Calendar.getInstance();
		secondTime.setTimeInMillis(secondTimeMs);

		// Truncating both times to local midnight makes the result depend only on the dates, and
		// Math.round then absorbs 23- or 25-hour days around daylight-saving shifts.
		firstTime.set(Calendar.HOUR_OF_DAY, 0);
		firstTime.set(Calendar.MINUTE, 0);
		firstTime.set(Calendar.SECOND, 0);
		firstTime.set(Calendar.MILLISECOND, 0);
		secondTime.set(Calendar.HOUR_OF_DAY, 0);
		secondTime.set(Calendar.MINUTE, 0);
		secondTime.set(Calendar.SECOND, 0);
		secondTime.set(Calendar.MILLISECOND, 0);
		return (int) Math.round(Math.abs(secondTime.getTimeInMillis() - firstTime.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
	}

	public static long getFirstInstallTime(Activity activity) {
		long timestamp = 0;

		// Reads firstInstallTime by reflection for the hard-coded package, not the activity's own;
		// any of the caught failures leaves the result at 0.
		try {
			timestamp = (long) PackageInfo.class.getField("firstInstallTime").getLong(
				activity
					.getPackageManager()
					.getPackageInfo("pl.garmerex.velreza", 0));
		} catch (PackageManager.NameNotFoundException | NoSuchFieldException | IllegalAccessException ignored) {
		}
		return timestamp;
	}

	/**
	 * Open consent url, if there is an app that can handle it.
	 *
	 * @param activity activity to open url from.
	 */
	public static void openConsentUrl(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.consent_url)));
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		}
	}
}
