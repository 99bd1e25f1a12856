package app.di;

import app.catalog.CountryDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDaoBProvider implements a_2 {
    /**
     * Builds the CountryDao from DaoModule; the WalletSync, ImageSync, CardSync and SettingsSync
     * providers take this type.
     */
    public static CountryDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideCountryDao(db));
    }
}
