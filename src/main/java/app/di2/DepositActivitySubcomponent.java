package app.di2;

import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity;

import dagger.android.a_2;

/**
 * Subcomponent for one activity. The builder declares no members of its own.
 */
public interface DepositActivitySubcomponent extends a_2<DepositActivity> {
    public interface DepositActivitySubcomponentBuilder extends a_2.a_3<DepositActivity> {
    }
}
