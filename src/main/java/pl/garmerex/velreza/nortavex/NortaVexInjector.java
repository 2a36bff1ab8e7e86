package pl.garmerex.velreza.nortavex;

/**
 * The component returned by d() is cast to this type to inject an NortaVexActivity.
 */
public interface NortaVexInjector {
    void inject(final NortaVexActivity activity);
}
