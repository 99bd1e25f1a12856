/*
 * Builds the Room database file walletcodes_db with its chain of schema migrations.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb

object DatabaseProvider {

    fun createWalletCodesDb(context: Context): WalletCodesDb {
        val builder = Room.databaseBuilder(
            context,
            WalletCodesDb::class.java,
            "walletcodes_db"
        )
        // Room chains these steps in order, so a version 5 database runs all five migrations.
        // Where no path exists, for example from version 4, the destructive fallback drops and
        // recreates the tables and loses their data.
        val instance = builder.addMigrations(WalletCodesDb.getMigration5To6())
            .addMigrations(WalletCodesDb.getMigration6To7())
            .addMigrations(WalletCodesDb.getMigration7To8())
            .addMigrations(WalletCodesDb.getMigration8To9())
            .addMigrations(WalletCodesDb.getMigration9To10())
            .fallbackToDestructiveMigration()
            .build()
        return instance
    }
}
