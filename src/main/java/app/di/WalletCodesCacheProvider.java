package app.di;

import app.catalog.TransactionDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesCacheProvider implements a_2 {
    /**
     * Builds the TransactionDao from DaoModule; the CompositeSync and CardSync providers take this
     * type.
     */
    public static TransactionDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideTransactionDao(db));
    }
}
