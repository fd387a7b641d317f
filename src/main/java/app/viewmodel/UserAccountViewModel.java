package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.paging.ResendEmailCoroutine;
import app.repository.ReviewsPagedSource;
import app.repository.TutorsPagedSource;
import app.repository.TutorsWantedRepository;
import service.contracts.DataSource;

import h0.u.c.i;

/**
 * User account view model
 */
public final class UserAccountViewModel extends y.q.a {

    /**
     * Stays null until selectAccount matches a type code, and every other method needs it set.
     */
    public DataSource userRepository;

    public UserAccountViewModel(Application application) {
        super(application);
        if (application == null) {
            i.f("application");
            throw null;
        }
    }

    public final void deleteAccount(String accountKey) {
        if (accountKey != null) {
            DataSource dataSource = this.userRepository;
            if (dataSource != null) {
                dataSource.delete(accountKey);
            } else {
                i.g("mUserRepository");
                throw null;
            }
        } else {
            i.f("accountKey");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getUserState() {
        DataSource dataSource = this.userRepository;
        if (dataSource != null) {
            return dataSource.getState();
        } else {
            i.g("mUserRepository");
            throw null;
        }
    }

    public final <T> LiveData<T> getUserData() {
        final DataSource dataSource = this.userRepository;

        if (dataSource != null) {
            return dataSource.getData();
        } else {
            i.g("mUserRepository");
            throw null;
        }
    }

    /**
     * Picks the repository for the account type code ("C", "S" or "T") and loads the account
     */
    public final void selectAccount(String accountKey, String accountType) {
        // accountType must be non-null, because hashCode is called on it directly.
        if (accountKey != null) {
            // A one-character String hashes to its char code, so "C", "S" and "T" give 67, 83 and
            // 84. The equals checks reject other strings that share those hashes.
            switch (accountType.hashCode()) {
                case 67:
                    if (accountType.equals("C")) {
                        this.userRepository = new ReviewsPagedSource();
                    }
                    break;
                case 83:
                    if (accountType.equals("S")) {
                        this.userRepository = new TutorsWantedRepository();
                    }
                    break;
                case 84:
                    if (accountType.equals("T")) {
                        this.userRepository = new TutorsPagedSource();
                    }
                    break;
            }
            // An unknown code leaves any earlier repository in place, and the account loads
            // through it. With none chosen yet, this ends in an exception.
            DataSource userRepository = this.userRepository;
            if (userRepository != null) {
                userRepository.loadAccount(accountKey);
            } else {
                i.g("mUserRepository");
                throw null;
            }
        } else {
            i.f("accountKey");
            throw null;
        }
    }

    public final void updateProfile(String Title, String FirstName, String LastName, String Email,
                                    String Mobile) {
        if (Title == null) {
            i.f("Title");
            throw null;

        } else if (FirstName == null) {
            i.f("FirstName");
            throw null;

        } else if (LastName == null) {
            i.f("LastName");
            throw null;

        } else if (Email == null) {
            i.f("Email");
            throw null;

        } else if (Mobile == null) {
            i.f("Mobile");
            throw null;

        } else {
            // All five fields are null-checked first, so a null in any of them means nothing is
            // launched.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(u.a.q0_2.b_3),
              kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new ResendEmailCoroutine(Title, FirstName, LastName, Email, Mobile, null));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing before any account was selected ends in an exception.
        DataSource dataSource = this.userRepository;
        if (dataSource != null) {
            dataSource.clear();
        } else {
            i.g("mUserRepository");
            throw null;
        }
    }


}
