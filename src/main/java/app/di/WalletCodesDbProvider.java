package app.di;

import android.content.Context;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import fi.a_2;
import hh.d_2;

public final class WalletCodesDbProvider implements a_2 {
    /**
     * Builds WalletCodesDb from Context; every DAO provider here takes this type.
     */
    public static WalletCodesDb provide(Context context) {
        return d_2.d(DatabaseProvider.INSTANCE.createWalletCodesDb(context));
    }
}
