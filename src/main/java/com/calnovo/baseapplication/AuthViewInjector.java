/*
 * Declares a view-scoped Hilt component that gathers the member-injection interfaces of the app's
 * custom views into one abstract type that is also a ViewComponent. These views include sign-in
 * and sign-up buttons and labels, a progress button, the reader web view and its table-of-contents
 * layout. A custom view reaches this component and calls the inject method for its own type,
 * passing itself. Dagger's implementation then sets that view's injected fields. The nested
 * builder takes the View before build, so bindings in this component can use that view instance.
 * The ReaderWebView and TocLayout inject methods come only from their inherited interfaces and are
 * not redeclared below.
 */
package com.calnovo.baseapplication;

import android.view.View;

import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButton;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButtonComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignInButtonComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignUpLabelComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButtonComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignUpButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignUpButtonComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButtonComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabelInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabelInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButtonInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabelComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabelComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabelComponent;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButtonInjector;
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout_GeneratedInjector;

/**
 * View component exposing the member injectors of the custom views.
 */
public abstract class AuthViewInjector implements ProgressButtonComponent,
        Auth0SignInButtonComponent,
        Auth0SignUpLabelComponent,
        FHSignInButtonComponent,
        FHSignUpButtonComponent,
        FacebookAuthButtonComponent,
        GigyaAuthSignInLabelInjector,
        GigyaAuthSignUpLabelInjector,
        GigyaSignInButtonInjector,
        ReaderClauseSignUpLabelComponent,
        ZenithAuthSignInLabelComponent,
        ZenithAuthSignUpLabelComponent,
        ZenithSignInButtonInjector,
        ReaderWebView_GeneratedInjector,
        TocLayout_GeneratedInjector,
        dagger.hilt.android.components.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Redeclared from Auth0SignInButtonComponent; the caller passes the button itself, and its
     * injected fields are set in place.
     */
    @Override
    public abstract void injectAuth0SignInButton(Auth0SignInButton auth0SignInButton);

    /**
     * From Auth0SignUpLabelComponent; the label passes itself and receives its dependencies by
     * field assignment.
     */
    @Override
    public abstract void injectAuth0SignUpLabel(Auth0SignUpLabel auth0SignUpLabel);

    /**
     * From FHSignInButtonComponent; called with the button instance whose fields need filling.
     */
    @Override
    public abstract void injectFHSignInButton(FHSignInButton fhSignInButton);

    /**
     * From FHSignUpButtonComponent; the sign-up button passes itself to be injected.
     */
    @Override
    public abstract void injectFHSignUpButton(FHSignUpButton fhSignUpButton);

    /**
     * From FacebookAuthButtonComponent; fills the Facebook auth button's injected fields.
     */
    @Override
    public abstract void injectFacebookAuthButton(FacebookAuthButton facebookAuthButton);

    /**
     * Comes from GigyaAuthSignInLabelInjector, one of the Injector-named interfaces mixed in
     * beside the Component-named ones.
     */
    @Override
    public abstract void injectGigyaAuthSignInLabel(GigyaAuthSignInLabel gigyaAuthSignInLabel);

    /**
     * From GigyaAuthSignUpLabelInjector; the sign-up label passes itself.
     */
    @Override
    public abstract void injectGigyaAuthSignUpLabel(GigyaAuthSignUpLabel gigyaAuthSignUpLabel);

    /**
     * From GigyaSignInButtonInjector; fills the Gigya sign-in button's fields.
     */
    @Override
    public abstract void injectGigyaSignInButton(GigyaSignInButton gigyaSignInButton);

    /**
     * From ProgressButtonComponent, the only interface here taken from the profile sync_library
     * package.
     */
    @Override
    public abstract void injectProgressButton(ProgressButton progressButton);

    /**
     * From ReaderClauseSignUpLabelComponent; the label passes itself to receive its dependencies.
     */
    @Override
    public abstract void injectReaderClauseSignUpLabel(ReaderClauseSignUpLabel readerClauseSignUpLabel);

    /**
     * From ZenithAuthSignInLabelComponent; fills the sign-in label's injected fields.
     */
    @Override
    public abstract void injectZenithAuthSignInLabel(ZenithAuthSignInLabel zenithAuthSignInLabel);

    /**
     * From ZenithAuthSignUpLabelComponent; fills the sign-up label's injected fields.
     */
    @Override
    public abstract void injectZenithAuthSignUpLabel(ZenithAuthSignUpLabel zenithAuthSignUpLabel);

    /**
     * From ZenithSignInButtonInjector; like the other inject methods, it returns nothing and works
     * on the passed instance.
     */
    @Override
    public abstract void injectZenithSignInButton(ZenithSignInButton zenithSignInButton);

    /**
     * Builder of this component, bound to a view.
     */
    interface AuthViewInjectorBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        /**
         * Narrows the return type to dagger.hilt.android.components.ViewComponent, the type this component implements.
         */
        @Override
        dagger.hilt.android.components.ViewComponent build();

        /**
         * Binds the view the component is built for and returns this builder typed as dagger.hilt.android.internal.builders.ViewComponentBuilder, so
         * calls can be chained before build.
         */
        @Override
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
}
