package app.di;

import app.catalog.TokenDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDbRepositoryProvider implements a_2 {
    /**
     * Builds the TokenDao from DaoModule; the CompositeSync, WalletSync and ConfigRepository
     * providers take this type.
     */
    public static TokenDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideTokenDao(db));
    }
}
