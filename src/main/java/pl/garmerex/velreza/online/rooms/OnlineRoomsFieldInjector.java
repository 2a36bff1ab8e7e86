package pl.garmerex.velreza.online.rooms;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;

import online.dravaro.RoomListAdapter;

public final class OnlineRoomsFieldInjector {

    /**
     * Sets horizontalSpaceItemDecorator, the item decoration field, from the given
     * RecyclerView.ItemDecoration.
     */
    public static void setAdapter(OnlineRoomsActivity activity, RecyclerView.ItemDecoration dec) {
        activity.horizontalSpaceItemDecorator = dec;
    }

    public static void setLayoutManager(OnlineRoomsActivity activity,
                                        LinearLayoutManager manager) {
        activity.linearLayoutManager = manager;
    }

    public static void setFactory(OnlineRoomsActivity activity, ActivityNavigator navigator) {
        activity.navigationController = navigator;
    }

    /**
     * Sets roomsAdapter. Every setter here writes its field directly, so none of those fields may
     * be private.
     */
    public static void setListener(OnlineRoomsActivity activity, RoomListAdapter adapter) {
        activity.roomsAdapter = adapter;
    }
}
