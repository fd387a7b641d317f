/*
 * Routes clicks from the tutor list to actions on DashboardStudentFragment. Details and message
 * clicks call launchRequestWithFlag with false, and item and callback clicks call launchRequest.
 * The website click opens the tutor's URL in a custom tab, and the free-demo click shows a
 * RequestDemoClassSheet for that tutor. No handler uses the position argument.
 */
package app.ui.fragments;

import android.os.Bundle;

import app.adapters.TutorsListingAdapter;
import app.api.model.TutorListing;
import app.qanda.editreport.RequestDemoClassSheet;

import ads.AppUtils;

/**
 * Item action listener created to resolve action with more granularity and then dispatches the events respectively.
 */
public final class ItemActionListener2 implements TutorsListingAdapter.TutorActionListener {
  /**
   * Instance of the DashboardStudentFragment.
   */
  public final DashboardStudentFragment fragment;

  /**
   * Simple constructor.
   *
   * @param fragmentMain fragment to which this listener is associated with.
   */
  public ItemActionListener2(DashboardStudentFragment fragmentMain) {
    fragment = fragmentMain;
  }

  @Override
  public void onDetailsClick(int position, TutorListing.Tutor item) {
    // Details and message clicks make the same call, so they behave the same.
    DashboardStudentFragment.launchRequestWithFlag(fragment, item, false);
  }

  @Override
  public void onMessageClick(int position, TutorListing.Tutor item) {
    DashboardStudentFragment.launchRequestWithFlag(fragment, item, false);
  }

  @Override
  public void onItemClick(int position, TutorListing.Tutor item) {
    DashboardStudentFragment.launchRequest(fragment, item);
  }

  @Override
  public void onCallbackRequest(int position, TutorListing.Tutor item) {
    DashboardStudentFragment.launchRequest(fragment, item);
  }

  @Override
  public void onWebsiteClick(int position, TutorListing.Tutor item) {
    AppUtils.openInCustomTab(fragment.requireContext(), item.websiteUrl);
  }

  @Override
  public void onFreeDemoClick(int position, TutorListing.Tutor item) {
    final RequestDemoClassSheet bottomSheetFragment = new RequestDemoClassSheet();
    Bundle myMessage = new Bundle();
    // The tutor's key reaches the sheet in its arguments bundle under "tutorAccountKey".
    myMessage.putString("tutorAccountKey", item.tutorKey);
    bottomSheetFragment.setArguments(myMessage);
    // The child fragment manager ties the sheet to this fragment. The sheet's own tag is passed as
    // the tag, and it is null before the sheet is added.
    bottomSheetFragment.showSheet(fragment.getChildFragmentManager(), bottomSheetFragment.getTag());
  }
}
