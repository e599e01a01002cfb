/*
 * Moves the schema from version 9 to 10: adds the Preference table, then runs two further schema
 * patches in order.
 */
package app.db

import android.content.Context

import migration.SchemaMigration
import schema.SchemaPatchContext
import schema.SchemaPatchSettings
import sqlite.SqlDatabase

class Migration9To10(
    private val context: Context,
) : SchemaMigration(9, 10) {
    override fun migrate(db: SqlDatabase) {
        // IF NOT EXISTS leaves an existing table untouched.
        db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        SchemaPatchContext.migrate(context, db)
        SchemaPatchSettings.migrate(context, db)
    }
}
