package app.di;

import app.catalog.DynamicFieldDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDaoCProvider implements a_2 {
    /**
     * Builds the DynamicFieldDao from DaoModule; the CompositeSync and SettingsSync providers take
     * this type.
     */
    public static DynamicFieldDao provide(WalletCodesDb db) {
        return d_2.d(DaoModule.INSTANCE.provideDynamicFieldDao(db));
    }
}
