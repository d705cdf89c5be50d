/*
 * Declares the single injection entry point for a ReaderClauseSignUpLabel view.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

public interface ReaderClauseSignUpLabelComponent {
  void injectReaderClauseSignUpLabel(ReaderClauseSignUpLabel view);
}
