package app.di;

import app.catalog.ProductDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDaoEProvider implements a_2 {
    /**
     * Builds the ProductDao from DaoModule; the CardSync and ReminderSync providers take this
     * type.
     */
    public static ProductDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideProductDao(db));
    }
}
