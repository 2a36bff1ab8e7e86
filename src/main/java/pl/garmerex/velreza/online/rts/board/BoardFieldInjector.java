package pl.garmerex.velreza.online.rts.board;

import providers.ProviderList;

public final class BoardFieldInjector {

    /**
     * Writes providerList directly on the view, so that field must not be private.
     */
    public static void setRenderer(BoardView view,
                                   ProviderList providerList) {
        view.providerList = providerList;
    }
}
