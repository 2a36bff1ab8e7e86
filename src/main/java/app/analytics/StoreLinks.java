/*
 * Opens store pages for a package, trying the market scheme first and falling back to the web
 * listing; openAppStore targets the app's own hard-coded package.
 */
package app.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreLinks {

    public static Uri webStoreUri(String packageName) {
        return Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
    }

    private static Uri marketUri(String packageName) {
        return Uri.parse("market://details?id=" + packageName);
    }

    public static void openAppStore(Context context) {
        openStoreListing(context, "pl.garmerex.velreza");
    }

    public static void openSubscriptions(Context context) {
        try {
            Intent intentView = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            context.startActivity(intentView);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openStoreListing(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri(packageName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webStoreUri(packageName));
            // The web fallback opens only if some activity can handle it, so a device with neither
            // handler does nothing instead of throwing.
            if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, webStoreUri(packageName)));
            }
        }
    }
}
