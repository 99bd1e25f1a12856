/*
 * Supplies the WalletCodesDb's CountryDao through DaoModule.provideCountryDao; a null result
 * throws instead of being injected.
 */
package app.di;

import app.catalog.CountryDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class CountryDaoProvider {
    public static CountryDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideCountryDao(db));
    }
}
