package app.leads.viewmodel;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows its loading indicator while a request runs and hides it when the request
 * ends; NetworkStateObserver drives it from the request's state.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void showLoading();

    public abstract void hideLoading();
}
