/*
 * Binds the contact form screen layout to typed fields. These cover the name, email, phone,
 * country and message inputs; three AutoCompleteTextViews with their TextInputLayouts; a send
 * button and toolbar; the success image and texts; four ConstraintLayout Groups; and nested
 * bindings for the included error and loading layouts. Both inflate overloads funnel into bind,
 * which looks up 31 children under a ConstraintLayout root in a fixed order and builds the binding
 * only when every one is found. Several views are reachable under two field names that hold the
 * same reference, and every field is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only: it sets no listeners and changes no view state.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * Same object as contactUsContentCl. bind passes the root for both.
     */
    private final ConstraintLayout rootView;
    /**
     * This is the root view passed to bind, cast to ConstraintLayout, rather than a child found by
     * id.
     */
    public final ConstraintLayout contactUsContentCl;

    /** Same view as contactUsContentCl. */
    public final ConstraintLayout contentLayout;
    public final ScrollView contactUsScrollview;
    public final ImageView contactUsSuccessIv;
    public final TextView contactUsSuccessMsgBody;
    public final TextView contactUsSuccessMsgTitle;
    public final TextInputEditText countryEdit;
    public final TextInputLayout countryEditLayout;

    /** Same view as countryEditLayout. */
    public final TextInputLayout countryLayout;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    /**
     * One of four ConstraintLayout Groups here, alongside loadingGroup, mainGroup and
     * successGroup. A Group's visibility applies to the views it references in the layout.
     */
    public final Group errorGroup;
    /**
     * Built by ErrorLayoutBinding.bind from the view with id error_layout, so the included
     * layout's children are reached through this object, not through fields here.
     */
    public final ErrorLayoutBinding errorLayout;
    public final TextInputEditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    /**
     * A layout-only helper, but bind still requires it, so removing it from the layout makes every
     * bind throw.
     */
    public final Guideline guideline;
    public final AutoCompleteTextView inquiryItem;
    public final TextInputLayout inquiryLayout;
    /**
     * Found with R.id.issue_dropdown, so this field's name and its resource id differ.
     */
    public final TextInputLayout issueLayout;

    /** Same view as issueLayout. */
    public final TextInputLayout issueDropdown;
    public final AutoCompleteTextView issueItem;
    public final TextInputEditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final Group loadingGroup;
    /**
     * Built by LoadingLayoutBinding.bind from the view with id loading_layout.
     */
    public final LoadingLayoutBinding loadingLayout;
    public final Group mainGroup;
    public final TextInputEditText messageEdit;
    public final TextInputLayout messageLayout;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    /**
     * Found with R.id.provider_dropdown, not an id matching this field's name.
     */
    public final TextInputLayout providerLayout;

    /** Same view as providerLayout. */
    public final TextInputLayout providerDropdown;
    public final AutoCompleteTextView providerItem;
    public final MaterialButton sendButton;
    public final Group successGroup;
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances only come from bind. The argument order must match the call in bind
     * exactly: many neighbouring parameters share a type (TextInputEditText, TextInputLayout,
     * Group), so a swapped pair still compiles but binds the wrong view. Alias fields are filled
     * from the same parameter as their partner.
     */
    private ContactUsBinding(ConstraintLayout rootView, ConstraintLayout contactUsContentCl, ScrollView contactUsScrollview, ImageView contactUsSuccessIv, TextView contactUsSuccessMsgBody, TextView contactUsSuccessMsgTitle, TextInputEditText countryEdit, TextInputLayout countryEditLayout, TextInputEditText emailEdit, TextInputLayout emailLayout, Group errorGroup, ErrorLayoutBinding errorLayout, TextInputEditText firstNameEdit, TextInputLayout firstNameLayout, Guideline guideline, AutoCompleteTextView inquiryItem, TextInputLayout inquiryLayout, TextInputLayout issueLayout, AutoCompleteTextView issueItem, TextInputEditText lastNameEdit, TextInputLayout lastNameLayout, Group loadingGroup, LoadingLayoutBinding loadingLayout, Group mainGroup, TextInputEditText messageEdit, TextInputLayout messageLayout, TextInputEditText phoneEdit, TextInputLayout phoneLayout, TextInputLayout providerLayout, AutoCompleteTextView providerItem, MaterialButton sendButton, Group successGroup, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contactUsContentCl = contactUsContentCl;
        this.contentLayout = contactUsContentCl;
        this.contactUsScrollview = contactUsScrollview;
        this.contactUsSuccessIv = contactUsSuccessIv;
        this.contactUsSuccessMsgBody = contactUsSuccessMsgBody;
        this.contactUsSuccessMsgTitle = contactUsSuccessMsgTitle;
        this.countryEdit = countryEdit;
        this.countryEditLayout = countryEditLayout;
        this.countryLayout = countryEditLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.errorGroup = errorGroup;
        this.errorLayout = errorLayout;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.guideline = guideline;
        this.inquiryItem = inquiryItem;
        this.inquiryLayout = inquiryLayout;
        this.issueLayout = issueLayout;
        this.issueDropdown = issueLayout;
        this.issueItem = issueItem;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.loadingGroup = loadingGroup;
        this.loadingLayout = loadingLayout;
        this.mainGroup = mainGroup;
        this.messageEdit = messageEdit;
        this.messageLayout = messageLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.providerLayout = providerLayout;
        this.providerDropdown = providerLayout;
        this.providerItem = providerItem;
        this.sendButton = sendButton;
        this.successGroup = successGroup;
        this.toolbar = toolbar;
    }

    /**
     * Same as inflate(inflater, null, false): the result is detached, and its root must be
     * attached by the caller.
     */
    public static ContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false. The parent supplies layout
     * params, but the returned view is still the layout's root, which is what bind needs. When
     * attachToParent is true, the view is then added with addView, which throws if parent is null.
     */
    public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the object bind received, so getRoot() and contactUsContentCl are the same
        // reference.
        return rootView;
    }

    /**
     * Before each search, its resource id is stored in id, so whenever a null check fails, id
     * names the first missing view in lookup order. Example: if email_edit and phone_edit are both
     * absent, the lookups stop at email_edit and the message ends with id/email_edit; phone_edit
     * is never searched. A partly filled binding is never returned.
     */
    public static ContactUsBinding bind(View view) {
        // This cast happens before any lookup. A root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view NullPointerException.
        ConstraintLayout contactUsContentCl = (ConstraintLayout) view;
        int id = R.id.contact_us_scrollview;
        // findChildViewById gives null for a missing id. A found view whose class differs from the
        // cast type throws ClassCastException here instead.
        ScrollView contactUsScrollview = (ScrollView) ViewBindings.findChildViewById(view, id);
        if (contactUsScrollview != null) {
            id = R.id.contact_us_success_iv;
            ImageView contactUsSuccessIv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (contactUsSuccessIv != null) {
                id = R.id.contact_us_success_msg_body;
                TextView contactUsSuccessMsgBody = (TextView) ViewBindings.findChildViewById(view, id);
                if (contactUsSuccessMsgBody != null) {
                    id = R.id.contact_us_success_msg_title;
                    TextView contactUsSuccessMsgTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (contactUsSuccessMsgTitle != null) {
                        id = R.id.country_edit;
                        // The edit is looked up before its layout, and this order decides which id
                        // is reported when both are missing. The same edit-then-layout order
                        // repeats for email, first name, last name, message and phone.
                        TextInputEditText countryEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (countryEdit != null) {
                            id = R.id.country_edit_layout;
                            TextInputLayout countryEditLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (countryEditLayout != null) {
                                id = R.id.email_edit;
                                TextInputEditText emailEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                if (emailEdit != null) {
                                    id = R.id.email_layout;
                                    TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (emailLayout != null) {
                                        id = R.id.error_group;
                                        Group errorGroup = (Group) ViewBindings.findChildViewById(view, id);
                                        if (errorGroup != null) {
                                            id = R.id.error_layout;
                                            // Only the included root is checked here. Whatever
                                            // ErrorLayoutBinding.bind requires of its own children
                                            // is decided in that call, before any later lookups
                                            // run.
                                            View errorLayoutView = ViewBindings.findChildViewById(view, id);
                                            if (errorLayoutView != null) {
                                                ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorLayoutView);
                                                id = R.id.first_name_edit;
                                                TextInputEditText firstNameEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                if (firstNameEdit != null) {
                                                    id = R.id.first_name_layout;
                                                    TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                    if (firstNameLayout != null) {
                                                        id = R.id.guideline;
                                                        // A Guideline is required like any widget, so a
                                                        // layout without one fails here with id/guideline.
                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (guideline != null) {
                                                            id = R.id.inquiry_item;
                                                            AutoCompleteTextView inquiryItem = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
                                                            if (inquiryItem != null) {
                                                                id = R.id.inquiry_layout;
                                                                TextInputLayout inquiryLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                if (inquiryLayout != null) {
                                                                    id = R.id.issue_dropdown;
                                                                    // Uses issue_dropdown: the view is stored as
                                                                    // issueLayout and also aliased as issueDropdown.
                                                                    TextInputLayout issueLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (issueLayout != null) {
                                                                        id = R.id.issue_item;
                                                                        AutoCompleteTextView issueItem = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (issueItem != null) {
                                                                            id = R.id.last_name_edit;
                                                                            TextInputEditText lastNameEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (lastNameEdit != null) {
                                                                                id = R.id.last_name_layout;
                                                                                TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (lastNameLayout != null) {
                                                                                    id = R.id.loading_group;
                                                                                    Group loadingGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                    if (loadingGroup != null) {
                                                                                        id = R.id.loading_layout;
                                                                                        // As with error_layout, only the included root is
                                                                                        // checked before it is handed to
                                                                                        // LoadingLayoutBinding.bind.
                                                                                        View loadingLayoutView = ViewBindings.findChildViewById(view, id);
                                                                                        if (loadingLayoutView != null) {
                                                                                            LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);
                                                                                            id = R.id.main_group;
                                                                                            Group mainGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                            if (mainGroup != null) {
                                                                                                id = R.id.message_edit;
                                                                                                TextInputEditText messageEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                if (messageEdit != null) {
                                                                                                    id = R.id.message_layout;
                                                                                                    TextInputLayout messageLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (messageLayout != null) {
                                                                                                        id = R.id.phone_edit;
                                                                                                        TextInputEditText phoneEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                        if (phoneEdit != null) {
                                                                                                            id = R.id.phone_layout;
                                                                                                            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (phoneLayout != null) {
                                                                                                                id = R.id.provider_dropdown;
                                                                                                                // Uses provider_dropdown: the view is stored as
                                                                                                                // providerLayout and also aliased as
                                                                                                                // providerDropdown.
                                                                                                                TextInputLayout providerLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (providerLayout != null) {
                                                                                                                    id = R.id.provider_item;
                                                                                                                    AutoCompleteTextView providerItem = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (providerItem != null) {
                                                                                                                        id = R.id.send_button;
                                                                                                                        MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (sendButton != null) {
                                                                                                                            id = R.id.success_group;
                                                                                                                            Group successGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (successGroup != null) {
                                                                                                                                id = R.id.toolbar;
                                                                                                                                // The toolbar is searched last, so it is reached
                                                                                                                                // only when all 30 earlier views exist.
                                                                                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (toolbar != null) {
                                                                                                                                    // The root is passed twice, first as rootView and
                                                                                                                                    // then as contactUsContentCl. Each later argument
                                                                                                                                    // lines up with the constructor parameter of the
                                                                                                                                    // same name.
                                                                                                                                    return new ContactUsBinding(contactUsContentCl, contactUsContentCl, contactUsScrollview, contactUsSuccessIv, contactUsSuccessMsgBody, contactUsSuccessMsgTitle, countryEdit, countryEditLayout, emailEdit, emailLayout, errorGroup, errorLayout, firstNameEdit, firstNameLayout, guideline, inquiryItem, inquiryLayout, issueLayout, issueItem, lastNameEdit, lastNameLayout, loadingGroup, loadingLayout, mainGroup, messageEdit, messageLayout, phoneEdit, phoneLayout, providerLayout, providerItem, sendButton, successGroup, toolbar);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed null check at any depth. getResourceName returns the
        // package:type/entry form, so a missing send_button gives a message ending in
        // id/send_button. Missing views raise this NullPointerException rather than producing a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
