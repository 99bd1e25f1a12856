/*
 * Supplies the WalletCodesDb's UserDao through DaoModule.provideUserDao; a null result throws
 * instead of being injected.
 */
package app.di;

import app.catalog.UserDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class AccountDaoProvider {
    public static UserDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideUserDao(db));
    }
}
