package com.calnovo.baseapplication.user.domain

/**
 * The texts of the authentication forms that a sign-in strategy may replace with its own string
 * resources (see AuthenticationFormRules.overrideTexts); each form maps the fields it shows to its
 * view ids.
 */
enum class AuthTextField {
    /**
     * A strategy lists only the fields it replaces, as Gigya does with two of them; all the others
     * keep their defaults.
     */
    Title,
    Text,
    Submit,
    CheckEmail,
    EmailTipField,
    PasswordTipField,
    ConfirmPasswordTip,
    FirstNameTip,
    LastNameTip,
    SignInTitleField,
    SignInButtonField,
    ForgotButtonField,
    SignUpTitle,
    CreateAccountButton,
    ForgotPasswordTitle,
    ForgotPasswordDescription,
    SendButton
}
