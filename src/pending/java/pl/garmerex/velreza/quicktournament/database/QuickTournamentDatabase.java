/*
 * Abstract database type built on s_2 that exposes one DAO for players and one for events.
 */
package pl.garmerex.velreza.quicktournament.database;

import j0.s_2;
import quicktournamentdao.EventDao;
import quicktournamentdao.PlayerDao;

public abstract class QuickTournamentDatabase extends s_2 {

    public abstract PlayerDao getPlayerDao();

    public abstract EventDao getEventDao();
}
