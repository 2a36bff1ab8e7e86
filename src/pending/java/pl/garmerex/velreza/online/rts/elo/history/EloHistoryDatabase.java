package pl.garmerex.velreza.online.rts.elo.history;

import elohistorydao.EloHistoryDao;
import j0.s_2;

public abstract class EloHistoryDatabase extends s_2 {

    /**
     * EloHistoryDatabase_Impl builds its DAO once and returns that same instance on every call.
     */
    public abstract EloHistoryDao getEloHistoryDao();
}
