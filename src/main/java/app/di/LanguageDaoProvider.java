/*
 * Supplies the WalletCodesDb's ProductDao through DaoModule.provideProductDao; a null result
 * throws instead of being injected.
 */
package app.di;

import app.catalog.ProductDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class LanguageDaoProvider {
    public static ProductDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideProductDao(db));
    }
}
