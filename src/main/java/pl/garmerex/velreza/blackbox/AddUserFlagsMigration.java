package pl.garmerex.velreza.blackbox;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema migration from version 5 to 6 that adds the VIP and dirty flags to the users table.
 */
class AddUserFlagsMigration extends Migration {

    public AddUserFlagsMigration() {
        // Runs only when upgrading from schema version 5 to 6.
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The DEFAULT is required for NOT NULL columns, so existing rows get 0 when the column is
        // added.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `is_vip` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `is_dirty` INTEGER NOT NULL DEFAULT 0");
    }
}
