/*
 * Obtains the WalletCodesDb from DatabaseProvider using the given Android Context; a null database
 * makes checkNotNullFromProvides throw.
 */
package app.di;

import android.content.Context;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Preconditions;

public final class WalletCodesDbProvider {
    public static WalletCodesDb provide(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.createWalletCodesDb(context));
    }
}
