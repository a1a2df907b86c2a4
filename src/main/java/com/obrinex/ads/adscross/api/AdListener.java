package com.obrinex.ads.adscross.api;

import com.obrinex.ads.adscross.model.AdModel;

/**
 * Result of one cross-promotion ad request, delivered on the main thread. The message "out_data"
 * means the unit has no (more) apps to promote.
 */
public interface AdListener {

    void onLoaded(AdModel adModel);

    void onFailed(String message);
}
