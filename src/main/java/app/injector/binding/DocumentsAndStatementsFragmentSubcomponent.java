/*
 * Member injector for DocumentsAndStatementsFragment; its nested Builder extends
 * AndroidInjector.Factory and creates one for each fragment instance passed in.
 */
package app.injector.binding;

import app.account.fragments2.DocumentsAndStatementsFragment;

import dagger.android.AndroidInjector;

public interface DocumentsAndStatementsFragmentSubcomponent extends AndroidInjector<DocumentsAndStatementsFragment> {

    interface Builder extends AndroidInjector.Factory<DocumentsAndStatementsFragment> {
    }
}
