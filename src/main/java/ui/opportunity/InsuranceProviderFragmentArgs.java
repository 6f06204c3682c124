/*
 * Navigation arguments for the insurance provider screen: a destination id to return to and a
 * string resource for a button title. fromBundle reads each key if present and otherwise falls
 * back to the main graph and the home string. equals, hashCode and toString all depend on both
 * values.
 */
package ui.opportunity;

import android.os.Bundle;

import com.tds.fismobile.R;

import app.account.BundleKeyChecker;
import androidx.navigation.NavArgs;

public final class InsuranceProviderFragmentArgs implements NavArgs {
  public final int returnDirection;

  public final int buttonTitle;

  /**
   * Defaults match the fallbacks fromBundle uses for missing keys.
   */
  public InsuranceProviderFragmentArgs() {
    this(R.id.main_graph, R.string.home);
  }

  public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
    this.returnDirection = returnDirection;
    this.buttonTitle = buttonTitle;
  }

  /**
   * The two keys are checked differently: returnDirection through BundleKeyChecker.hasBundleKey,
   * and buttonTitle through bundle.containsKey.
   */
  public static InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
    int returnDirection = R.id.main_graph;
    if (BundleKeyChecker.hasBundleKey(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection")) {
      returnDirection = bundle.getInt("returnDirection");
    }
    int buttonTitle;
    if (bundle.containsKey("buttonTitle")) {
      buttonTitle = bundle.getInt("buttonTitle");
    } else {
      buttonTitle = R.string.home;
    }
    return new InsuranceProviderFragmentArgs(returnDirection, buttonTitle);
  }

  /**
   * Two instances are equal when both resource ids match, whatever their origin.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof InsuranceProviderFragmentArgs)) {
      return false;
    }
    InsuranceProviderFragmentArgs that = (InsuranceProviderFragmentArgs) object;
    if (returnDirection != that.returnDirection) {
      return false;
    }
    if (buttonTitle != that.buttonTitle) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself; for returnDirection 2 and buttonTitle 3 the
    // result is 2*31+3 = 65.
    int result = Integer.hashCode(returnDirection) * 31;
    return Integer.hashCode(buttonTitle) + result;
  }

  @Override
  public String toString() {
    return "InsuranceProviderFragmentArgs("
        + "returnDirection=" + returnDirection
        + ", buttonTitle=" + buttonTitle
        + ")";
  }
}
