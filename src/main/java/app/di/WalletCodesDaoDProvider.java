package app.di;

import app.catalog.LanguageDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDaoDProvider implements a_2 {
    /**
     * Builds the LanguageDao from DaoModule; eight providers here take this type.
     */
    public static LanguageDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideLanguageDao(db));
    }
}
