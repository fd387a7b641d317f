/*
 * Callback reporting that a subscription plan changed or was removed at a list position.
 */
package service.contracts;

import app.api.model.SubscriptionPlan;

public interface ItemListener {

    void onItemChanged(int position, SubscriptionPlan item);

    void onItemRemoved(int position, SubscriptionPlan plan);
}
