package pl.garmerex.velreza.online.rooms;

public interface OnlineRoomsInjector {
    /**
     * The component from OnlineRoomsActivityBase.d() must implement this, or injection throws.
     */
    void inject(OnlineRoomsActivity activity);
}
