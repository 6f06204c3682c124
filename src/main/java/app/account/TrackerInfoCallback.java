package app.account;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;

/**
 * Callback that receives interval tracker information.
 */
public interface TrackerInfoCallback {
  /**
   * Receives one tracker info object per call.
   */
  void onTrackerInfo(ApiIntervalTrackerInfo trackerInfo);
}
