/*
 * Supplies the WalletCodesDb's DynamicFieldDao through DaoModule.provideDynamicFieldDao; the
 * payment and user service providers take it; null throws.
 */
package app.di;

import app.catalog.DynamicFieldDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class DynamicFieldDaoProvider {
    public static DynamicFieldDao provide(WalletCodesDb db) {
        return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideDynamicFieldDao(db));
    }
}
