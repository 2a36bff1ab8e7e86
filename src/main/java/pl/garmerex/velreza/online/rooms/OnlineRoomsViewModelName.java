package pl.garmerex.velreza.online.rooms;

public final class OnlineRoomsViewModelName {

    /**
     * A literal, so renaming or moving the named class does not update it.
     */
    public static String getViewModelName() {
        return "pl.garmerex.velreza.online.rooms.OnlineRoomsViewModel";
    }
}
