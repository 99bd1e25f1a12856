/*
 * Supplies the WalletCodesDb's TokenDao through DaoModule.provideTokenDao; the token-refresh
 * interceptor and user service providers take it; null throws.
 */
package app.di;

import app.catalog.TokenDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class TokenDaoProvider {
    public static TokenDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTokenDao(db));
    }
}
