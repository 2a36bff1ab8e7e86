package velreza.elo.unlock;

import hilt.keys.StringTransformer;

import hilt.providers.ClassNameProvider;

public final class UnlockEloViewModelKeyProvider implements ClassNameProvider {
    /**
     * The key is the class name passed through StringTransformer.transform and is recomputed on
     * every call.
     */
    public static String getKey() {
        return StringTransformer.transform(UnlockEloViewModelName.getClassName());
    }
}
