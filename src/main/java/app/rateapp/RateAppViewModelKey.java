package app.rateapp;

import hiltkeys.KeyTransformer;

import hiltbindings.ClassNameProvider;

public final class RateAppViewModelKey implements ClassNameProvider {
    public static String getKey() {
        // The key is derived from the name string, so it changes whenever that string changes.
        return KeyTransformer.transform(RateAppViewModelClass.getName());
    }
}
