/*
 * Binds the settings screen layout, whose root is a LinearLayout, to thirty-six typed child
 * fields. These cover section headers, a social media list, a toolbar, a profile area and several
 * entries represented by container, icon and button fields. inflate builds the tree from
 * fragment_settings and hands its root to bind, which is the only other way to get an instance.
 * bind resolves the children in alphabetical order of their ids and throws at the first id not
 * found, so no field of a built binding is null. There is no single-argument inflate here; a
 * parent and an attach flag must always be given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns that type. The cast in bind fails with
   * ClassCastException if the layout root becomes another class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in Btn, Icon and Item come in sets for each settings entry. Each is found
   * separately by id, so nothing in this class ties a button to the container it sits in.
   */
  @NonNull
  public final MaterialButton aboutUsBtn;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ConstraintLayout aboutUsItem;

  /**
   * The three header TextViews are only exposed; this class sets no text on them.
   */
  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final MaterialButton appinfoBtn;

  @NonNull
  public final ImageView appinfoIcon;

  @NonNull
  public final ConstraintLayout appinfoItem;

  @NonNull
  public final MaterialButton blogBtn;

  @NonNull
  public final ImageView blogIcon;

  @NonNull
  public final ConstraintLayout blogItem;

  @NonNull
  public final MaterialButton contactUsBtn;

  @NonNull
  public final ImageView contactUsIcon;

  @NonNull
  public final ConstraintLayout contactUsItem;

  @NonNull
  public final MaterialButton countryBtn;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ConstraintLayout countryItem;

  @NonNull
  public final TextView generalHeader;

  @NonNull
  public final MaterialButton languageBtn;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ConstraintLayout languageItem;

  /**
   * personIcon has no Btn or Item partner with the same prefix. The profile area is represented by
   * profileAuthItem and profileBtn instead.
   */
  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final MaterialButton privacyBtn;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final ConstraintLayout privacyItem;

  @NonNull
  public final ConstraintLayout profileAuthItem;

  @NonNull
  public final MaterialButton profileBtn;

  @NonNull
  public final TextView socialHeader;

  /**
   * bind attaches no adapter or layout manager, so the list shows nothing until a caller supplies
   * them.
   */
  @NonNull
  public final RecyclerView socialMediaRv;

  @NonNull
  public final MaterialButton supportBtn;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final ConstraintLayout supportItem;

  /**
   * The terms entry uses two spellings: its icon and container use termCondition, while its button
   * is termsBtn. A rename in the layout must keep both id spellings in step with the lookups in
   * bind.
   */
  @NonNull
  public final ImageView termConditionIcon;

  @NonNull
  public final ConstraintLayout termConditionItem;

  @NonNull
  public final MaterialButton termsBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View because the lookup in bind infers View, so a view of any class under that
   * id satisfies it.
   */
  @NonNull
  public final View viewLineProfile;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swapped pair would compile and silently bind the wrong view.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton aboutUsBtn,
      @NonNull ImageView aboutUsIcon, @NonNull ConstraintLayout aboutUsItem,
      @NonNull TextView accountHeader, @NonNull MaterialButton appinfoBtn,
      @NonNull ImageView appinfoIcon, @NonNull ConstraintLayout appinfoItem,
      @NonNull MaterialButton blogBtn, @NonNull ImageView blogIcon,
      @NonNull ConstraintLayout blogItem, @NonNull MaterialButton contactUsBtn,
      @NonNull ImageView contactUsIcon, @NonNull ConstraintLayout contactUsItem,
      @NonNull MaterialButton countryBtn, @NonNull ImageView countryIcon,
      @NonNull ConstraintLayout countryItem, @NonNull TextView generalHeader,
      @NonNull MaterialButton languageBtn, @NonNull ImageView languageIcon,
      @NonNull ConstraintLayout languageItem, @NonNull ImageView personIcon,
      @NonNull MaterialButton privacyBtn, @NonNull ImageView privacyIcon,
      @NonNull ConstraintLayout privacyItem, @NonNull ConstraintLayout profileAuthItem,
      @NonNull MaterialButton profileBtn, @NonNull TextView socialHeader,
      @NonNull RecyclerView socialMediaRv, @NonNull MaterialButton supportBtn,
      @NonNull ImageView supportIcon, @NonNull ConstraintLayout supportItem,
      @NonNull ImageView termConditionIcon, @NonNull ConstraintLayout termConditionItem,
      @NonNull MaterialButton termsBtn, @NonNull MaterialToolbar toolbar,
      @NonNull View viewLineProfile) {
    this.rootView = rootView;
    this.aboutUsBtn = aboutUsBtn;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsItem = aboutUsItem;
    this.accountHeader = accountHeader;
    this.appinfoBtn = appinfoBtn;
    this.appinfoIcon = appinfoIcon;
    this.appinfoItem = appinfoItem;
    this.blogBtn = blogBtn;
    this.blogIcon = blogIcon;
    this.blogItem = blogItem;
    this.contactUsBtn = contactUsBtn;
    this.contactUsIcon = contactUsIcon;
    this.contactUsItem = contactUsItem;
    this.countryBtn = countryBtn;
    this.countryIcon = countryIcon;
    this.countryItem = countryItem;
    this.generalHeader = generalHeader;
    this.languageBtn = languageBtn;
    this.languageIcon = languageIcon;
    this.languageItem = languageItem;
    this.personIcon = personIcon;
    this.privacyBtn = privacyBtn;
    this.privacyIcon = privacyIcon;
    this.privacyItem = privacyItem;
    this.profileAuthItem = profileAuthItem;
    this.profileBtn = profileBtn;
    this.socialHeader = socialHeader;
    this.socialMediaRv = socialMediaRv;
    this.supportBtn = supportBtn;
    this.supportIcon = supportIcon;
    this.supportItem = supportItem;
    this.termConditionIcon = termConditionIcon;
    this.termConditionItem = termConditionItem;
    this.termsBtn = termsBtn;
    this.toolbar = toolbar;
    this.viewLineProfile = viewLineProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the result is an unattached root. Passing true requires a
   * non-null parent for the addView call.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with a non-null parent it still supplies layout
    // parameters. Attaching separately means bind always receives the inflated root. With attach
    // set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the failing id in place for the message
    // built after the block.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, a layout lacking both blog_icon and toolbar
      // is reported as missing blog_icon, and the remaining lookups are skipped.
      id = R.id.about_us_btn;
      MaterialButton aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.about_us_icon;
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.about_us_item;
      ConstraintLayout aboutUsItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsItem == null) {
        break missingId;
      }

      id = R.id.account_header;
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.appinfo_btn;
      MaterialButton appinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (appinfoBtn == null) {
        break missingId;
      }

      id = R.id.appinfo_icon;
      ImageView appinfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinfoIcon == null) {
        break missingId;
      }

      id = R.id.appinfo_item;
      ConstraintLayout appinfoItem = ViewBindings.findChildViewById(rootView, id);
      if (appinfoItem == null) {
        break missingId;
      }

      id = R.id.blog_btn;
      MaterialButton blogBtn = ViewBindings.findChildViewById(rootView, id);
      if (blogBtn == null) {
        break missingId;
      }

      id = R.id.blog_icon;
      ImageView blogIcon = ViewBindings.findChildViewById(rootView, id);
      if (blogIcon == null) {
        break missingId;
      }

      id = R.id.blog_item;
      ConstraintLayout blogItem = ViewBindings.findChildViewById(rootView, id);
      if (blogItem == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      MaterialButton contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.contact_us_icon;
      ImageView contactUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUsIcon == null) {
        break missingId;
      }

      id = R.id.contact_us_item;
      ConstraintLayout contactUsItem = ViewBindings.findChildViewById(rootView, id);
      if (contactUsItem == null) {
        break missingId;
      }

      id = R.id.country_btn;
      MaterialButton countryBtn = ViewBindings.findChildViewById(rootView, id);
      if (countryBtn == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_item;
      ConstraintLayout countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }

      id = R.id.general_header;
      TextView generalHeader = ViewBindings.findChildViewById(rootView, id);
      if (generalHeader == null) {
        break missingId;
      }

      id = R.id.language_btn;
      MaterialButton languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_item;
      ConstraintLayout languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      MaterialButton privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_item;
      ConstraintLayout privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      // profile_auth_item is looked up before profile_btn. Both are required like the rest, so a
      // layout without the profile area throws here rather than leaving null fields.
      id = R.id.profile_auth_item;
      ConstraintLayout profileAuthItem = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthItem == null) {
        break missingId;
      }

      id = R.id.profile_btn;
      MaterialButton profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.social_header;
      TextView socialHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialHeader == null) {
        break missingId;
      }

      // The cast to RecyclerView comes from the generic return type. A view of another class under
      // this id fails with ClassCastException at this assignment rather than producing null.
      id = R.id.social_media_rv;
      RecyclerView socialMediaRv = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaRv == null) {
        break missingId;
      }

      id = R.id.support_btn;
      MaterialButton supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_item;
      ConstraintLayout supportItem = ViewBindings.findChildViewById(rootView, id);
      if (supportItem == null) {
        break missingId;
      }

      id = R.id.term_condition_icon;
      ImageView termConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (termConditionIcon == null) {
        break missingId;
      }

      id = R.id.term_condition_item;
      ConstraintLayout termConditionItem = ViewBindings.findChildViewById(rootView, id);
      if (termConditionItem == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      MaterialButton termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-six children were
      // found.
      id = R.id.view_line_profile;
      View viewLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineProfile == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all the lookups. A wrong root type
      // therefore surfaces as ClassCastException only once every child id has been found.
      return new FragmentSettingsBinding((LinearLayout) rootView, aboutUsBtn, aboutUsIcon,
          aboutUsItem, accountHeader, appinfoBtn, appinfoIcon, appinfoItem, blogBtn, blogIcon,
          blogItem, contactUsBtn, contactUsIcon, contactUsItem, countryBtn, countryIcon, countryItem,
          generalHeader, languageBtn, languageIcon, languageItem, personIcon, privacyBtn,
          privacyIcon, privacyItem, profileAuthItem, profileBtn, socialHeader, socialMediaRv,
          supportBtn, supportIcon, supportItem, termConditionIcon, termConditionItem, termsBtn,
          toolbar, viewLineProfile);
    }
    // getResourceName converts the int id into its full package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so a caller catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
