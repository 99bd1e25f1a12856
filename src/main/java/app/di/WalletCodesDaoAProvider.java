package app.di;

import app.catalog.UserDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDaoAProvider implements a_2 {
    /**
     * Builds the UserDao from DaoModule; the CompositeSync, WalletSync and ConfigRepository
     * providers take this type.
     */
    public static UserDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideUserDao(db));
    }
}
