/*
 * Routes account operations to one DataSource chosen by account type. selectAccount must run
 * first: it sets userRepository from the type code and loads the key. Every other method that
 * reads userRepository throws an uninitialized-property exception while it is null, onCleared
 * included. getLiveDataAfterSet chains the selection and the data stream, deleteAccount sends the
 * key to the source's save, and updateProfile launches its work on the IO dispatcher apart from
 * the DataSource.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.paging.ResendEmailCoroutine;
import app.repository.ReviewsPagedSource;
import app.repository.TutorsPagedSource;
import app.repository.ResultsPagedSource;
import service.contracts.DataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * User account view model
 */
public final class UserAccountViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Null until selectAccount gets a known code; a later known code replaces it, while an unknown
     * code keeps the previous source.
     */
    public DataSource userRepository;

    public UserAccountViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * The key goes to save on whichever source the last selectAccount picked; a null key throws
     * first.
     */
    public final void deleteAccount(String accountKey) {
        if (accountKey != null) {
            DataSource dataSource = this.userRepository;
            if (dataSource != null) {
                dataSource.save(accountKey);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mUserRepository");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getUserState() {
        DataSource dataSource = this.userRepository;
        if (dataSource != null) {
            // Throws when no account has been selected yet.
            return dataSource.getState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUserRepository");
            throw null;
        }
    }

    /**
     * T is chosen by the caller, with no check here that it matches what the source holds.
     */
    public final <T> LiveData<T> getUserData() {
        final DataSource dataSource = this.userRepository;

        if (dataSource != null) {
            return dataSource.getData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUserRepository");
            throw null;
        }
    }

    /**
     * Selects and loads the account (selectAccount), then hands back its data stream.
     */
    public final <T> LiveData<T> getLiveDataAfterSet(String accountKey, String accountType) {
        // Order matters: getUserData would throw if no source had been selected first.
        selectAccount(accountKey, accountType);
        return getUserData();
    }

    /**
     * Picks the repository for the account type code ("C", "S" or "T") and loads the account
     */
    public final void selectAccount(String accountKey, String accountType) {
        if (accountKey != null) {
            // Dispatches on hashCode, then equals: 67, 83 and 84 are the hash codes of the
            // one-letter strings C, S and T, and equals rules out other strings with the same
            // hash; a null accountType throws NullPointerException here.
            switch (accountType.hashCode()) {
                case 67:
                    if (accountType.equals("C")) {
                        this.userRepository = new ReviewsPagedSource();
                    }
                    break;
                case 83:
                    if (accountType.equals("S")) {
                        this.userRepository = new ResultsPagedSource();
                    }
                    break;
                case 84:
                    if (accountType.equals("T")) {
                        this.userRepository = new TutorsPagedSource();
                    }
                    break;
            }
            // Example: a first call with type X leaves the field null and throws; after a call
            // with T, a later X call loads its key into the same TutorsPagedSource.
            DataSource userRepository = this.userRepository;
            if (userRepository != null) {
                userRepository.load(accountKey);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mUserRepository");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        }
    }

    public final void updateProfile(String Title, String FirstName, String LastName, String Email,
                                    String Mobile) {
        // Checks run in parameter order, so the first null argument is the one reported.
        if (Title == null) {
            Intrinsics.checkNotNullParameter(null, "Title");
            throw null;

        } else if (FirstName == null) {
            Intrinsics.checkNotNullParameter(null, "FirstName");
            throw null;

        } else if (LastName == null) {
            Intrinsics.checkNotNullParameter(null, "LastName");
            throw null;

        } else if (Email == null) {
            Intrinsics.checkNotNullParameter(null, "Email");
            throw null;

        } else if (Mobile == null) {
            Intrinsics.checkNotNullParameter(null, "Mobile");
            throw null;

        } else {
            // Runs in a new scope on the IO dispatcher, so the method returns at once, and
            // onCleared does not cancel this work.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
              kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              (scope, continuation) -> new ResendEmailCoroutine(Title, FirstName, LastName, Email, Mobile).run(continuation));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        DataSource dataSource = this.userRepository;
        if (dataSource != null) {
            // Clearing calls refresh on the source rather than a cancel; a view model cleared
            // before any selectAccount throws here.
            dataSource.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUserRepository");
            throw null;
        }
    }


}
