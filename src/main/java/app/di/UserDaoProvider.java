/*
 * Supplies the WalletCodesDb's LanguageDao through DaoModule.provideLanguageDao; a null result
 * throws instead of being injected.
 */
package app.di;

import app.catalog.LanguageDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class UserDaoProvider {
    public static LanguageDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideLanguageDao(db));
    }
}
