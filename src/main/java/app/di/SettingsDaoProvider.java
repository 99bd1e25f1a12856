/*
 * Supplies the WalletCodesDb's TransactionDao through DaoModule.provideTransactionDao; the country
 * and user service providers take it; null throws.
 */
package app.di;

import app.catalog.TransactionDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class SettingsDaoProvider {
    public static TransactionDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTransactionDao(db));
    }
}
