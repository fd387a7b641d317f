/*
 * No-argument callback that shows a short toast with the server-error string through the fragment
 * held by its error observer, then returns Unit. requireContext throws if that fragment is not
 * attached when it runs.
 */
package app.ui.fragments;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerErrorToastAction extends Lambda implements Function0 {

    public final RequirementErrorObserver owner;

    public ServerErrorToastAction(RequirementErrorObserver requirementErrorObserver) {
        super(0);
        owner = requirementErrorObserver;
    }

    @Override
    public Object invoke() {
        Toast.makeText(owner.fragment.requireContext(), this.owner.fragment.getResources().getString(in.galrorix.R.string.server_error), 0).show();
        return Unit.INSTANCE;
    }
}
