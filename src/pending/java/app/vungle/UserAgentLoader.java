/*
 * Gets the device's default WebView user agent, passes it to the caller's Consumer and then saves
 * it to the repository. On Android versions below API 17, or when either step throws, the Consumer
 * receives null instead, and database and runtime failures are logged.
 */
package app.vungle;

import android.content.Context;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

import com.vungle.warren.VungleLogger;
import com.vungle.warren.model.k_2;

import persistence.DatabaseHelper;
import persistence.Repository;

public class UserAgentLoader {
    private final String tag = UserAgentLoader.class.getSimpleName();

    private final Context context;
    private final Repository database;

    public UserAgentLoader(Context context, Repository database) {
        this.context = context;
        this.database = database;
    }

    private void saveUserAgent(String userAgent) throws DatabaseHelper.DBException{
        // Wraps the string in a k_2 named "userAgent" and saves it through the repository; a
        // storage failure surfaces as DBException.
        k_2 model = new k_2("userAgent");
        model.e("userAgent", userAgent);
        database.save(model);
    }

    public void loadUserAgent(Consumer<String> acceptor) {
        // WebSettings.getDefaultUserAgent only exists from API 17, so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            acceptor.accept(null);
        } else {
            try {
                String uaString = WebSettings.getDefaultUserAgent(context);
                // The Consumer receives the string before the save, so saving never delays
                // delivery.
                acceptor.accept(uaString);
                saveUserAgent(uaString);
            }catch (Exception e){
                if (e instanceof DatabaseHelper.DBException){
                    VungleLogger.d(tag, "Ran into database issue");
                }
                if (e instanceof AndroidRuntimeException){
                    VungleLogger.d(tag, "WebView could be missing here");
                }
                // Every exception, logged or not, ends with the Consumer receiving null.
                acceptor.accept(null);
            }
        }
    }
}
