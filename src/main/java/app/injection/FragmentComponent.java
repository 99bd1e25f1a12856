package app.injection;

import com.velledex.walletcodes.b2c.ui.fragments.FragmentLauncherInjector;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFormFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSendAsGiftFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.CheckoutSummaryFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.ContactUsDialogFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.CountrySelectionFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.DatePickerFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.VoucherCodeFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.RateAppFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.TransparentSheetFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.HistoryFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.HomeFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.LanguagesFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.MessageFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.PhoneNumberInfoFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.PointsInfoFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileFormFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.ProfileOtpFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterEmailFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterFormFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.RegisterOtpFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.DynamicFieldSelectFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.UserExistsFragmentInjector;
import com.velledex.walletcodes.b2c.ui.fragments.SettingsFragment_GeneratedInjector;
import com.velledex.walletcodes.b2c.ui.fragments.TooltipFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** The fragment component: what DaggerAppComponent's FragmentCImpl implements. */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    FragmentLauncherInjector,
    CheckoutFormFragmentInjector,
    CheckoutFragmentInjector,
    CheckoutSendAsGiftFragmentInjector,
    CheckoutSummaryFragmentInjector,
    ContactUsDialogFragmentInjector,
    CountrySelectionFragmentInjector,
    DatePickerFragmentInjector,
    VoucherCodeFragmentInjector,
    RateAppFragmentInjector,
    TransparentSheetFragmentInjector,
    HistoryFragmentInjector,
    HomeFragmentInjector,
    LanguagesFragmentInjector,
    MessageFragmentInjector,
    PhoneNumberInfoFragmentInjector,
    PointsInfoFragmentInjector,
    ProfileFormFragmentInjector,
    ProfileOtpFragmentInjector,
    RegisterEmailFragmentInjector,
    RegisterFormFragmentInjector,
    RegisterOtpFragmentInjector,
    DynamicFieldSelectFragmentInjector,
    UserExistsFragmentInjector,
    SettingsFragment_GeneratedInjector,
    TooltipFragmentInjector {
}
